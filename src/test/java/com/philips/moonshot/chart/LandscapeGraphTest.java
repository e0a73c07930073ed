/*
 * Robolectric tests of the landscape graph screens against the backend that SignedInUser runs,
 * which one instance serves for the whole class. Each test signs in its own number and posts
 * manual readings for one observation type through post. It then opens a screen and polls with
 * waitFor until the chart in root_graph_layout holds the expected values, rather than asserting
 * once. The heart-rate and sleep tests reach their screens through turn, which opens the portrait
 * details and feeds it a sideways accelerometer event. The weight test builds
 * LandscapeGraphActivity directly from its IntentFactory.
 */
package com.philips.moonshot.chart;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.philips.moonshot.R;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.my_data.activity.MyDataDetailsActivity;
import com.philips.moonshot.my_data.metric.MetricSection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The landscape graph, opened as the dashboard opens it, charts the week of readings the backend
 * holds, and the last 24 hours from the backend's chart series. Turning the phone on the heart-rate
 * and sleep-phase details opens their landscape graphs with the day's data.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapeGraphTest {

    private static SignedInUser user;

    /**
     * Runs once for the class, so all tests share one backend and each signs in with a different
     * number.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    @Test
    public void weekAndDayChartsShowTheReadings() throws IOException {
        user.signIn("+15550004001");
        JsonObject readings = new JsonObject();
        // One reading two days ago and one three hours ago. Both fall in the week chart, and only
        // the later one falls in the last 24 hours, which the day chart checks for.
        readings.add(utc(System.currentTimeMillis() - 2 * 86400000L), value(new JsonPrimitive(82.5)));
        readings.add(utc(System.currentTimeMillis() - 3 * 3600000L), value(new JsonPrimitive(80.0)));
        post(Observation.WEIGHT.getApiName(), readings);

        LandscapeGraphActivity graph = Robolectric.buildActivity(LandscapeGraphActivity.class,
                LandscapeGraphActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), Observation.WEIGHT,
                        System.currentTimeMillis(), true)).setup().get();
        assertEquals(graph.getString(R.string.weight_text), ((TextView) graph.findViewById(R.id.observation_title_id)).getText().toString());
        ViewGroup chartFrame = (ViewGroup) graph.findViewById(R.id.root_graph_layout);
        // The frame's child is fetched again on each poll, so a ChartView added after the activity
        // starts is still found.
        waitFor("the reading in the week chart", () -> {
            if (chartFrame.getChildCount() != 1 || !(chartFrame.getChildAt(0) instanceof ChartView)) {
                return false;
            }
            AbstractChart chart = ((ChartView) chartFrame.getChildAt(0)).getBaseChart();
            for (Object value : chart.values) {
                com.philips.moonshot.common.chart.ChartDataSet day = (com.philips.moonshot.common.chart.ChartDataSet) value;
                // 82.5 kg in pounds: the account lives in the US
                if (day.getPointCount() > 0 && Math.abs(day.getMaximum() - 181.9f) < 0.05f) {
                    // Seven values, one per day of the week, checked only once the reading has
                    // reached one of them.
                    return chart.values.size() == 7;
                }
            }
            return false;
        });

        // 24 hours: the chart comes from the backend's chart series (ObservationChartSender)
        Spinner range = (Spinner) graph.findViewById(R.id.resolution_spinner);
        // Picks the entry by its GraphRange item rather than by position, so the test does not
        // depend on the spinner's entry order.
        for (int i = 0; i < range.getCount(); i++) {
            if (range.getItemAtPosition(i) == GraphRange.TWENTY_FOUR_HOURS) {
                range.setSelection(i);
            }
        }
        waitFor("the reading in the day chart", () -> {
            AbstractChart chart = ((ChartView) chartFrame.getChildAt(0)).getBaseChart();
            for (Object value : chart.values) {
                com.philips.moonshot.common.chart.ChartDataSet slot = (com.philips.moonshot.common.chart.ChartDataSet) value;
                // 80 kg in pounds
                if (slot.getPointCount() > 0 && Math.abs(slot.getMaximum() - 176.4f) < 0.05f) {
                    // The day chart is expected to hold 48 values once the 80 kg reading is in one
                    // of them.
                    return chart.values.size() == 48;
                }
            }
            return false;
        });
    }

    @Test
    public void turningHeartRateDetailsShowsTheZonesGraph() throws IOException {
        user.signIn("+15550004002");
        JsonObject readings = new JsonObject();
        // Readings from two hours and one hour ago; 150 is the higher one, which the poll below
        // waits to see as the chart's maximum.
        readings.add(utc(System.currentTimeMillis() - 2 * 3600000L), value(new JsonPrimitive(95)));
        readings.add(utc(System.currentTimeMillis() - 3600000L), value(new JsonPrimitive(150)));
        post(Observation.HEART_RATE.getApiName(), readings);

        Intent opened = turn(MetricSection.HEART_RATE);
        assertEquals(LandscapeHRZonesGraphActivity.class.getName(), opened.getComponent().getClassName());
        Activity landscape = Robolectric.buildActivity(LandscapeHRZonesGraphActivity.class, opened).setup().get();
        ViewGroup chartFrame = (ViewGroup) landscape.findViewById(R.id.root_graph_layout);
        waitFor("the day's rates between the zones", () -> {
            if (chartFrame.getChildCount() != 1) {
                return false;
            }
            HeartRateChart chart = (HeartRateChart) ((ChartView) chartFrame.getChildAt(0)).getBaseChart();
            // Drawn before values and zoneBoundaries are read, as in the heart-rate chart test.
            chart.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)), 0, 0, 0, 1);
            float highest = 0;
            for (Object slot : chart.values) {
                com.philips.moonshot.common.chart.ChartDataSet set = (com.philips.moonshot.common.chart.ChartDataSet) slot;
                // Empty slots are skipped, so their maximum does not count toward the highest
                // value.
                highest = set.getPointCount() > 0 ? Math.max(highest, set.getMaximum()) : highest;
            }
            // the backend's four zones for the user's age bound the bands
            return highest == 150f && chart.zoneBoundaries.size() == 5;
        });
    }

    @Test
    public void turningSleepPhasesShowsTheNightsPhases() throws IOException {
        user.signIn("+15550004003");
        JsonObject night = new JsonObject();
        JsonArray phases = new JsonArray();
        // Three phases of 30, 60 and 20 minutes, given in seconds; the chart is expected to hold
        // one value per phase.
        for (String[] phase : new String[][]{{"light", "1800"}, {"deep", "3600"}, {"rem", "1200"}}) {
            JsonObject p = new JsonObject();
            p.addProperty("v", phase[0]);
            p.addProperty("d", Integer.parseInt(phase[1]));
            phases.add(p);
        }
        night.add("phases", phases);
        JsonObject readings = new JsonObject();
        // Timestamped one minute after DateUtils.startOfDay of now, so the night is dated today.
        readings.add(utc(DateUtils.startOfDay(new Date()).getTime() + 60000L), value(night));
        post(Observation.SLEEP_PHASE.getApiName(), readings);

        Intent opened = turn(MetricSection.SLEEP_PHASES);
        assertEquals(LandscapeSleepGraphActivity.class.getName(), opened.getComponent().getClassName());
        Activity landscape = Robolectric.buildActivity(LandscapeSleepGraphActivity.class, opened).setup().get();
        ViewGroup chartFrame = (ViewGroup) landscape.findViewById(R.id.root_graph_layout);
        waitFor("the night's three phases", () -> chartFrame.getChildCount() == 1
                && ((ChartView) chartFrame.getChildAt(0)).getBaseChart().values.size() == 3);
        // Stepping back one day is expected to change the date label to the Yesterday string.
        landscape.findViewById(R.id.graph_left_arrow).performClick();
        assertEquals(landscape.getString(R.string.Yesterday),
                ((TextView) landscape.findViewById(R.id.sleep_chart_tv_date)).getText().toString());
    }

    /** Opens a metric's details and turns the phone to landscape: the screen that this starts. */
    private static Intent turn(MetricSection metric) {
        Application app = RuntimeEnvironment.getApplication();
        // Accelerometer rotation is switched on in system settings before the details screen is
        // built, so the setting is in place when that screen starts.
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The shadow sensor manager may have no default accelerometer, so one is made and
        // registered for the event below to carry.
        if (accelerometer == null) {
            accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            shadowOf(sensors).addSensor(accelerometer);
        }
        Activity details = Robolectric.buildActivity(MyDataDetailsActivity.class,
                MyDataDetailsActivity.IntentFactory.createIntent(app, metric)).setup().get();
        // gravity along the screen's width: the phone lies on its side
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{-9.8f, 0, 0}).build());
        // Advances the main looper by 1.1 seconds of fake time, so delayed work queued after the
        // event runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertNotNull("turning the phone opens the landscape graph", opened);
        return opened;
    }

    private static String utc(long time) {
        // A new formatter per call, set to UTC so that the literal Z suffix matches the time it
        // writes.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date(time));
    }

    private static JsonObject value(JsonElement v) {
        JsonObject record = new JsonObject();
        record.add("v", v);
        return record;
    }

    /**
     * Builds the body {"manual": {apiName: readings}} and posts it to the signed-in user's
     * observation endpoint.
     */
    private static void post(String apiName, JsonObject readings) throws IOException {
        JsonObject types = new JsonObject();
        types.add(apiName, readings);
        JsonObject body = new JsonObject();
        body.add("manual", types);
        user.call("POST", "/api/users/" + user.userId + "/observation", body);
    }
}
