/*
 * Drives the My data screens under Robolectric against the backend replacement, held in one static
 * SignedInUser that all tests share. The backend is started once before the class and stopped once
 * after it. Each test first signs in its own account, then builds an activity and runs the main
 * looper so that posted work finishes. It then checks views, or the intent the next screen would
 * be started with. The deletion test seeds readings over HTTP and polls with waitFor, because the
 * app's requests answer on background threads.
 */
package com.philips.moonshot.my_data;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.activity.EditReadingActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;
import com.philips.moonshot.my_data.fragment.MyDataFragment;
import com.philips.moonshot.my_data.metric.MetricInfo;
import com.philips.moonshot.my_data.metric.MetricSection;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * My data: the overview list opens a metric's details, every metric has its details screen (only
 * temperature's offers editing), the info screen explains a metric, and temperature readings can
 * be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDataJobsTest {

    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        // The constructor starts the backend on a free port and points the app's server URL system
        // property at it, so this must run before any activity is built.
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        // Clears the server URL property before stopping, so later test classes do not reach a
        // dead backend.
        user.stop();
    }

    @Test
    public void overviewRowOpensTheMetricDetails() throws IOException {
        // Each test uses its own number, so each registers a fresh account. Signing in also stores
        // the token in the app and binds the RoboSpice service, so it must come before the
        // activity is built.
        user.signIn("+15550001001");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        drawerOf(main).selectItem(MainDrawerItem.MY_DATA);
        // selectItem only commits the fragment transaction; executing it makes the fragment exist,
        // and idling the looper then lets its posted work run.
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        // Scans every hosted fragment and keeps the last MyDataFragment found; it stays null if
        // none is hosted, which fails the assertion below.
        MyDataFragment myData = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyDataFragment) {
                myData = (MyDataFragment) fragment;
            }
        }
        assertNotNull(myData);
        RecyclerView list = (RecyclerView) myData.getView().findViewById(R.id.my_data_main_list);
        View stepsRow = null;
        // Stops at the first match; rowAt scrolls to each position and lays the list out at 480 by
        // 800, because unlaid rows have no views.
        for (int i = 0; i < list.getAdapter().getItemCount() && stepsRow == null; i++) {
            View row = SignedInUser.rowAt(list, i);
            TextView title = (TextView) row.findViewById(R.id.my_data_item_text);
            // The view type is checked first, so title.getText() runs only on rows of type 1 and
            // is never reached on rows whose title lookup might be null.
            if (list.getAdapter().getItemViewType(i) == 1 && main.getString(MetricSection.STEPS.titleRes).equals(title.getText().toString())) {
                stepsRow = row;
            }
        }
        assertNotNull("the overview lists steps", stepsRow);

        stepsRow.performClick();
        // Robolectric records the started intent instead of launching it, so the test checks where
        // the click leads.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MyDataDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The -1 default means a missing extra fails rather than matching STEPS by accident.
        assertEquals(MetricSection.STEPS.ordinal(), details.getIntExtra("MY_DATA_MAIN_LIST_ITEM", -1));
    }

    @Test
    public void eachMetricHasItsDetailsScreen() throws IOException {
        user.signIn("+15550001002");
        Application app = RuntimeEnvironment.getApplication();
        // Each non-summary section is built in its own activity; the section name is the assertion
        // message, so a failure names the section.
        for (MetricSection section : MetricSection.values()) {
            if (section.isSummary()) {
                continue;
            }
            MyDataDetailsActivity details = Robolectric.buildActivity(MyDataDetailsActivity.class,
                    MyDataDetailsActivity.IntentFactory.createIntent(app, section)).setup().get();
            idleMainLooper();
            Fragment shown = details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertEquals(section.name(), section.createFragment().getClass(), shown.getClass());
            // only temperature readings can be edited
            View edit = shown.getView().findViewById(R.id.my_data_edit_btn);
            // A missing edit button counts as GONE, so details layouts without one pass for every
            // section but temperature.
            assertEquals(section.name(), section == MetricSection.TEMPERATURE ? View.VISIBLE : View.GONE,
                    edit == null ? View.GONE : edit.getVisibility());
        }
    }

    @Test
    public void infoScreenExplainsTheMetric() throws IOException {
        user.signIn("+15550001004");
        MyDataDetailsInfoActivity info = Robolectric.buildActivity(MyDataDetailsInfoActivity.class,
                MyDataDetailsInfoActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), MetricInfo.STEPS)).setup().get();
        TextView text = (TextView) info.findViewById(R.id.my_data_details_activity_text);
        assertEquals(info.getString(MetricInfo.STEPS.descriptionRes), text.getText().toString());
    }

    @Test
    public void bmiInfoOutsideChinaShowsTheGeneralExplanation() throws IOException {
        user.signIn("+15550001005");
        MyDataDetailsInfoActivity info = Robolectric.buildActivity(MyDataDetailsInfoActivity.class,
                MyDataDetailsInfoActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), MetricInfo.BMI)).setup().get();
        TextView text = (TextView) info.findViewById(R.id.my_data_details_activity_text);
        // The account from SignedInUser.register has country code US, which is what puts this test
        // outside China.
        assertEquals(info.getString(R.string.explanation_bmi_text), text.getText().toString());
    }

    @Test
    public void selectedTemperatureReadingIsDeleted() throws IOException {
        user.signIn("+15550001003");
        // Readings one hour (3600000 ms) and two hours (7200000 ms) ago become UTC timestamp keys.
        // Each maps to {"v": value} under the temperature type, inside "manual".
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject readings = new JsonObject();
        readings.add(utc.format(new Date(System.currentTimeMillis() - 3600000L)), value(37.1));
        readings.add(utc.format(new Date(System.currentTimeMillis() - 7200000L)), value(36.8));
        JsonObject types = new JsonObject();
        types.add(Observation.TEMPERATURE.getApiName(), readings);
        JsonObject body = new JsonObject();
        body.add("manual", types);
        // Sent as this user with the bearer token; call fails the test on any status of 300 or
        // above.
        user.call("POST", "/api/users/" + user.userId + "/observation", body);

        EditReadingActivity edit = Robolectric.buildActivity(EditReadingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditReadingActivity.class)).setup().get();
        ListView list = (ListView) edit.findViewById(R.id.edit_reading_list);
        // The list fills asynchronously, so the test waits until the adapter exists and holds both
        // seeded readings.
        waitFor("the readings", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Builds position 0's row straight from the adapter, without laying the list out, and
        // ticks its checkbox.
        View row = list.getAdapter().getView(0, null, list);
        ((CheckBox) row.findViewById(R.id.edit_reading_checkbox)).setChecked(true);
        edit.findViewById(R.id.edit_reading_delete_btn).performClick();
        // Delete is confirmed by the adapter dropping from 2 readings to 1.
        waitFor("the list after deleting", () -> list.getAdapter().getCount() == 1);
    }

    /**
     * Wraps one reading as the {"v": value} record the observation body expects.
     */
    private static JsonObject value(double v) {
        JsonObject record = new JsonObject();
        record.addProperty("v", v);
        return record;
    }

    /**
     * Returns the first NavigationDrawerFragment the main screen hosts, and throws AssertionError
     * when there is none.
     */
    private static NavigationDrawerFragment drawerOf(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                return (NavigationDrawerFragment) fragment;
            }
        }
        throw new AssertionError("the main screen hosts the drawer");
    }
}
