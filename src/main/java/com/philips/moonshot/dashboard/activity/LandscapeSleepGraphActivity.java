/*
 * Shows one day of sleep-phase data as a full-screen landscape time chart. The user can step a day
 * back or forward, or pick a date, but cannot go past today. Every date change goes through
 * loadObservations, which draws an empty chart, shows the spinner, disables the controls, cancels
 * any earlier subscription and subscribes to the observation repository. The observer redraws the
 * chart as entries arrive, and hideLoading re-enables the controls when the stream completes or
 * errors. An AutoRotateOrientationListener, active between onResume and onPause, finishes the
 * activity once it reports the orientation restored.
 */
package com.philips.moonshot.dashboard.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.ChartSeries;
import com.philips.moonshot.chart.ChartStyle;
import com.philips.moonshot.chart.ChartView;
import com.philips.moonshot.chart.TimeChart;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.observation.data.ObservationEntry;
import com.philips.moonshot.common.observation.data.ObservationKey;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.ui.AutoRotateOrientationListener;
import com.philips.moonshot.common.ui.OrientationCallback;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.dashboard.model.tile.SleepSessionModel;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LandscapeSleepGraphActivity extends MoonshotWithoutToolbarActivity implements OrientationCallback {

    @InjectView(R.id.root_graph_layout)
    LinearLayout linearLayout;

    @InjectView(R.id.sleep_chart_tv_date)
    TextView chartDateTV;

    @InjectView(R.id.progress_spinner)
    ProgressBar progressBar;

    @InjectView(R.id.graph_left_arrow)
    ImageView leftArrowBtn;

    @InjectView(R.id.graph_right_arrow)
    ImageView rightArrowBtn;

    @InjectView(R.id.sleep_chart_img_calendar)
    ImageButton datePickerBtn;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    PairedDevicesManager pairedDevicesManager;

    @Inject
    ObservationTypeMapper observationTypeMapper;

    @Inject
    ObservationRangeRepository observationRangeRepository;

    /**
     * Midnight of the day on screen. movePrev and moveNext move it by whole days, and onDatePicked
     * overwrites it field by field.
     */
    Calendar selectedDate;
    /**
     * Midnight of the day the activity was created. It is the upper bound for moveNext and the
     * date picker, and the reference for the today and Yesterday labels.
     */
    private Calendar today;
    /**
     * Subscription of the load in flight. It is replaced on every loadObservations call and
     * cancelled in onDestroy.
     */
    private Subscription subscription;
    private AutoRotateOrientationListener orientationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the listener is built, because deviceInfo is passed to
        // it below.
        MoonshotApp.daggerComponent.inject(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.inject(this);

        orientationListener = new AutoRotateOrientationListener(this, deviceInfo);
        orientationListener.setCallback(this);

        selectedDate = Calendar.getInstance();
        // Truncating to start of day lets onActivateNow and moveNext compare selectedDate and
        // today with compareTo, which compares exact instants.
        selectedDate.setTime(DateUtils.startOfDay(selectedDate.getTime()));
        today = Calendar.getInstance();
        today.setTime(selectedDate.getTime());
        // The first load passes the current instant rather than the truncated selectedDate.
        loadObservations(new Date());
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsTracker.trackPage("Landscape Graph Screen");
        // Enabled here and disabled in onPause, so orientation changes are only watched while the
        // screen is in the foreground.
        orientationListener.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    private void renderChart(ChartSeries dataSeries) {
        ChartStyle style = ChartStyle.MOONSHINE;
        // Defaults for the placeholder chart drawn while data loads: MOONSHINE style, anchored at
        // midnight of the current day, with no points.
        long baseTime = DateUtils.startOfDay(Calendar.getInstance().getTime()).getTime();
        ArrayList<ChartDataSet> data = new ArrayList<>();
        if (dataSeries != null) {
            style = dataSeries.getStyle();
            baseTime = dataSeries.getDate();
            data = dataSeries.getPoints();
        }
        // Each render removes the previous ChartView and adds a new one instead of updating it.
        linearLayout.removeAllViews();
        TimeChart timeChart = TimeChart.create(getResources(), baseTime, style);
        timeChart.setData(data);
        linearLayout.addView(new ChartView(this, timeChart));
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_landscape_sleep_graph);
    }

    @Override
    public void setRotationLocked(boolean locked) {
        // Nothing to do: this screen only leaves landscape by finishing.
    }

    @Override
    public void onOrientationRestored() {
        // Once the listener reports the orientation is back, the activity closes.
        finish();
    }

    public static class IntentFactory {
        public static Intent createIntent(Context context) {
            return new Intent(context, LandscapeSleepGraphActivity.class);
        }
    }

    @OnClick(R.id.graph_info_icon)
    public void showInfo() {
        // Opens the details info screen for the data type that the mapper assigns to sleep phase.
        startActivity(MyDataDetailsInfoActivity.IntentFactory.createIntent(this, observationTypeMapper.toDataType(Observation.SLEEP_PHASE)));
    }

    @OnClick(R.id.graph_left_arrow)
    public void movePrev() {
        onActivateLater();
        // Moving back has no lower bound. The controls stay disabled from onActivateLater until
        // hideLoading runs at the end of the load.
        selectedDate.add(Calendar.DAY_OF_MONTH, -1);
        loadObservations(selectedDate.getTime());
        onActivateNow();
    }

    @OnClick(R.id.graph_right_arrow)
    public void moveNext() {
        // Steps forward only while selectedDate is strictly before today. For example, with today
        // on the 10th, the 9th advances to the 10th, while a tap on the 10th does nothing, even
        // though the arrow stays enabled.
        if (selectedDate.compareTo(today) < 0) {
            onActivateLater();
            selectedDate.add(Calendar.DAY_OF_MONTH, 1);
            loadObservations(selectedDate.getTime());
            onActivateNow();
        }
    }

    @OnClick(R.id.sleep_chart_img_calendar)
    public void chooseDate() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                SleepDateSetListener.create(this),
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
        // The picker's maximum is the end of today's date, so later days cannot be chosen.
        dialog.getDatePicker().setMaxDate(DateUtils.endOfDay(today.getTime()).getTime());
        dialog.show();
    }

    /**
     * Called through SleepDateSetListener. Only year, month and day are replaced, so the midnight
     * time of day set in onCreate is kept and the exact comparison with today still holds.
     * monthOfYear is zero-based like Calendar.MONTH, so it is set directly.
     */
    static void onDatePicked(LandscapeSleepGraphActivity activity, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.selectedDate.set(Calendar.YEAR, year);
        activity.selectedDate.set(Calendar.MONTH, monthOfYear);
        activity.selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.onActivateNow();
        activity.loadObservations(activity.selectedDate.getTime());
        activity.onActivateLater();
    }

    final void onActivateNow() {
        // Label choice: the same instant as today gives the today text, and a distance of one day
        // either way gives Yesterday. Anything else, for example three days back, is shown in the
        // default locale's medium date format.
        if (today.compareTo(selectedDate) == 0) {
            chartDateTV.setText(getString(R.string.today_text));
        } else if (Math.abs(DateUtils.daysBetween(today.getTime(), selectedDate.getTime())) == 1){
            chartDateTV.setText(getString(R.string.Yesterday));
        } else {
            DateFormat format = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM);
            chartDateTV.setText(format.format(selectedDate.getTime()));
        }
    }

    final void onActivateLater() {
        // Shows the spinner and disables the arrows and the date picker button until hideLoading
        // runs.
        progressBar.setVisibility(View.VISIBLE);
        leftArrowBtn.setEnabled(false);
        rightArrowBtn.setEnabled(false);
        datePickerBtn.setEnabled(false);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        leftArrowBtn.setEnabled(true);
        rightArrowBtn.setEnabled(true);
        datePickerBtn.setEnabled(true);
    }

    private void cancelRequest() {
        // subscription is null only before the first load, and a subscription that has already
        // ended is left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the observer from touching the views after the activity is
        // destroyed.
        cancelRequest();
    }

    private void loadObservations(Date date) {
        // The empty placeholder replaces the previous day's chart at once, so old data is not
        // shown while the new day loads.
        renderChart((ChartSeries) null);
        onActivateLater();
        // Cancelling before subscribing keeps an earlier, slower request from drawing its chart
        // after a new date was chosen.
        cancelRequest();
        subscription = observationRangeRepository.observeObservation(
                new ObservationKey(Observation.SLEEP_PHASE, date),
                null
        ).subscribe(new Observer<ObservationEntry>() {

            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // An error only ends the loading state: the placeholder chart stays and nothing is
                // shown to the user.
                hideLoading();
            }

            @Override
            public void onNext(ObservationEntry observationEntry) {
                DashboardTileBase observation = observationEntry.getObservation();
                // Entries that are not a SleepSessionModel, or whose sleep chart is null, leave
                // the current chart in place. Each matching onNext call redraws the chart.
                if (observation instanceof SleepSessionModel) {
                    ChartSeries chartSeries = ((SleepSessionModel) observation).getSleepChart();
                    if (chartSeries != null) {
                        renderChart(chartSeries);
                    }
                }
            }
        });
    }

}
