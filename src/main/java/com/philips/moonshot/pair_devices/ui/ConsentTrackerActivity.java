/*
 * Asks the user to consent to pairing a tracker, checks Bluetooth and location, launches the
 * pairing flow and passes its outcome back to the caller. start records the DeviceKind ordinal in
 * the intent and starts this screen for ENABLE_BLUETOOTH_REQUEST. onCreate injects dependencies,
 * binds views and reads the ordinal back into trackerType. The yes button checks radio and
 * location state, requests location permission and starts pairing with request code 14.
 * handleActivityResult turns child results into this activity's own result before finishing.
 */
package com.philips.moonshot.pair_devices.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.permission.Permissions;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

public class ConsentTrackerActivity extends MoonshotWithoutToolbarCancelActivity {

    public static final int ENABLE_BLUETOOTH_REQUEST = 10;
    /**
     * DevicePairedFragment also uses this key to put the paired tracker's ordinal into its result.
     */
    static final String TRACKER_TYPE_ORDINAL_KEY = "TRACKER_TYPE_ORDINAL_KEY";

    @Inject public PairedDevicesManager pairedDevicesManager;
    @Inject public NotificationDialogs dialogHelper;
    @Inject public DeviceInfo permissionChecker;

    @Bind("firmware_update_message_text") public TextView messageTextView;
    public DeviceKind trackerType;

    public static void start(final Activity context, final DeviceKind deviceKind) {
        Intent intent = new Intent(context, ConsentTrackerActivity.class);
        intent.putExtra(TRACKER_TYPE_ORDINAL_KEY, deviceKind.ordinal());
        context.startActivityForResult(intent, ENABLE_BLUETOOTH_REQUEST);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_consent_tracker);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PairingComponentBaseApplication.getComponent().inject(this);
        ButterFork.bind(this);
        // A missing extra yields ordinal 0, the first DeviceKind constant, so trackerType is
        // non-null after this line.
        trackerType = DeviceKind.values()[getIntent().getIntExtra(TRACKER_TYPE_ORDINAL_KEY, 0)];
        showPairingMessage();
    }

    protected void showPairingMessage() {
        // Guards against a layout that lacks the message view; the string is parsed as HTML so its
        // markup renders as styled text.
        if (messageTextView != null) {
            Spanned html = Html.fromHtml(getResources().getString(R.string.pair_device_text));
            messageTextView.setText(html);
        }
    }

    @OnClick("yes_btn_consent_tracker")
    protected void onYesButtonClicked() {
        if (trackerType != null) {
            // Only the six kinds listed below act; any other DeviceKind makes the yes button do
            // nothing.
            switch (trackerType) {
                case MOONSHINE:
                case MOONLIGHT:
                case SCALE:
                case UPPER_ARM_BP_MONITOR:
                case WRIST_BP_MONITOR:
                case IN_EAR_THERMOMETER:
                    // The checks run in order so one dialog covers both problems: Bluetooth off
                    // plus location off on Marshmallow or later shows the combined message.
                    // Location is checked only on Marshmallow or later, so on older releases only
                    // Bluetooth matters.
                    if (!permissionChecker.isBluetoothEnabled() && permissionChecker.isMarshmallowOrLater() && !permissionChecker.isLocationEnabled()) {
                        dialogHelper.showMessage(this, R.string.enable_location_and_bluetooth);
                    } else if (!permissionChecker.isBluetoothEnabled()) {
                        dialogHelper.showMessage(this, R.string.enable_bluetooth);
                    } else if (permissionChecker.isMarshmallowOrLater() && !permissionChecker.isLocationEnabled()) {
                        dialogHelper.showMessage(this, R.string.enable_location);
                    } else {
                        // Start pairing once location permission is granted, otherwise explain why it is needed
                        Permissions.requestLocation(granted -> {
                            if (granted) {
                                // Request code 14 is the one handleActivityResult treats as the
                                // pairing result.
                                startActivityForResult(DevicesPairingActivity.PairingIntentFactory.createIntent(this, trackerType), 14);
                            } else {
                                Toast.makeText(this, getString(R.string.permission_location_info), Toast.LENGTH_SHORT).show();
                            }
                        }, this, getString(R.string.permission_location_info));
                    }
                    break;
            }
        }
    }

    @OnClick("cancel_btn_consent_tracker")
    void onCancelButtonClicked() {
        finish();
    }

    @Override
    @OnClick("cancel_button")
    protected void onCancelPressed() {
        finish();
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code first; with RESULT_OK the request codes 4, 16 and 14 are
        // tested one after another, and any other request code leaves the activity open.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 4) {
                    final Intent resultIntent = new Intent();
                    if (data != null) {
                        final Bundle extras = data.getExtras();
                        // Copies just the one goal flag from the child's result, defaulting to
                        // false, and tags the result with this class's simple name.
                        resultIntent.putExtra("go_to_goal_from_sunshine", extras.getBoolean("go_to_goal_from_sunshine", false));
                    }
                    resultIntent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
                if (requestCode == 16) {
                    final Intent resultIntent = new Intent();
                    if (data != null) {
                        final Bundle extras = data.getExtras();
                        resultIntent.putExtra("go_to_goal_from_moonshine", extras.getBoolean("go_to_goal_from_moonshine", false));
                    }
                    resultIntent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
                if (requestCode == 14) {
                    // The child's result is passed on unchanged only when it reports
                    // paired_device_success; otherwise no explicit result is set, yet this screen
                    // still closes.
                    if (data.getBooleanExtra("paired_device_success", false)) {
                        setResult(RESULT_OK, data);
                    }
                    finish();
                }
                break;
            // A cancelled child closes this screen whatever the request code.
            case RESULT_CANCELED:
                finish();
                break;
        }
        // Reports every result as handled, whatever its codes.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Consent Tracker Screen");
    }
}
