/*
 * Shows a pie chart of the minutes spent per activity type, plus a date picker for choosing
 * another day. On view creation and after each date choice, it asks the data uploader to send for
 * a single day. updateActivitiesData receives DailyMetricsMap events from the Otto bus, sums entry
 * durations per type, and gives the chart one slice per type. Bus registration happens in onResume
 * and unregistration in onDestroy. selectedDate and maxDate stay null until the picker first
 * opens, and onDateSelected relies on maxDate having been set by then.
 */
package com.philips.moonshot.my_data.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.data_model.database.observations.DBActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;
import com.philips.moonshot.my_data.metric.ActivityEntry;
import com.philips.moonshot.my_data.metric.DailyMetricsMap;
import com.philips.moonshot.my_data.metric.MetricInfo;
import com.philips.moonshot.my_data.metric.PieChartData;
import com.philips.moonshot.my_data.metrics.DataUploader;
import com.philips.moonshot.my_data.view.PieChartWithLegend;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivitiesFragment extends BaseFragment {

    /**
     * dataUploader, authTokenStore and bus are never assigned in this class. The
     * daggerComponent.inject call at the start of onCreate runs before onViewCreated and onResume
     * use them.
     */
    DataUploader dataUploader;

    @InjectView(R.id.activities_chart_with_legend)
    PieChartWithLegend pieChartWithLegend;

    @InjectView(R.id.datePickerLayout)
    LinearLayout datePickerLayout;

    @InjectView(R.id.activities_chart_tv_date)
    TextView dateLabel;

    /**
     * Day shown in the picker. It is null until the first open, and each onDateSelected replaces
     * it with a new Calendar whose time of day is the moment of selection.
     */
    Calendar selectedDate;

    /**
     * Latest selectable day, set once to midnight at the first picker open and never updated
     * afterwards.
     */
    Calendar maxDate;

    AuthTokenStore authTokenStore;

    com.squareup.otto.Bus bus;

    /**
     * Labels of the four known types. They serve as map keys and as the values matched when
     * picking colours and display labels.
     */
    private final String walkType = DBActivity.ActivityType.WALK.label;
    private final String runType = DBActivity.ActivityType.RUN.label;
    private final String cycleType = DBActivity.ActivityType.CYCLE.label;
    private final String unspecifiedType = DBActivity.ActivityType.UNSPECIFIED.label;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activites_my_data, container, false);
        // Binding must follow inflation, because the finder searches this view for the three ids.
        ButterKnife.inject(this, view);
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, well ahead of the dataUploader use in
        // onViewCreated and the bus use in onResume.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the info item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses today's date for both bounds, so it covers one day.
        dataUploader.sendData(getRequestExecutor(), getStartDate(), getEndDate());
    }

    /**
     * getStartDate and getEndDate both format the current date, which makes the default range a
     * single day.
     */
    public String getStartDate() {
        return DateFormatter.DATE.formatDefault(new Date());
    }

    public String getEndDate() {
        return DateFormatter.DATE.formatDefault(new Date());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Activities Screen");
        getActivity().setTitle(R.string.ms_data_on_move_title);
        // Pairs with the unregister in onDestroy. From here on, DailyMetricsMap events reach
        // updateActivitiesData.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Otto throws IllegalArgumentException when unregistering an object it does not hold, such
        // as a fragment destroyed without ever resuming. That case is logged instead of crashing.
        try {
            bus.unregister(this);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "unregister called without register");
        }
    }

    @OnClick(R.id.datePickerLayout)
    public void onDatePickerClicked() {
        // First open: start at midnight today and cap the picker at that same day.
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
            clearTime(selectedDate);
            // Here both fields point to one Calendar. onDateSelected later assigns a new Calendar
            // to selectedDate, so maxDate keeps this value.
            maxDate = selectedDate;
        }
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), ActivitiesFragmentDateListener.create(this),
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DATE));
        DatePicker datePicker = dialog.getDatePicker();
        Calendar maxDateCalendar = maxDate;
        // This local shadows the field. The picker's limit is the instant DateUtils.endOfDay
        // returns for maxDate's day.
        Date maxDate = DateUtils.endOfDay(maxDateCalendar.getTime());
        datePicker.setMaxDate(maxDate.getTime());
        dialog.show();
    }

    // Called by the date picker listener with the chosen day; reloads the data for that day.
    static void onDateSelected(ActivitiesFragment fragment, DatePicker picker, int year, int month, int day) {
        // The Calendar starts at the current instant and only year, month and day are overwritten.
        // Only those date fields matter for the comparison below.
        fragment.selectedDate = Calendar.getInstance();
        fragment.selectedDate.set(Calendar.YEAR, year);
        fragment.selectedDate.set(Calendar.MONTH, month);
        fragment.selectedDate.set(Calendar.DATE, day);
        String date;
        // A match on both year and day-of-year means the cap day was picked, for example
        // day-of-year 45 on both. That day is labelled as today and requested with maxDate's date.
        if (fragment.maxDate.get(Calendar.YEAR) == fragment.selectedDate.get(Calendar.YEAR)
                && fragment.maxDate.get(Calendar.DAY_OF_YEAR) == fragment.selectedDate.get(Calendar.DAY_OF_YEAR)) {
            date = DateFormatter.DATE.formatDefault(fragment.maxDate.getTime());
            fragment.dateLabel.setText(fragment.getString(R.string.today_text));
        } else {
            date = DateFormatter.DATE.formatDefault(fragment.selectedDate.getTime());
            // Any other day is labelled with the locale's medium-style date.
            fragment.dateLabel.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM).format(fragment.selectedDate.getTime()));
        }
        // Start and end are the same date, so each selection requests one day.
        fragment.dataUploader.sendData(fragment.getRequestExecutor(), date, date);
    }

    @com.squareup.otto.Subscribe
    public void updateActivitiesData(DailyMetricsMap activitiesData) {
        // Maps activity type label to total minutes.
        HashMap<String, Integer> activitiesCount = new HashMap<>();
        int totalDurationMinutes = 0;

        // Start every known type at zero so each one gets a slice even without entries
        activitiesCount.put(walkType,0);
        activitiesCount.put(cycleType,0);
        activitiesCount.put(runType,0);
        activitiesCount.put(unspecifiedType,0);

        // Every date key in the map goes into the same totals, so a map covering several days
        // yields one combined chart. Null day arrays are skipped.
        for (HashMap.Entry<Date, ActivityEntry[]> date : activitiesData.entrySet()) {
            ActivityEntry[] todaysActivity = date.getValue();
            if (todaysActivity != null) {
                for (ActivityEntry activity : todaysActivity) {
                    String activityType = activity.getActivityType();
                    Calendar startDateCalendar = Calendar.getInstance();
                    startDateCalendar.setTime(DateFormatter.DATE_TIME_OFFSET.parse(activity.getStartDateTime()));
                    Calendar endDateCalendar = Calendar.getInstance();
                    endDateCalendar.setTime(DateFormatter.DATE_TIME_OFFSET.parse(activity.getEndDateTime()));
                    // Only the difference of the two parsed instants counts. Date boundaries
                    // between start and end do not matter.
                    long milliSecsInterval = endDateCalendar.getTimeInMillis() - startDateCalendar.getTimeInMillis();
                    // toMinutes truncates. An entry from 10:00:00 to 10:45:30 gives 2,730,000 ms,
                    // which counts as 45 minutes; a 59-second entry counts as 0.
                    long minutesInterval = TimeUnit.MILLISECONDS.toMinutes(milliSecsInterval);

                    // Types outside the four preset keys get their own entry. getActivityLabel and
                    // getActivityColor give each of them the same "other" label and colour, so
                    // they show as separate slices that look alike.
                    if (activitiesCount.containsKey(activityType)) {
                        // The long minutes value is narrowed to int before it is added.
                        activitiesCount.put(activityType, activitiesCount.get(activityType) + (int) minutesInterval);
                    } else {
                        activitiesCount.put(activityType, (int) minutesInterval);
                    }
                    // The running total adds the same truncated minutes, so it equals the sum of
                    // all slice values.
                    totalDurationMinutes += minutesInterval;
                }
            }
        }

        List<PieChartData.Slice> slices = new ArrayList<>();

        // HashMap iteration order is unspecified, so slice order does not follow the put order
        // above.
        for (String activity : activitiesCount.keySet()) {
            // Each slice gets the type's display label, its minute total, a constant 1.0 and its
            // colour.
            slices.add(new PieChartData.Slice(getActivityLabel(activity), activitiesCount.get(activity), 1.0, getActivityColor(activity)));
        }

        // The total minutes become the chart's total. The units string is passed to the
        // constructor and also set through setLabel.
        PieChartData pieChartData = new PieChartData((double) totalDurationMinutes, slices, getResources().getString(R.string.min));
        pieChartData.setLabel(getResources().getString(R.string.min));
        pieChartWithLegend.setModel(pieChartData);

    }

    public int getActivityColor(String activityType) {
        int activityColor;
        // equals is called on the constant, so a null activityType falls through to the default
        // branch instead of throwing.
        if (walkType.equals(activityType)) {
            activityColor = getResources().getColor(R.color.activity_piechart_with_legend_walking);
        } else if (runType.equals(activityType)) {
            activityColor = getResources().getColor(R.color.activity_piechart_with_legend_running);
        } else if (cycleType.equals(activityType)) {
            activityColor = getResources().getColor(R.color.activity_piechart_with_legend_cycling);
        } else {
            // Every type other than walk, run and cycle, including the unspecified label, gets the
            // "other" colour.
            activityColor = getResources().getColor(R.color.activity_piechart_with_legend_other);
        }
        return activityColor;
    }

    /**
     * Uses the same branch order as getActivityColor, so any type mapped to the "other" colour
     * also gets the "other" label.
     */
    public String getActivityLabel(String activityType) {
        String activityLabel;
        if (walkType.equals(activityType)) {
            activityLabel = getResources().getString(R.string.my_activities_type_walk);
        } else if (runType.equals(activityType)) {
            activityLabel = getResources().getString(R.string.my_activities_type_run);
        } else if (cycleType.equals(activityType)) {
            activityLabel = getResources().getString(R.string.my_activities_type_cycle);
        } else {
            activityLabel = getResources().getString(R.string.ms_data_other_title);
        }
        return activityLabel;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_info, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens the details-info screen for getDataType(). The event is passed to
        // super in every case.
        if (item.getItemId() == R.id.menu_info) {
            Intent intent = MyDataDetailsInfoActivity.IntentFactory.createIntent(getActivity(), getDataType());
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Protected so a subclass can point the info screen at a different metric.
     */
    protected MetricInfo getDataType() {
        return MetricInfo.ACTIVITIES;
    }

    /**
     * Zeroes the time fields so the Calendar marks the start of its day in the local time zone.
     */
    private void clearTime(Calendar cl) {
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MILLISECOND, 0);
    }


}
