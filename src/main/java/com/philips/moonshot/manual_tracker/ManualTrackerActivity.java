/*
 * Lets the user choose which manual measurements (blood pressure, weight, energy intake) are
 * tracked, and sends that choice to the server before saving it per user. Dagger fills the prefs,
 * session and notifier fields in onCreate, and Butter Knife binds the three rows. On save, the
 * checked rows become a list of type strings that is sent in an observation request under the
 * service name "manual", with a progress dialog shown until the request calls back. Only on
 * success are the checkbox states written to ManualTrackerPrefs, an analytics event listing the
 * enabled streams is sent and the activity finishes; on failure the prefs stay as they were and an
 * error message is shown.
 */
package com.philips.moonshot.manual_tracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterfork.ButterFork;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.network.ObservationServiceRequest;
import com.philips.moonshot.network.ObservationSource;
import com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout;
import com.philips.moonshot.settings.trackers.DeviceAutoTrackingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own ApiCallback, so onSuccess and onFailure run for the request started in
 * onSaveSelected.
 */
public class ManualTrackerActivity extends DeviceAutoTrackingActivity implements ApiCallback<NetworkHelper> {

    /**
     * Set by ManualTrackerActivityMembersInjector during the inject call in onCreate, so none of
     * these is null after that call.
     */
    ManualTrackerPrefs trackerPrefs;
    NotificationDialogs errorNotifier;
    AuthTokenStore userSession;

    @InjectView(R.id.blood_pressure_field)
    AutoTrackingRowLayout bloodPressureField;

    @InjectView(R.id.weight_field)
    AutoTrackingRowLayout weightField;

    @InjectView(R.id.nutrition_field)
    AutoTrackingRowLayout nutritionField;

    /**
     * Observation type names sent in the request; collectSelectedTypes adds them in a fixed order:
     * blood pressure, then weight, then energy intake.
     */
    private String bloodPressureType = "bloodPressure";
    private String weightType = "weight";
    private String energyIntakeType = "energyIntake";
    /**
     * Returned as the service name of the ObservationSource built in onSaveSelected.
     */
    private String dataSource = "manual";
    /**
     * A new dialog is created on each save and dismissed in both callbacks, so the callbacks rely
     * on a save having run first.
     */
    private ProgressDialog progressDialog;

