/*
 * Heart-rate-zone version of the landscape graph, opened with an explicit range. On creation it
 * starts a heart-rate upload whose day summary supplies the zones. Because the summary may arrive
 * before or after a chart is drawn, both onData and addChartView apply it: the summary is kept in
 * selectedZone and the current chart in zonesChart.
 */
package com.philips.moonshot.dashboard.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.GraphRange;
import com.philips.moonshot.chart.HeartRateChart;
import com.philips.moonshot.chart.data.HeartRateUploader;
import com.philips.moonshot.chart.summary.DaySummary;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.DashboardItem;

public class LandscapeHRZonesGraphActivity extends LandscapeGraphActivity implements HeartRateUploader.UploadCallback {

    HeartRateUploader heartRateUploader;
    DaySummary selectedZone = null;
    HeartRateChart zonesChart = null;

    public static class IntentFactory {
        /**
         * Unlike the parent factory, this one passes the range's ordinal and always sets button
         * mode to false, so restoring the normal orientation closes the screen.
         */
        public static Intent createIntent(Context context, DashboardItem dashboardItem, long timestamp, GraphRange resolution) {
            Intent intent = new Intent(context, LandscapeHRZonesGraphActivity.class);
            intent.putExtra("observation_key", Observation.ordinal(dashboardItem));
            intent.putExtra("timestamp_key", timestamp);
            intent.putExtra("chart_resolution_key", resolution.ordinal());
            intent.putExtra("is_through_btn_key", false);
            return intent;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injects again with this subclass type so that heartRateUploader is set before the upload
        // below uses it.
        MoonshotApp.daggerComponent.inject(this);

        heartRateUploader.upload(this, getRequestScope());
    }

    @Override
    protected void addChartView(ChartView chartView) {
        // Every chart shown here must wrap a HeartRateChart, because this cast fails otherwise.
        zonesChart = (HeartRateChart) chartView.getBaseChart();
        if (selectedZone != null) {
            zonesChart.setZones(selectedZone);
        }
        final Resources resources = getResources();
        // Zone colors are read from resources and reapplied on every redraw, before the parent
        // puts the chart on screen.
        final int[] zoneColors = new int[]{
                resources.getColor(R.color.zone1),
                resources.getColor(R.color.zone2),
                resources.getColor(R.color.zone3),
                resources.getColor(R.color.zone4),
                resources.getColor(R.color.zone4),
        };
        zonesChart.setZoneColors(zoneColors);
        super.addChartView(chartView);
    }

    @Override
    public void onData(DaySummary daySummary) {
        // The summary is kept so that charts drawn later, after a range change or step, get the
        // same zones.
        selectedZone = daySummary;
        if (zonesChart != null) {
            zonesChart.setZones(daySummary);
        }
    }

    @Override
    public void onEmpty() {
        // Nothing to do
    }
}
