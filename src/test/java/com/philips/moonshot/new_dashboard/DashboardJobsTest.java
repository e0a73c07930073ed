package com.philips.moonshot.new_dashboard;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.DrawerItem2;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.new_dashboard.ui.DashboardFragment;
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
import java.util.Date;
import java.util.TimeZone;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The dashboard: today's page shows the energy intake the backend holds for the day, and pulling
 * the page down starts a sync.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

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
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject record = new JsonObject();
        record.addProperty("v", 1850);
        JsonObject readings = new JsonObject();
        readings.add(utc.format(new Date(System.currentTimeMillis() - 60000L)), record);
        JsonObject types = new JsonObject();
        types.add(Observation.CALORIE_INTAKE.getApiName(), readings);
        JsonObject body = new JsonObject();
        body.add("manual", types);
        user.call("POST", "/api/users/" + user.userId + "/observation", body);

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        DashboardFragment dashboard = openDashboard(main);
        View page = dashboard.getView();
        layout(page);
        waitFor("today's intake", () -> {
            layout(page);
            return textsOf(page).contains("|1,850|");
        });

        SwipeRefreshLayout pull = (SwipeRefreshLayout) find(page, SwipeRefreshLayout.class);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // earlier starts (app start, sign in) are not what this checks
        }
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        idleMainLooper();
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("pulling down starts a sync", sync);
        assertEquals(FullSyncService.class.getName(), sync.getComponent().getClassName());
    }

    /** Opens the dashboard from the main screen's drawer. */
    public static DashboardFragment openDashboard(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(DrawerItem2.DASHBOARD);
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

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        idleMainLooper();
    }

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