    /**
     * The ObservationSource built in onSaveSelected returns this list object itself, so later
     * changes to the list show through that source.
     */
    private ArrayList<String> selectedTypes = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ManualTrackerActivity.class));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set if the
        // superclass calls the overridden hooks during its own onCreate.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);

        // Binds the three row fields through ManualTrackerActivity$$ViewInjector.
        ButterKnife.inject(this);
    }

    @Override
    protected void onActivateNow() {
        ButterFork.bind(this);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.add_manual_tracker_title);
    }

    @Override
    protected void onActivateLater() {
        // Rebinds the rows so the fields are set before this activity is attached to each row as
        // its check listener.
        ButterKnife.inject(this);

        bloodPressureField.setCheckListener(this);
        weightField.setCheckListener(this);
        nutritionField.setCheckListener(this);
    }

    @Override
    protected void setupData() {
        // Each pref defaults to true when nothing is stored for the user, so all three rows start
        // checked on first use.
        bloodPressureField.setChecked(trackerPrefs.isBloodPressureEnabled());
        weightField.setChecked(trackerPrefs.isWeightEnabled());
        nutritionField.setChecked(trackerPrefs.isCalorieIntakeEnabled());
    }

    @Override
    protected void setupAutoTracking() {
        // The text colour follows the saved pref, not the current checkbox state.
        bloodPressureField.updateTextColor(trackerPrefs.isBloodPressureEnabled());
        weightField.updateTextColor(trackerPrefs.isWeightEnabled());
        nutritionField.updateTextColor(trackerPrefs.isCalorieIntakeEnabled());
    }

    @Override
    protected void onSaveSelected() {
        // The analytics event fires before the request is sent, so it also counts saves that later
        // fail.
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "manualTracker");

        // Empties selectedTypes, then appends the checked types to it.
        selectedTypes.clear();
        collectSelectedTypes();

        // onSuccess and onFailure dismiss the dialog created here.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.syncing_text));
        progressDialog.show();

        // Sends the checked types for the current user id without using the cache, and the result
        // comes back to this activity. For example, with weight and nutrition checked,
        // getObservations returns [weight, energyIntake] and getServiceName returns manual. If no
        // row is checked, an empty list is still sent.
        getRequestExecutor().executeWithoutCache(new ObservationServiceRequest(userSession.getUserId(), new ObservationSource() {
            @Override
            public String getServiceName() {
                return dataSource;
            }

            @Override
            public List<String> getObservations() {
                return selectedTypes;
            }
        }), this);
    }

    /**
     * Appends to the list rather than replacing it, so the caller must clear the list first;
     * otherwise a second save would send duplicate types.
     */
    private void collectSelectedTypes() {
        if (bloodPressureField.getCheckboxState()) {
            selectedTypes.add(bloodPressureType);
        }
        if (weightField.getCheckboxState()) {
            selectedTypes.add(weightType);
        }
        if (nutritionField.getCheckboxState()) {
            selectedTypes.add(energyIntakeType);
        }
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_add_manual_tracker);
    }

    @Override
    public void onFailure(Exception exception) {
        // Leaves the prefs untouched and the activity open, so the rows keep their unsaved states
        // and the user can save again.
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
        progressDialog.dismiss();
        errorNotifier.showMessage(this, R.string.technical_errors_error_communicating_text);
    }

    @Override
    public void onSuccess(NetworkHelper networkHelper, boolean fromCache) {
        // Checkbox states are saved only once the server call succeeded; the list is cleared
        // because the request is finished.
        selectedTypes.clear();
        trackerPrefs.setBloodPressureEnabled(bloodPressureField.getCheckboxState());
        trackerPrefs.setWeightEnabled(weightField.getCheckboxState());
        trackerPrefs.setCalorieIntakeEnabled(nutritionField.getCheckboxState());
        progressDialog.dismiss();
        // Must run after the three setters, because it reads the flags back from the prefs rather
        // than from the rows.
        reportDataStreamType();
        finish();
    }

    /**
     * Builds a quoted, pipe-separated list of the enabled streams from the prefs. For example,
     * with weight and calorie intake enabled the builder holds "Weight|Calorie intake|, and
     * replacing the last pipe gives "Weight|Calorie intake". With nothing enabled the result is
     * "NONE".
     */
    private void reportDataStreamType() {
        StringBuilder streamTypeBuilder = new StringBuilder("\"");

        // NONE covers the case where no other branch appends, so the builder always holds at least
        // one pipe for the replace below.
        if (!trackerPrefs.isBloodPressureEnabled() && !trackerPrefs.isWeightEnabled() && !trackerPrefs.isCalorieIntakeEnabled()) {
            streamTypeBuilder.append("NONE|");
        }

        if (trackerPrefs.isBloodPressureEnabled()) {
            streamTypeBuilder.append("Blood pressure|");
        }
        if (trackerPrefs.isWeightEnabled()) {
            streamTypeBuilder.append("Weight|");
        }
        if (trackerPrefs.isCalorieIntakeEnabled()) {
            streamTypeBuilder.append("Calorie intake|");
        }

        // Replace the trailing separator with the closing quote
        streamTypeBuilder.replace(streamTypeBuilder.lastIndexOf("|"), streamTypeBuilder.lastIndexOf("|") + 1, "\"");
        AnalyticsTracker.trackEvent("sendData", "dataStreamType", streamTypeBuilder.toString());
    }

    @Override protected void onResume() {
        super.onResume();
        // Sends a page view on every resume, including a return from another screen.
        AnalyticsTracker.trackPage("Manual Tracking Screen");
    }
}
