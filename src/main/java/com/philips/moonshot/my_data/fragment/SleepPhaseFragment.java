/*
 * Shows the sleep-phase detail screen with its own time chart of a sleep session, plus one row per
 * phase giving duration and share. createChart first builds an empty chart from the start of
 * today. onViewCreated then subscribes to the SLEEP_PHASE observation for now, and each session
 * that arrives replaces the chart in chartContainer and rebuilds the rows in hrZonesTimeContainer.
 * The row builders read the stored series in sleepData. The subscription stays open until
 * onDestroy, and both the row set and the percentage base depend on the series' style.
 */
package com.philips.moonshot.my_data.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.ChartSeries;
import com.philips.moonshot.chart.ChartStyle;
import com.philips.moonshot.chart.SleepPhase;
import com.philips.moonshot.chart.SleepPhaseValues;
import com.philips.moonshot.chart.SleepSummaryType;
import com.philips.moonshot.chart.TimeChart;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.observation.data.ObservationEntry;
import com.philips.moonshot.common.observation.data.ObservationKey;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.dashboard.model.tile.SleepSessionModel;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.converters.payload.SleepTotals;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.my_data.metric.MetricInfo;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import timber.log.Timber;

public class SleepPhaseFragment extends MyDataDetailsFragment {

    ObservationRangeRepository observationRepository;
    PairedDevicesManager pairedDevicesManager;

    /**
     * Non-null once buildSleepChart has run; showSleepData redraws only after that.
     */
    private TimeChart sleepChart;
    /**
     * The last series stored, or null; the phase rows read their durations from its model and show
     * zeros while it is null.
     */
    private ChartSeries sleepData;
    /**
     * At most one subscription is live at a time, because loadSleepData cancels the previous one
     * before storing a new one.
     */
    private Subscription subscription;

    @Override
    protected ChartView createChart() {
        return buildSleepChart();
    }

    public static SleepPhaseFragment newInstance() {
        return new SleepPhaseFragment();
    }

