package com.philips.moonshot.chart;

import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.SignedInUser;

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

/**
 * The landscape graph, opened as the dashboard opens it, charts the week of readings the backend
 * holds, and the last 24 hours from the backend's chart series.
 */
@RunWith(RobolectricTestRunner.class)
public class LandscapeGraphTest {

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
    public void weekAndDayChartsShowTheReadings() throws IOException {
        user.signIn("+15550004001");
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject record = new JsonObject();
        record.addProperty("v", 82.5);
        JsonObject readings = new JsonObject();
        readings.add(utc.format(new Date(System.currentTimeMillis() - 2 * 86400000L)), record);
        JsonObject recent = new JsonObject();
        recent.addProperty("v", 80.0);
        readings.add(utc.format(new Date(System.currentTimeMillis() - 3 * 3600000L)), recent);
        JsonObject types = new JsonObject();
        types.add(Observation.WEIGHT.getApiName(), readings);
        JsonObject body = new JsonObject();
        body.add("manual", types);
        user.call("POST", "/api/users/" + user.userId + "/observation", body);

        LandscapeGraphActivity graph = Robolectric.buildActivity(LandscapeGraphActivity.class,
                LandscapeGraphActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), Observation.WEIGHT,
                        System.currentTimeMillis(), true)).setup().get();
        assertEquals(graph.getString(R.string.weight_text), ((TextView) graph.findViewById(R.id.observation_title_id)).getText().toString());
        ViewGroup chartFrame = (ViewGroup) graph.findViewById(R.id.root_graph_layout);
        waitFor("the reading in the week chart", () -> {
            if (chartFrame.getChildCount() != 1 || !(chartFrame.getChildAt(0) instanceof ChartView)) {
                return false;
            }
            AbstractChart chart = ((ChartView) chartFrame.getChildAt(0)).getBaseChart();
            for (Object value : chart.values) {
                com.philips.moonshot.common.chart.ChartDataSet day = (com.philips.moonshot.common.chart.ChartDataSet) value;
                // 82.5 kg in pounds: the account lives in the US
                if (day.getPointCount() > 0 && Math.abs(day.getMaximum() - 181.9f) < 0.05f) {
                    return chart.values.size() == 7;
                }
            }
            return false;
        });

        // 24 hours: the chart comes from the backend's chart series (ObservationChartSender)
        Spinner range = (Spinner) graph.findViewById(R.id.resolution_spinner);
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
                    return chart.values.size() == 48;
                }
            }
            return false;
        });
    }
}
