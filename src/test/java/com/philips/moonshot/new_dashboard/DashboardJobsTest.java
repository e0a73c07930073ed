/*
 * Drives the dashboard end to end against a backend user held by SignedInUser, which is created
 * once for the class and stopped after it. Each test signs in its own user and posts readings
 * through post or postIntakeOfToday. It then builds MainActivity and opens the dashboard from the
 * drawer. The UI is read without a screen: layout measures at a fixed 480 by 800 and idles the
 * main looper, textsOf flattens all TextViews into one string, and circlesOf draws a month page
 * onto RecordingCanvas to capture each day circle. Data loads asynchronously, so waitFor polls
 * these helpers. The last test calls ObservationRangeRepository directly.
 */
package com.philips.moonshot.new_dashboard;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.observation.data.ObservationEntry;
import com.philips.moonshot.common.observation.data.ObservationKey;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.new_dashboard.ui.DashboardFragment;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragment;
import com.philips.moonshot.sync.FullSyncService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The dashboard: today's page shows the energy intake the backend holds for the day, pulling the
 * page down syncs and the page shows what the sync brought in, and the month page marks the days
 * with data and opens a tapped day.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    /**
     * Shared by every test in the class; each test signs in a different user, so readings posted
     * in one test never show up in another.
     */
    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    @Test
    public void todayShowsTheDaysIntakeAndPullingDownSyncs() throws Exception {
        user.signIn("+15550002001");
        // One reading of 1850 kcal, stamped one minute ago, so it falls on today.
        postIntakeOfToday(1850, 60000L);

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        DashboardFragment dashboard = openDashboard(main);
        View page = dashboard.getView();
        layout(page);
        // Layout is redone on every poll because the data arrives after the first layout. The
        // pipes make the match exact: TextViews showing "Today", "1,850" and "kcal" flatten to
        // "Today|1,850|kcal|", so a text like "11,850" would not match.
        waitFor("today's intake", () -> {
            layout(page);
            return textsOf(page).contains("|1,850|");
        });

        // logged on the backend after the page has loaded
        postIntakeOfToday(400, 30000L);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) find(page, SwipeRefreshLayout.class);
        // The refresh listener is a private field, so it is read by reflection and called
        // directly; this sets off the same refresh a pull gesture would, without simulating the
        // drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The loop pulls intents off the queue until it returns null, so the first intent read
        // after the refresh is the one the refresh started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // earlier starts (app start, sign in) are not what this checks
        }
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Runs the work the refresh posted to the main looper, so the service start is recorded
        // before it is read.
        idleMainLooper();
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("pulling down starts a sync", sync);
        assertEquals(FullSyncService.class.getName(), sync.getComponent().getClassName());
        // Robolectric only records the start, so the sync is run by hand: the service is built
        // with the captured intent and given startCommand with flags 0 and start id 1.
        Robolectric.buildService(FullSyncService.class, sync).create().startCommand(0, 1);
        // 2,250 is the day's total: the 1850 kcal from before plus the 400 kcal synced in by the
        // pull.
        waitFor("the synced intake on the same page", () -> {
            layout(page);
            return textsOf(page).contains("|2,250|");
        });
    }

    @Test
    public void monthPageMarksTheDayWithIntakeAndTappingItOpensTheDay() throws Exception {
        user.signIn("+15550002002");
        postIntakeOfToday(1850, 60000L);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        DashboardFragment dashboard = openDashboard(main);
        View page = dashboard.getView();
        layout(page);
        // The toggle swaps in the month view as a child fragment transaction; it is applied before
        // layout so the month page is measured.
        page.findViewById(R.id.calendar_toggle).performClick();
        dashboard.getChildFragmentManager().executePendingTransactions();
        layout(page);
        // Formats today with the same string resource and DateFormatter the app uses, so the
        // expected month title matches regardless of locale.
        assertTrue("the bottom shows the month", textsOf(page).contains(
                new DateFormatter(main.getString(R.string.date_format_month_year)).format(new Date())));

        // pick energy intake in the month page's observation list
        page.findViewById(R.id.observation_header).performClick();
        choose(page, Observation.CALORIE_INTAKE);
        // The header showing the intake title proves that the list click changed the chosen
        // observation.
        assertTrue(textsOf(page.findViewById(R.id.observation_header)).contains(main.getString(Observation.CALORIE_INTAKE.getTitleResId())));

        ViewPager pager = (ViewPager) page.findViewById(R.id.dashboard_month_view_pager);
        // Circles are indexed from day 1, so today's circle is at today - 1; on the 17th, for
        // example, index 16 must be filled.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // A lambda cannot assign a local variable, so the last poll's circles are kept here; the
        // tap below uses their coordinates.
        AtomicReference<List<int[]>> drawn = new AtomicReference<>();
        waitFor("today marked in the month", () -> {
            drawn.set(circlesOf(shownPage(pager)));
            int filled = 0;
            for (int[] circle : drawn.get()) {
                filled += circle[2] == 0 ? 0 : 1;
            }
            // Ready when today's circle exists and is filled and it is the only filled circle,
            // because today is the only day with an intake reading.
            return drawn.get().size() >= today && drawn.get().get(today - 1)[2] != 0 && filled == 1;
        });

        // tapping today's circle returns to the day page with the day's intake
        int[] circle = drawn.get().get(today - 1);
        View month = shownPage(pager);
        // A down and an up at the same point 10 ms apart make a tap. The coordinates are in the
        // 480 by 480 layout that circlesOf just gave the page.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, circle[0], circle[1], 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, circle[0], circle[1], 0));
        dashboard.getChildFragmentManager().executePendingTransactions();
        // Tapping a day replaces the month view in the container with DashboardDayFragment.
        assertTrue(dashboard.getChildFragmentManager().findFragmentById(R.id.dashboard_fragment_container) instanceof DashboardDayFragment);
        waitFor("the day's intake", () -> {
            layout(page);
            // 1,850 is the single reading posted for today, so the day page opened by the tap is
            // today's.
            return textsOf(page).contains("|1,850|");
        });
    }

    @Test
    public void monthPageColoursWeightDaysByTheTarget() throws Exception {
        user.signIn("+15550002003");
        JsonObject target = new JsonObject();
        // Sets a weight target of 70; the readings below are coloured against it.
        target.add("weight", new JsonParser().parse("{\"value\":70}"));
        user.call("PUT", "/api/users/" + user.userId + "/targets", target);
        // last month: far above the target, a little above it, below it
        Calendar day = Calendar.getInstance();
        // Goes to last month; setting the day below then picks days 5, 10 and 15 of that month, at
        // noon.
        day.add(Calendar.MONTH, -1);
        JsonObject readings = new JsonObject();
        // Pairs of {day of month, weight}: 150 is far above the target of 70, 80 is slightly above
        // it, and 65 is below it.
        for (int[] weight : new int[][]{{5, 150}, {10, 80}, {15, 65}}) {
            day.set(Calendar.DAY_OF_MONTH, weight[0]);
            day.set(Calendar.HOUR_OF_DAY, 12);
            // Unlike postIntakeOfToday, these keys use the default time zone with its numeric
            // offset; noon keeps each reading on its own day in any zone.
            readings.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(day.getTime()),
                    new JsonParser().parse("{\"v\":" + weight[1] + "}"));
        }
        post(Observation.WEIGHT, readings);

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View page = openDashboard(main).getView();
        page.findViewById(R.id.calendar_toggle).performClick();
        idleMainLooper();
        choose(page, Observation.WEIGHT);
        // The left arrow moves the month page back to last month, where the readings are.
        page.findViewById(R.id.left_arrow).performClick();
        ViewPager pager = (ViewPager) page.findViewById(R.id.dashboard_month_view_pager);
        // The check expects day 5 (150) in the red colour, day 10 (80) in orange and day 15 (65)
        // in green.
        int low = main.getResources().getColor(R.color.philips_aux_red);
        int medium = main.getResources().getColor(R.color.philips_aux_orange);
        int high = main.getResources().getColor(R.color.philips_aux_green);
        waitFor("last month's days coloured by the target", () -> {
            // Every child of the pager is tried, not only the one shown. A page with at least 28
            // circles, the shortest month, reaches day 15, so indices 4, 9 and 14 are days 5, 10
            // and 15.
            for (int i = 0; i < pager.getChildCount(); i++) {
                List<int[]> circles = circlesOf(pager.getChildAt(i));
                if (circles.size() >= 28 && circles.get(4)[2] == low && circles.get(9)[2] == medium && circles.get(14)[2] == high) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void februaryPageHoldsItsOwnDaysFromMidnight() {
        Calendar afternoon = Calendar.getInstance();
        // February 2026 has 28 days. The time is mid-afternoon, so the test shows the month starts
        // at midnight and not at the key's time of day.
        afternoon.set(2026, Calendar.FEBRUARY, 10, 15, 30, 0);
        // toList().toBlocking().single() collects every entry the observable emits into one list
        // and waits for it to complete.
        List<ObservationEntry> days = new ObservationRangeRepository(null)
                .observeMonthObservations(new ObservationKey(Observation.WEIGHT, afternoon.getTime()))
                .toList().toBlocking().single();

        assertEquals(28, days.size());
        Calendar first = Calendar.getInstance();
        first.set(2026, Calendar.FEBRUARY, 1, 0, 0, 0);
        // Calendar.getInstance keeps the current milliseconds and set() does not clear them, so
        // they are zeroed here to compare exact midnights.
        first.set(Calendar.MILLISECOND, 0);
        assertEquals(first.getTime(), days.get(0).getDate());
        // Reuses the midnight of the 1st, so only the day changes: the last entry must be the 28th
        // at 00:00.
        first.set(Calendar.DAY_OF_MONTH, 28);
        assertEquals(first.getTime(), days.get(27).getDate());
    }

    /**
     * Stamps the reading millisAgo before now in UTC with a literal Z. With 1850 and 60000 the
     * body is {"manual":{<intake api name>:{<UTC time a minute ago>:{"v":1850}}}}.
     */
    private static void postIntakeOfToday(int kcal, long millisAgo) throws IOException {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject record = new JsonObject();
        record.addProperty("v", kcal);
        JsonObject readings = new JsonObject();
        readings.add(utc.format(new Date(System.currentTimeMillis() - millisAgo)), record);
        post(Observation.CALORIE_INTAKE, readings);
    }

    /**
     * Nests the readings under the type's API name and then under "manual", then POSTs the body to
     * the signed-in user's observation endpoint.
     */
    private static void post(Observation type, JsonObject readings) throws IOException {
        JsonObject types = new JsonObject();
        types.add(type.getApiName(), readings);
        JsonObject body = new JsonObject();
        body.add("manual", types);
        user.call("POST", "/api/users/" + user.userId + "/observation", body);
    }

    /** Picks an observation in the month page's list. */
    private static void choose(View page, Observation observation) {
        ListView list = (ListView) page.findViewById(R.id.observations_list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter's items are Observation constants, so they are compared by identity; the
            // click goes through performItemClick, with a row view built for that position.
            if (list.getAdapter().getItem(i) == observation) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
    }

    /** The month the pager shows: the page laid out at its scroll position. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side and the pager scrolls to the page it shows, so that page's
            // left edge equals scrollX. If no page is laid out at that point, the test fails.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("the pager shows a month");
    }

    /** The day circles a month page draws at 480 by 480: centre, and the fill colour or 0 for an outline. */
    private static List<int[]> circlesOf(View month) {
        // A fixed 480 by 480 layout gives predictable circle centres; the result follows draw
        // order, which is day order when the page draws day 1 first.
        month.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 480, 480);
        RecordingCanvas canvas = new RecordingCanvas();
        month.draw(canvas);
        return canvas.circles;
    }

    /** Records each circle drawn: its centre in the view, and its fill colour or 0 when only outlined. */
    static class RecordingCanvas extends Canvas {
        final List<int[]> circles = new ArrayList<>();
        final Deque<float[]> saved = new ArrayDeque<>();
        float x;
        float y;

        RecordingCanvas() {
            // The 480 by 800 bitmap gives the drawing calls that are not overridden a real target.
            super(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void translate(float dx, float dy) {
            x += dx;
            y += dy;
        }

        @Override
        public int save(int flags) {
            saved.push(new float[]{x, y});
            return saved.size();
        }

        @Override
        public void restoreToCount(int count) {
            while (saved.size() >= count) {
                float[] at = saved.pop();
                x = at[0];
                y = at[1];
            }
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // The centre is taken in the month view's own coordinates by adding the current
            // translation and truncating to int. Only Paint.Style.FILL records the colour; STROKE
            // and FILL_AND_STROKE both record 0.
            circles.add(new int[]{(int) (x + cx), (int) (y + cy), paint.getStyle() == Paint.Style.FILL ? paint.getColor() : 0});
        }
    }

    /** Opens the dashboard from the main screen's drawer. */
    public static DashboardFragment openDashboard(FragmentActivity main) {
        // Asks the drawer to open the dashboard, then applies the pending transactions and idles
        // so the dashboard fragment is attached before it is looked up. Fails if no
        // DashboardFragment appears.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(MainDrawerItem.DASHBOARD);
            }
        }
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment) {
                return (DashboardFragment) fragment;
            }
        }
        throw new AssertionError("the drawer opens the dashboard");
    }

    /**
     * Measures exactly 480 by 800 so layouts are the same in every run, then idles so work posted
     * during layout runs before the view is read.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        idleMainLooper();
    }

    /**
     * Depth-first in child order, each TextView's text is followed by "|". Buttons count as
     * TextViews; a view that is neither a TextView nor a ViewGroup adds nothing.
     */
    static String textsOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /**
     * Depth-first, the view itself counts, and the first match wins; null when nothing in the tree
     * has the type.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
