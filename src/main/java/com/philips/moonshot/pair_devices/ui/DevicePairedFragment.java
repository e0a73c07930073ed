/*
 * Base screen shown after a device is paired: it lists the measurement streams the device
 * provides, lets Moonshine and Moonlight users choose which streams to track, stores that choice
 * and moves on. Subclasses supply arguments through createArguments plus a TRACK_TYPE ordinal.
 * onViewCreated turns TRACK_TYPE into a DeviceKind, sets the title and stream text through
 * overridable message methods, and builds one AutoTrackingRowLayout per measurement into
 * rowLayouts. Row check changes call onCheckChanged, which keeps the goals button enabled only
 * while a row is checked. onSetGoalButtonClick saves the selection to preferences, sends
 * analytics, sets the activity result and finishes the activity.
 */
package com.philips.moonshot.pair_devices.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.pair_devices.mapping.MeasurementMapping;
import com.philips.moonshot.pair_devices.model.Measurement;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers;

public abstract class DevicePairedFragment extends BaseFragment implements AutoTrackingRowLayout.CheckListener {

    /**
     * Argument keys shared with subclasses, which read the values back in their own onViewCreated.
     */
    protected static final String USER_NAME = "USER_NAME";
    protected static final String USER_NUMBER = "USER_NUMBER";

    @Inject MoonshinePreferences moonshinePreferences;
    @Inject MoonlightPreferences moonlightPreferences;
    @Inject CountryPreferences regionProvider;
    @Inject DeviceInfo permissionChecker;

    @Bind("device_paired_title") TextView title;
    @Bind("device_paired_streams_container") LinearLayout container;
    @Bind("set_goals") Button nextButton;
    @Bind("data_streams_tracked_text") TextView dataStreamsTrackedTextView;

    @Inject protected MeasurementMapping measurementMapping;
    /**
     * Rows are in the same order as measurementMapping.getMeasurement(type, i); the report methods
     * read them by fixed index 0 to 8.
     */
    AutoTrackingRowLayout[] rowLayouts;

    /**
     * Carries only the user number and name; the caller must add TRACK_TYPE itself, because
     * getTrackerType throws without it.
     */
    static Bundle createArguments(int userNumber, String userName) {
        final Bundle args = new Bundle();
        args.putInt(USER_NUMBER, userNumber);
        args.putString(USER_NAME, userName);
        return args;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceKind type = getTrackerType();
        // Title and stream text go through overridable methods, so subclasses can replace them
        // while row building stays shared.
        title.setText(getConnectedMessage(type));
        dataStreamsTrackedTextView.setText(getDataStreamsMessage(type));
        populateRows(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Device Paired Screen");
        hideKeyboard();
        // The cast requires the host to be an AppCompatActivity; the up and home affordances are
        // hidden so the action bar offers no way back up.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setHomeAsUpIndicator(null);
        }
    }

    protected CharSequence getConnectedMessage(DeviceKind type) {
        if (type == DeviceKind.IN_EAR_THERMOMETER) {
            return getString(R.string.pairing_thermometer_is_connected_text);
        }
        return getString(R.string.your_device_has_been_connected);
    }

    protected CharSequence getDataStreamsMessage(DeviceKind deviceKind) {
        final String formatString = getString(R.string.data_streams_will_be_tracked_from_device_text);
        // Fills the format with the device's display name, looked up through its name resource id.
        return String.format(formatString, getString(deviceKind.getDisplayInfo().getNameId()));
    }

    /**
     * Builds rowLayouts fresh on each call and appends every row to container. For kinds other
     * than MOONSHINE and MOONLIGHT, rows only show a title and text and get no check listener
     * here. For those two kinds every row starts checked and reports changes. When the country of
     * residence equals the USA code, the VO2_MAX row shows the cardio fitness text in place of its
     * usual one. A null measurement for an index below the count is treated as impossible and
     * throws.
     */
    private void populateRows(DeviceKind type) {
        int rowCount = measurementMapping.getMeasurementCount(type);
        rowLayouts = new AutoTrackingRowLayout[rowCount];

        for (int i = 0; i < rowCount; i++) {
            rowLayouts[i] = new AutoTrackingRowLayout(getActivity());
            Measurement row = measurementMapping.getMeasurement(type, i);
            if (row == null) {
                throw new RuntimeException("This situation shouldn't happen. Something is wrong!!!");
            }

            if (type != DeviceKind.MOONSHINE && type != DeviceKind.MOONLIGHT) {
                rowLayouts[i].setIconAndText(getString(row.titleRes), getString(row.textRes));
            } else if (Country.USA.countryCode.equals(regionProvider.getCountryOfResidence())
                    && row == Measurement.VO2_MAX) {
                rowLayouts[i].setIconTextAndChecked(getString(row.titleRes), getString(R.string.ms_data_cardio_fitness_title), true);
                rowLayouts[i].setCheckListener(this);
            } else {
                rowLayouts[i].setIconTextAndChecked(getString(row.titleRes), getString(row.textRes), true);
                rowLayouts[i].setCheckListener(this);
            }
            container.addView(rowLayouts[i]);
        }
    }