    @Override
    public void onCreate(Bundle state) {
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(state);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the session for the current moment; the empty chart from buildSleepChart stays
        // until a session arrives.
        loadSleepData(new Date());

        String SLEEP_GRAPH_X_LABEL_FORMAT = "HH:mm";
        // The x-axis labels are set to hours:minutes.
        chart.setLabel(SLEEP_GRAPH_X_LABEL_FORMAT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription outlives the view and is cancelled only here, when the fragment itself
        // is destroyed.
        cancelSubscription();
    }

    /**
     * Builds a placeholder chart in MOONSHINE style, starting at midnight today and holding no
     * points; setChartMode adds the matching phase rows, which read zeros while no series is
     * stored.
     */
    protected ChartView buildSleepChart() {
        ChartStyle style = ChartStyle.MOONSHINE;
        long drawStartDate = DateUtils.startOfDay(Calendar.getInstance().getTime()).getTime();
        sleepChart = TimeChart.create(getResources(), drawStartDate, style);
        sleepChart.setData(new ArrayList<>());
        setChartMode(style);

        return new com.philips.moonshot.chart.ChartView(getActivity(), sleepChart);
    }

    @Override
    protected String getUnitsLabel() {
        return getString(R.string.ms_data_sleep_phase_graph);
    }

    @Override
    protected void onOrientationChanged(boolean manual) {
        // Unlike the other detail screens, this intent carries no observation, time or manual
        // flag, so manual is ignored.
        Intent intent = LandscapeSleepGraphActivity.IntentFactory.createIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Sleep Phases Screen");
        getActivity().setTitle(R.string.ms_data_sleep_phase_title);
    }

    @Override
    protected MetricInfo getDataType() {
        return MetricInfo.SLEEP_PHASE;
    }

    private void showSleepData(ChartSeries series) {
        // The series is stored before the guard, so even a null series replaces the previous one.
        sleepData = series;

        // Needs the placeholder chart to exist; a null series leaves the chart and the rows
        // untouched.
        if (sleepChart != null && sleepData != null) {
            chartContainer.removeAllViews();
            // A new TimeChart is made for the series' own date and style, so the old view is
            // removed and replaced rather than updated.
            sleepChart = TimeChart.create(getResources(), sleepData.getDate(), sleepData.getStyle());
            sleepChart.setData(sleepData.getPoints());
            com.philips.moonshot.chart.ChartView chartView = new com.philips.moonshot.chart.ChartView(getActivity(), sleepChart);
            chartContainer.addView(chartView);
            // The rows are rebuilt after sleepData is set, so they show this series' totals.
            setChartMode(sleepData.getStyle());
        }
    }

    private void setChartMode(ChartStyle style) {
        // Clearing first keeps rows from piling up each time a new series sets the mode.
        hrZonesTimeContainer.removeAllViews();
        // SUNSHINE lists every SleepSummaryType except UNKNOWN; any other style lists the
        // SleepPhase values except UNKNOWN and INTER.
        if ( style == ChartStyle.SUNSHINE ) {
            addSunshinePhases();
        } else {
            addMoonshinePhases();
        }
        if (hrZonesTimeContainer.getVisibility() != View.VISIBLE) {
            hrZonesTimeContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addSunshinePhases() {
        for (SleepSummaryType type : SleepSummaryType.values() ) {
            if ( type != SleepSummaryType.UNKNOWN ) {
                SleepPhaseValues target = createSunshinePhaseValues(getResources(), type);
                hrZonesTimeContainer.addView(target);
            }
        }
    }

    private void addMoonshinePhases() {
        for (SleepPhase type : SleepPhase.values() ) {
            if ( type != SleepPhase.UNKNOWN && type != SleepPhase.INTER ) {
                SleepPhaseValues target = createMoonshinePhaseValues(getResources(), type);
                hrZonesTimeContainer.addView(target);
            }
        }
    }

    private int getSunshinePhaseValue(SleepTotals totals, SleepSummaryType type) {
        int value = 0;
        switch ( type ) {
            case DEEP:
                // DEEP is the whole duration minus interruptions, INTER is the interruptions, and
                // any other summary type gets 0. Example: a duration of 25200 and interruptions of
                // 3600 give DEEP 21600 and INTER 3600.
                value = totals.getDuration() - totals.getInterruptionDuration();
                break;
            case INTER:
                value = totals.getInterruptionDuration();
                break;
        }
        return value;
    }

    private int getMoonshinePhaseValue(SleepTotals totals, SleepPhase type) {
        int value = 0;
        // Each phase maps to its own duration in seconds; a type with no case, such as UNKNOWN,
        // gets 0.
        switch ( type ) {
            case DEEP:
                value = totals.getDeepDuration();
                break;
            case REM:
                value = totals.getRemDuration();
                break;
            case INTER:
                value = totals.getInterruptionDuration();
                break;
            case LIGHT:
                value = totals.getLightDuration();
                break;
            case AWAKE:
                value = totals.getAwakeDuration();
                break;
        }
        return value;
    }

    private SleepPhaseValues createSunshinePhaseValues(Resources resources, SleepSummaryType type) {
        float percentage = 0.0f;
        int phaseSeconds = 0;
        // With no stored series, the row shows 0 seconds and 0 percent.
        if ( sleepData != null ) {
            SleepTotals model = sleepData.getModel();
            phaseSeconds = getSunshinePhaseValue(model, type);
            int totalSleepSeconds = model.getDuration();
            // The denominator is the duration, which already includes interruptions. Example:
            // 27000 * 100 / 28800 = 93.75. A zero denominator does not throw; float division gives
            // NaN or Infinity.
            percentage = (float)(phaseSeconds * 100) / (float)totalSleepSeconds;
        }

        return buildPhaseValues(resources, phaseSeconds, percentage, type.getColorRes(), type.getLabelRes());
    }

    private SleepPhaseValues createMoonshinePhaseValues(Resources resources, SleepPhase type) {
        float percentage = 0.0f;
        int phaseSeconds = 0;
        if ( sleepData != null ) {
            SleepTotals model = sleepData.getModel();
            phaseSeconds = getMoonshinePhaseValue(model, type);
            int totalSleepSeconds = model.getDuration();
            // Here the base adds awake time to the duration. Example: light 12600 s, duration
            // 25200 s and awake 1800 s give 1260000 / 27000 = 46.67.
            percentage = (float)(phaseSeconds * 100) / (float)(totalSleepSeconds + model.getAwakeDuration());
        }

        return buildPhaseValues(resources, phaseSeconds, percentage, type.getColorRes(), type.getLabelRes());
    }

    private SleepPhaseValues buildPhaseValues(Resources resources, int phaseSeconds, float percentage, int colorRes, int labelRes) {
        SleepPhaseValues target = new SleepPhaseValues(getActivity());
        // The duration is shown as the instant that many seconds after the epoch, formatted by
        // DateFormatter.TIME in UTC. Example: 5400 s becomes 5,400,000 ms, shown as 01:30.
        Date date = new Date(TimeUnit.SECONDS.toMillis(phaseSeconds));
        String time = DateFormatter.TIME.formatUtc(date);

        target.setHoursNumber(time);
        String name = resources.getString(labelRes);
        target.setName(name);
        NumberFormat instance = NumberFormat.getNumberInstance();
        // At most one fraction digit in the default locale, so 46.67 becomes 46.7 with the
        // locale's decimal separator.
        instance.setMaximumFractionDigits(1);
        String percentageString = instance.format(percentage);
        target.setPercentage(percentageString);
        target.setColor(resources.getColor(colorRes));
        return target;
    }

    private void cancelSubscription() {
        // Does nothing when no subscription exists or it has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void loadSleepData(Date date) {
        // Clears sleepData first; the chart is not redrawn, because the guard in showSleepData
        // skips a null series.
        showSleepData((ChartSeries)null);
        cancelSubscription();
        // Subscribes to the SLEEP_PHASE observation keyed by the given date; every emission goes
        // through onNext below.
        subscription = observationRepository.observeObservation(new ObservationKey(Observation.SLEEP_PHASE, date), null).subscribe(new rx.Subscriber<ObservationEntry>() {
            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; whatever was last shown stays on screen.
                Timber.e(e, "Error");
            }

            @Override
            public void onNext(ObservationEntry entry) {
                DashboardTileBase tile = entry.getObservation();
                // Entries that are not sleep sessions, and sessions with no chart series, are
                // ignored and leave the display as it is.
                if( tile instanceof SleepSessionModel ) {
                    SleepSessionModel sleepSessionModel = (SleepSessionModel) tile;
                    ChartSeries chartSeries = sleepSessionModel.getSleepChart();
                    if ( chartSeries != null ) {
                        showSleepData(chartSeries);
                    }
                }

            }
        });
    }
}
