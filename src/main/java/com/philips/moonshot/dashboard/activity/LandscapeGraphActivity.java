/*
 * Shows one observation's history as a fullscreen landscape chart. The user picks a time range
 * from a spinner, changes it with a pinch, or steps through time with the arrows. The intent
 * supplies the observation, an end timestamp and optionally a range; onCreate fills the spinner,
 * and every range change or step goes through reloadChart. Week and month ranges draw from
 * chartBuilder at once and redraw when the repository refresh ends. Shorter ranges ask
 * chartDataLoader and draw in onEntries, or build a local chart when offline. The shared timestamp
 * and resolution fields drive every load, and showLoading and hideLoading bracket it.
 */
package com.philips.moonshot.dashboard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.ChartDataSet;
import com.philips.moonshot.chart.ChartItemAdapter;
import com.philips.moonshot.chart.GraphRange;
import com.philips.moonshot.chart.data.ObservationChartSender;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.common.chart.DateFormatter;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.date.DateRange;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.observation.data.DateRangeFactory;
import com.philips.moonshot.common.observation.data.ObservationEntry;
import com.philips.moonshot.common.observation.data.ObservationKey;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.ui.AutoRotateOrientationListener;
import com.philips.moonshot.common.ui.OrientationCallback;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.MultiChartTile;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LandscapeGraphActivity extends MoonshotWithoutToolbarActivity
        implements AdapterView.OnItemSelectedListener, ObservationChartSender.SenderCallback,
        OrientationCallback {

    @InjectView(R.id.root_graph_layout)
    LinearLayout linearLayout;

    @InjectView(R.id.observation_title_id)
    TextView observationTitleTextView;

    @InjectView(R.id.y_units_landscape_graph)
    TextView yUnits;

    @InjectView(R.id.x_units_landscape_graph)
    TextView xUnits;

    @InjectView(R.id.resolution_spinner)
    Spinner resolutionSpinner;

    @InjectView(R.id.progress_spinner)
    ProgressBar progressBar;

    @InjectView(R.id.graph_left_arrow)
    ImageView leftArrowBtn;

    @InjectView(R.id.graph_right_arrow)
    ImageView rightArrowBtn;

    private Observation observation;
    /**
     * Upper bound for the right arrow: the start of the next UTC hour after creation, fixed for
     * the life of the screen.
     */
    private long maxTimestamp;
    /**
     * Currently shown range. It is set from the intent or the spinner and read by every load and
     * label method.
     */
    private GraphRange resolution;
    /**
     * These collaborators are filled by the dagger injection in onCreate, which is why they are
     * not private.
     */
    ObservationChartSender chartDataLoader;
    ObservationRangeRepository observationRepository;
    DeviceInfo deviceInfo;
    ChartDataProvider chartBuilder;
    CountryPreferences regionProvider;
    NotificationDialogs popupNotifier;
    ObservationTypeMapper observationInfoMapper;
    /**
     * End of the displayed period in epoch milliseconds. The arrows shift it by one full range
     * length.
     */
    private long timestamp;
    private ScaleGestureDetector scaleDetector;
    private AutoRotateOrientationListener orientationListener;
    /**
     * Set after a pinch has changed the range once and cleared on finger up or cancel, so that one
     * gesture moves the spinner by at most one step.
     */
    private boolean scaleInProgress;
    private DateFormatter dateFormatter;
    /**
     * True when the screen was opened through the button. Any rotation-lock change clears it,
     * after which restoring the orientation closes the screen.
     */
    private boolean isThroughButton;
    /**
     * Latest repository load. It is replaced on each new load and cancelled in onDestroy, so a
     * stale load never redraws the chart.
     */
    private rx.Subscription dataSubscription;

    public static class IntentFactory {
        public static Intent createIntent(Context context, DashboardItem dashboardItem, long timestamp, boolean isThroughBtn) {
            Intent intent = new Intent(context, LandscapeGraphActivity.class);
            // onCreate indexes Observation.values() with this number, so it must be a valid
            // position in that array.
            intent.putExtra("observation_key", Observation.ordinal(dashboardItem));
            intent.putExtra("timestamp_key", timestamp);
            intent.putExtra("is_through_btn_key", isThroughBtn);
            return intent;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected first because the orientation listener below needs
        // deviceInfo.
        MoonshotApp.daggerComponent.inject(this);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // View binding must come before anything below that touches the spinner or the text views.
        ButterKnife.inject(this);
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        orientationListener = new AutoRotateOrientationListener(this, deviceInfo);
        orientationListener.setCallback(this);

        observation = Observation.values()[getIntent().getExtras().getInt("observation_key")];
        timestamp = getIntent().getExtras().getLong("timestamp_key");
        isThroughButton = getIntent().getExtras().getBoolean("is_through_btn_key");
        // Absent from intents built by this IntentFactory; -1 then selects WEEK below.
        int resolutionPosition = getIntent().getIntExtra("chart_resolution_key", -1);

        dateFormatter = new DateFormatter("dd MMM");

        if (resolutionPosition != -1) {
            resolution = GraphRange.values()[resolutionPosition];
        } else {
            resolution = GraphRange.WEEK;
        }

        // Example: created at 14:20 UTC, the right arrow can never move past 15:00 UTC.
        maxTimestamp = DateUtils.nextHourUtc(Calendar.getInstance().getTime()).getTime();

        GraphRange[] resolutionOptions = getResolutionOptions();
        ChartItemAdapter resolutionAdapter = new ChartItemAdapter(this,
                R.layout.spinner_simple_item,
                resolutionOptions);
        resolutionAdapter.setDropDownViewResource(R.layout.spinner_simple_dropdown_item);
        resolutionSpinner.setAdapter(resolutionAdapter);

        // If the requested range is not offered for this observation, the search falls back to
        // position 0. For example, HEART_RATE opened with the default WEEK starts on ONE_HOUR.
        int selectedResolution = indexOfResolution(resolutionOptions, resolution);
        resolutionSpinner.setSelection(selectedResolution);
        // No chart is loaded in onCreate itself. Loading starts when the spinner reports its
        // selection to onItemSelected, which calls reloadChart.
        resolutionSpinner.setOnItemSelectedListener(this);

        // Fills the title and the y-axis unit before any chart exists; the x label is refreshed
        // again on each chart draw.
        if (observation != null) {
            showObservationTitle(observation);
            yUnits.setText(observation.getYChartUnit(getResources(), this.deviceInfo.getLocaleInfo()));
            updateXUnitsLabel();
        }
    }

    private void showObservationTitle(Observation observation) {
        // VO2MAX gets a different title resource only when the stored country of residence is the
        // USA code. Titles pass through Html.fromHtml, so their markup is rendered.
        if (observation == Observation.VO2MAX) {
            if (regionProvider.getCountryOfResidence().equals(Country.USA.countryCode)) {
                observationTitleTextView.setText(Html.fromHtml(getString(R.string.ms_data_cardio_fitness_title)));
            } else {
                observationTitleTextView.setText(Html.fromHtml(getString(observation.getTitleResId())));
            }
        } else {
            observationTitleTextView.setText(Html.fromHtml(getString(observation.getTitleResId())));
        }
    }

    /**
     * Linear search by equals. It returns 0 rather than -1 when nothing matches, so the result is
     * always a usable spinner position.
     */
    private int indexOfResolution(GraphRange[] resolutionOptions, GraphRange resolution) {
        for (int i = 0; i < resolutionOptions.length; i++) {
            if (resolutionOptions[i].equals(resolution)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Options depend on the observation and are ordered from shortest to longest range. The pinch
     * handler relies on that order, because it steps one position at a time. Nine observations get
     * only WEEK and ONE_MONTH, HEART_RATE gets four hour ranges in its own variants, and all
     * others get six ranges.
     */
    private GraphRange[] getResolutionOptions() {
        int observationOrdinal = Observation.ordinal(observation);
        if (Observation.ordinal(Observation.BMI) == observationOrdinal ||
                Observation.ordinal(Observation.GENERAL_HEALTH) == observationOrdinal ||
                Observation.ordinal(Observation.ACTIVE_MINUTES) == observationOrdinal ||
                Observation.ordinal(Observation.SEDENTARY_MINUTES) == observationOrdinal ||
                Observation.ordinal(Observation.RESTING_RESPIRATION_RATE) == observationOrdinal ||
                Observation.ordinal(Observation.VO2MAX) == observationOrdinal ||
                Observation.ordinal(Observation.SLEEP_DURATION) == observationOrdinal ||
                Observation.ordinal(Observation.SLEEP_EFFICIENCY) == observationOrdinal ||
                Observation.ordinal(Observation.CALORIE_INTAKE) == observationOrdinal
                ) {
            return new GraphRange[]{
                    GraphRange.WEEK,
                    GraphRange.ONE_MONTH
            };
        }
        if (Observation.ordinal(Observation.HEART_RATE) == observationOrdinal) {
            return new GraphRange[]{
                    GraphRange.ONE_HOUR,
                    GraphRange.FOUR_HOURS_HEART_RATE,
                    GraphRange.TWELVE_HOURS_HEART_RATE,
                    GraphRange.TWENTY_FOUR_HOURS_HEART_RATE
            };
        }

        return new GraphRange[]{
                GraphRange.ONE_HOUR,
                GraphRange.FOUR_HOURS,
                GraphRange.TWELVE_HOURS,
                GraphRange.TWENTY_FOUR_HOURS,
                GraphRange.WEEK,
                GraphRange.ONE_MONTH
        };
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_landscape_graph);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Landscape Graph Screen");
        // Logs the current range's label each time the screen resumes.
        AnalyticsTracker.trackEvent("sendData", "timelineViewType", getString(resolution.getScaleLabelRes()));
        // The orientation listener is enabled only while resumed and disabled in onPause.
        orientationListener.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orientationListener = null;
        // Cancels a pending repository load so that its callbacks cannot redraw a destroyed
        // screen.
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
        }
    }

    /**
     * Draws a chart covering dayCount days that ends at timestamp. Ranges under ten days label
     * points by weekday, and longer ones by day and month.
     */
    private void showDayChart(int dayCount) {
        ChartView chartView = chartBuilder.createChart(
                this, observation, dayCount, timestamp
        );
        if (dayCount < 10) {
            chartView.setLabel("EEE");
        } else {
            chartView.setLabel("dd-MMM");
        }
        addChartView(chartView);
    }

    protected void showChartFromEntries(ArrayList<com.philips.moonshot.common.chart.ChartDataSet> entries) {
        // An empty result returns early, so the chart already on screen stays in place.
        if (entries == null || entries.size() == 0) {
            return;
        }
        ChartView chartView = chartBuilder.createChartFromObservation(
                this, observation, (ArrayList) entries
        );
        chartView.setLabel("HH:mm");
        addChartView(chartView);
    }

    /**
     * Replaces whatever chart was shown before. The x label is refreshed here because every draw
     * path ends in this method.
     */
    protected void addChartView(ChartView chartView) {
        linearLayout.removeAllViews();
        linearLayout.addView((View) chartView);
        updateXUnitsLabel();
    }

    private void updateXUnitsLabel() {
        // Ranges longer than one day get a "start - end" date label. Shorter ranges get today,
        // yesterday or a single date. Hours convert to whole days with truncation; for example,
        // 168 hours gives 7 days.
        if (resolution.getHours() > TimeUnit.DAYS.toHours(1)) {
            DateRange period = DateRange.ofDaysEndingAt(timestamp, (int) TimeUnit.HOURS.toDays(resolution.getHours()));
            String label = dateFormatter.format(period.getStart().getTime());
            label += " - " + dateFormatter.format(period.getEnd().getTime());
            xUnits.setText(label);
        } else {
            DateRange period = DateRange.ofDaysEndingAt(timestamp, (int) TimeUnit.HOURS.toDays(resolution.getHours()));
            Date today = Calendar.getInstance().getTime();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(period.getEnd().getTime());
            // Counts days from the end of the displayed period to now. The result picks "today" at
            // 0 and "yesterday" at 1, and any other value shows the timestamp's date.
            int days = DateUtils.daysBetween(cal.getTime(), today);
            if (days == 0) {
                xUnits.setText(R.string.today_text);
            } else if (days == 1) {
                String yesterday = getResources().getString(R.string.yesterday_synced);
                // The resource text has its first letter capitalized so that it reads as a
                // standalone label.
                yesterday = yesterday.substring(0, 1).toUpperCase() + yesterday.substring(1);
                xUnits.setText(yesterday);
            } else {
                xUnits.setText(dateFormatter.format(timestamp));
            }
        }
    }

    private void reloadChart() {
        // Week and month ranges draw first from what chartBuilder already has, then load through
        // the repository and redraw when that finishes. Every other range needs the network.
        switch (resolution) {
            case WEEK:
                showDayChart(7);
                loadAndShowChart(7);
                break;
            case ONE_MONTH:
                showDayChart(31);
                loadAndShowChart(31);
                break;
            default:
                if (deviceInfo.isNetworkConnected()) {
                    showLoading();
                    // Results arrive asynchronously through onEntries or onError, and both clear
                    // the loading state.
                    chartDataLoader.send(this, getRequestScope(), observation, resolution, timestamp, getApplication());
                } else {
                    popupNotifier.showMessage(this, R.string.hh_popup_not_online_no_data_graph);
                    // When offline, a chart is built from the observation's own UI tile instead of
                    // fetched data.
                    onActivateNow();
                }
                break;
        }
    }

    void loadAndShowChart(int dayCount) {
        showLoading();
        // The repository key date lies one range length before timestamp. For a range of h hours
        // that is timestamp minus h*3,600,000 ms.
        Date end = new Date(timestamp - TimeUnit.HOURS.toMillis(resolution.getHours()));
        final ObservationKey observationKey = new ObservationKey(observation, end);
        rx.Observable<ObservationEntry> dataLocalObservable =
                observationRepository.observeNext31DaysWithRefresh(observationKey, DateRangeFactory.getWeekRangeFactory());
        subscribeAndShow(observationKey.getDate(), dataLocalObservable, dayCount);

    }

    private void subscribeAndShow(final Date start, rx.Observable<ObservationEntry> dataLocalObservable, final int dayCount) {
        // Drops any earlier load so that only the newest request redraws the chart.
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
        }
        // Repository work runs on the io scheduler, and the callbacks run on the main thread,
        // where the views can be touched.
        dataSubscription = dataLocalObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ObservationEntry>() {
                               @Override
                               public void onCompleted() {
                                   onDataReady(start, dayCount);

                               }

                               @Override
                               public void onError(Throwable e) {
                                   // An error is handled like completion, so the loading state
                                   // always clears and the chart is redrawn from whatever is
                                   // available.
                                   onCompleted();
                               }

                               @Override
                               public void onNext(ObservationEntry observationEntry) {

                               }
                           }

                );
    }

    private void onDataReady(Date start, int dayCount) {
        showDayChart(dayCount);
        hideLoading();
    }

    @Override
    public void setRotationLocked(boolean isLocked) {
        // Any lock change counts as leaving button mode, whatever its value.
        isThroughButton = false;
    }

    @Override
    public void onOrientationRestored() {
        // Closes the screen when the device returns to its normal orientation, unless it was
        // opened through the button and no lock change has happened since.
        if (!isThroughButton) {
            finish();
        }
    }

    @OnClick(R.id.graph_info_icon)
    public void showInfo() {
        startActivity(
                MyDataDetailsInfoActivity.IntentFactory.createIntent(
                        this,
                        this.observationInfoMapper.toDataType(observation)
                )
        );
    }

    @OnClick(R.id.graph_left_arrow)
    public void leftArrowClick() {
        // Steps back one full range length, with no lower bound, and reloads.
        timestamp -= TimeUnit.HOURS.toMillis(resolution.getHours());
        reloadChart();
    }

    @OnClick(R.id.graph_right_arrow)
    public void rightArrowClick() {
        // Holds the range length in milliseconds despite its name.
        long hours = TimeUnit.HOURS.toMillis(resolution.getHours());
        long nextTime = timestamp + hours;
        boolean isAvailable = TimeUnit.HOURS.toMillis(maxTimestamp - timestamp) >= resolution.getHours();
        if (isAvailable) {
            timestamp = nextTime;
            // Advances by one range length but never past maxTimestamp, and reloads only when the
            // availability check above passes.
            if (timestamp > maxTimestamp) {
                timestamp = maxTimestamp;
            }
            reloadChart();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Reached both from user picks and from the pinch handler's setSelection, so both paths
        // reload the chart.
        resolution = (GraphRange) adapterView.getItemAtPosition(pos);
        reloadChart();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Clearing the flag on finger up or cancel lets the next pinch change the range again.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            scaleInProgress = false;
        }
        // Only multi-finger events reach the scale detector; single-finger events are left
        // unconsumed.
        if (ev.getPointerCount() > 1) {
            return scaleDetector.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public void onEntries(ArrayList<com.philips.moonshot.common.chart.ChartDataSet> chartDataSets) {
        // Only ranges of one day or less draw from these entries. This keeps a reply that arrives
        // after switching to a week or month from replacing that chart.
        if (resolution.getHours() <= TimeUnit.DAYS.toHours(1)) {
            showChartFromEntries(chartDataSets);
        }
        hideLoading();
    }

    @Override
    public void onError() {
        hideLoading();
    }

    /**
     * Disables the arrows and the spinner while a load is pending, so that the user cannot start
     * another one.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        leftArrowBtn.setEnabled(false);
        rightArrowBtn.setEnabled(false);
        resolutionSpinner.setEnabled(false);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        leftArrowBtn.setEnabled(true);
        rightArrowBtn.setEnabled(true);
        resolutionSpinner.setEnabled(true);
    }

    void onActivateNow() {
        showChartFromEntries(onActivateLater());

    }

    ArrayList<com.philips.moonshot.common.chart.ChartDataSet> onActivateLater() {
        // Interval count is the range in seconds divided by the interval length. For example, a
        // one-hour range at 300-second intervals gives 3600 / 300 = 12 data sets, spaced five
        // minutes apart from resolution.getStartTime(timestamp).
        int secondsInInterval = resolution.getResolutionSeconds();
        int totalIntervals = (int) (TimeUnit.HOURS.toSeconds(resolution.getHours()) / secondsInInterval);
        ArrayList<com.philips.moonshot.common.chart.ChartDataSet> entries = new ArrayList<>(totalIntervals);
        long timeInMillis = new Date(resolution.getStartTime(timestamp)).getTime();
        long intervalInMillis = TimeUnit.SECONDS.toMillis(secondsInInterval);
        for (int i = 0; i < totalIntervals; i++) {
            DashboardTileBase dashboardTile = observation.produceUIObservation();
            // Stops at the first tile that is not a MultiChartTile. The list may then be empty,
            // which showChartFromEntries ignores.
            if (!(dashboardTile instanceof MultiChartTile)) {
                break;
            }
            MultiChartTile multiChartTile = (MultiChartTile) dashboardTile;
            ChartEntry[] chartEntries = multiChartTile.getChartEntryValues(getResources(), deviceInfo.getLocaleInfo());
            ChartDataSet chartDataSet = new ChartDataSet(timeInMillis, chartEntries);
            entries.add(chartDataSet);
            timeInMillis += intervalInMillis;
        }
        return entries;
    }

    /**
     * Handling pinch to zoom to make the graph
     * bigger and smaller
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Pinching in (factor below 1) selects the next, longer range, and pinching out
            // selects the previous, shorter one. Both are bounded by the spinner's ends, and the
            // flag allows one step per gesture.
            if (!scaleInProgress) {
                if (detector.getScaleFactor() < 1.0f) {
                    if (resolutionSpinner.getSelectedItemPosition() < (resolutionSpinner.getCount() - 1)) {
                        resolutionSpinner.setSelection(resolutionSpinner.getSelectedItemPosition() + 1);
                    }
                } else {
                    if (resolutionSpinner.getSelectedItemPosition() > 0) {
                        resolutionSpinner.setSelection(resolutionSpinner.getSelectedItemPosition() - 1);
                    }
                }
                scaleInProgress = true;
            }
        }
    }

}