    protected DeviceKind getTrackerType() {
        // -1 marks an absent argument and throws; any other value is used as an ordinal, so one
        // outside DeviceKind.values() throws ArrayIndexOutOfBoundsException.
        int typeInt = getArguments().getInt("TRACK_TYPE", -1);
        if (-1 == typeInt) {
            throw new UnsupportedOperationException("Please pass track type as argument.");
        }
        return DeviceKind.values()[typeInt];
    }

    private void applyStreamSelection(DeviceKind type) {
        // The row count must still match the mapping for this kind; the moon report methods then
        // read indexes 0 to 8, so those kinds need at least nine rows.
        if (rowLayouts.length != measurementMapping.getMeasurementCount(type)) {
            throw new RuntimeException("This situation shouldn't happen. Something is wrong!!!");
        }
        // Only MOONSHINE and MOONLIGHT store a selection; other kinds have nothing to save here.
        if (type == DeviceKind.MOONSHINE) {
            reportMoonshineStreams();
        } else if (type == DeviceKind.MOONLIGHT) {
            reportMoonlightStreams();
        }
    }

    private void reportMoonshineStreams() {
        // Each checked row both enables its preference and appends a label, building a quoted,
        // pipe-separated list in row order.
        StringBuilder eventName = new StringBuilder("\"");
        moonshinePreferences.setSedentarySwitchEnabled(rowLayouts[0].getCheckboxState());
        if (rowLayouts[0].getCheckboxState()) {
            eventName.append("ActiveCalories|");
        }
        moonshinePreferences.setStepsTrackingEnabled(rowLayouts[1].getCheckboxState());
        if (rowLayouts[1].getCheckboxState()) {
            eventName.append("Steps|");
        }
        moonshinePreferences.setSleepTrackingEnabled(rowLayouts[2].getCheckboxState());
        if (rowLayouts[2].getCheckboxState()) {
            eventName.append("Sleep|");
        }
        moonshinePreferences.setHeartRateTrackingEnabled(rowLayouts[3].getCheckboxState());
        if (rowLayouts[3].getCheckboxState()) {
            eventName.append("HeartRate|");
        }
        moonshinePreferences.setRespirationRateTrackingEnabled(rowLayouts[4].getCheckboxState());
        if (rowLayouts[4].getCheckboxState()) {
            eventName.append("Respirationrate|");
        }
        moonshinePreferences.setActivityTrackingEnabled(rowLayouts[5].getCheckboxState());
        if (rowLayouts[5].getCheckboxState()) {
            eventName.append("AllActivities|");
        }
        moonshinePreferences.setNutritionTrackingEnabled(rowLayouts[6].getCheckboxState());
        if (rowLayouts[6].getCheckboxState()) {
            eventName.append("Nutrition|");
        }
        moonshinePreferences.setVo2MaxTrackingEnabled(rowLayouts[7].getCheckboxState());
        if (rowLayouts[7].getCheckboxState()) {
            eventName.append("VO2 max|");
        }
        moonshinePreferences.setActivityCountTrackingEnabled(rowLayouts[8].getCheckboxState());
        if (rowLayouts[8].getCheckboxState()) {
            // The last label closes the quote itself instead of adding a pipe.
            eventName.append("ActivityCount\"");
        }

        // When the last checked row comes before index 8 the list ends with '|', which is swapped
        // for the closing quote. Example: with only rows 1 and 2 checked, "Steps|Sleep| becomes
        // "Steps|Sleep".
        if (eventName.charAt(eventName.length() - 1) == '|') {
            eventName.replace(eventName.lastIndexOf("|"), eventName.lastIndexOf("|") + 1, "\"");
        }

        // With no row checked only the opening quote remains, so the value sent is the plain word
        // NONE.
        if (eventName.toString().equals("\"")) {
            eventName.delete(0, eventName.length());
            eventName.append("NONE");
        }
        AnalyticsTracker.trackEvent("sendData", "dataStreamType", eventName.toString());
        AnalyticsTracker.trackEngagement("sendData", "specialEvents", "deviceAdded");
    }

    /**
     * Same row-to-label mapping and string building as reportMoonshineStreams, but row 0 sets the
     * active-calories preference rather than the sedentary switch, values go to
     * moonlightPreferences, and the engagement event is sent before the stream event.
     */
    private void reportMoonlightStreams() {
        StringBuilder eventName = new StringBuilder("\"");
        moonlightPreferences.setActiveCaloriesTrackingEnabled(rowLayouts[0].getCheckboxState());
        if (rowLayouts[0].getCheckboxState()) {
            eventName.append("ActiveCalories|");
        }
        moonlightPreferences.setStepsTrackingEnabled(rowLayouts[1].getCheckboxState());
        if (rowLayouts[1].getCheckboxState()) {
            eventName.append("Steps|");
        }
        moonlightPreferences.setSleepTrackingEnabled(rowLayouts[2].getCheckboxState());
        if (rowLayouts[2].getCheckboxState()) {
            eventName.append("Sleep|");
        }
        moonlightPreferences.setHeartRateTrackingEnabled(rowLayouts[3].getCheckboxState());
        if (rowLayouts[3].getCheckboxState()) {
            eventName.append("HeartRate|");
        }
        moonlightPreferences.setRespirationRateTrackingEnabled(rowLayouts[4].getCheckboxState());
        if (rowLayouts[4].getCheckboxState()) {
            eventName.append("Respirationrate|");
        }
        moonlightPreferences.setActivityTrackingEnabled(rowLayouts[5].getCheckboxState());
        if (rowLayouts[5].getCheckboxState()) {
            eventName.append("AllActivities|");
        }
        moonlightPreferences.setNutritionTrackingEnabled(rowLayouts[6].getCheckboxState());
        if (rowLayouts[6].getCheckboxState()) {
            eventName.append("Nutrition|");
        }
        moonlightPreferences.setVo2MaxTrackingEnabled(rowLayouts[7].getCheckboxState());
        if (rowLayouts[7].getCheckboxState()) {
            eventName.append("VO2 max|");
        }
        moonlightPreferences.setActivityCountTrackingEnabled(rowLayouts[8].getCheckboxState());
        if (rowLayouts[8].getCheckboxState()) {
            eventName.append("ActivityCount\"");
        }

        if (eventName.charAt(eventName.length() - 1) == '|') {
            eventName.replace(eventName.lastIndexOf("|"), eventName.lastIndexOf("|") + 1, "\"");
        }

        if (eventName.toString().equals("\"")) {
            eventName.delete(0, eventName.length());
            eventName.append("NONE");
        }
        AnalyticsTracker.trackEngagement("sendData", "specialEvents", "deviceAdded");
        AnalyticsTracker.trackEvent("sendData", "dataStreamType", eventName.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown drops the references to views that are being
        // destroyed.
        ButterFork.unbind(this);
    }

    @OnClick("set_goals")
    protected void onSetGoalButtonClick() {
        final DeviceKind type = getTrackerType();
        // Reads the row checkboxes while the views still exist, before the activity is finished
        // below.
        applyStreamSelection(type);
        final FragmentActivity activity = getActivity();
        final Intent resultIntent = new Intent();
        // paired_device_success and the tracker ordinal are the extras ConsentTrackerActivity
        // checks and passes on for request code 14.
        resultIntent.putExtra("paired_device_success", true);
        resultIntent.putExtra(ConsentTrackerActivity.TRACKER_TYPE_ORDINAL_KEY, type.ordinal());
        activity.setResult(Activity.RESULT_OK, resultIntent);
        timber.log.Timber.d("Tracker type is %s", type);

        // Moon trackers go on to the wearing position screen, a SCALE sends a broadcast whose
        // action is the package name plus .LAUNCH_GOALS, and other kinds just finish.
        if (type == DeviceKind.MOONSHINE || type == DeviceKind.MOONLIGHT) {
            Intent intent = new Intent(getActivity(), ChooseWearingPositionActivityForMoonTrackers.class);
            intent.putExtra("TRACKER_TYPE", type.ordinal());
            intent.putExtra("goToWearingPositionScreen", true);
            startActivity(intent);
        } else if (type == DeviceKind.SCALE) {
            Intent i = new Intent(activity.getPackageName() + ".LAUNCH_GOALS");
            getActivity().sendBroadcast(i);
        }
        // For MOONSHINE and MOONLIGHT the report method has already sent this engagement event, so
        // only the other types record it here.
        if (type != DeviceKind.MOONSHINE && type != DeviceKind.MOONLIGHT) {
            AnalyticsTracker.trackEngagement("sendData", "specialEvents", "deviceAdded");
        }
        // Finishing returns the result set above to whatever started the host activity.
        activity.finish();
    }

    @Override
    public void onCheckChanged(boolean checkBoxState) {
        // Ignores checkBoxState and scans every row, so the button stays enabled while at least
        // one row is checked, and unchecking the last one disables it.
        boolean nextButtonEnabled = false;
        for (AutoTrackingRowLayout rowLayout : rowLayouts) {
            if (rowLayout.getCheckboxState()) {
                nextButtonEnabled = true;
            }
        }
        nextButton.setEnabled(nextButtonEnabled);
    }
}
