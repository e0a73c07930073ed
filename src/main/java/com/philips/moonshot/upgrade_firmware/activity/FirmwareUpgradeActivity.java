/*
 * Offers a firmware update for one device kind and guards leaving the screen. launch puts the
 * DeviceKind ordinal into the intent, and onCreate turns it into an
 * AvailableUpdateFirmwareFragment shown in the fragment container. onStart and onStop bind and
 * unbind FirmwareUpdateService so the confirm listener can reach it through updateService. Back
 * and the cancel button both go to onBackPressed, which shows a confirmation dialog unless either
 * preference store flags a mandatory update; in that case they do nothing.
 */
package com.philips.moonshot.upgrade_firmware.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.resources.R;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;

import java.util.Date;
import java.util.HashMap;

public class FirmwareUpgradeActivity extends MoonshotWithoutToolbarCancelActivity {

    /**
     * ConfirmUpdateCancelClickListener stores the abort time in these preferences.
     */
    @DefaultSharedPref
    SharedPreferences preferences;

    MoonshinePreferences moonshinePreferences;

    MoonlightPreferences moonlightPreferences;

    /**
     * Binder of the running FirmwareUpdateService; null before the connection arrives, after a
     * disconnect and after onDestroy, which is why ConfirmUpdateCancelClickListener checks it for
     * null first.
     */
    FirmwareUpdateService.FirmwareUpdateBinder updateService = null;
    /**
     * Guards onStop: unbindService is called only after bindService reported success, since
     * unbinding a connection that was never bound throws.
     */
    private boolean serviceBound = false;


    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            timber.log.Timber.d("onServiceConnected");
            updateService = (FirmwareUpdateService.FirmwareUpdateBinder) binder;
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            timber.log.Timber.d("onServiceDisconnected");
            updateService = null;
        }
    };

    private static int lastTrackerOrdinal;

    public static boolean shouldPromptUpdate(SharedPreferences pref) {
        // A missing key reads as 0, the epoch.
        long updateCancelled = pref.getLong("LAST_FIRMWARE_UPDATE_ABORTED_KEY", 0);
        Date timeUpdateCancelled = new Date(updateCancelled);

        Date now = DateUtils.startOfDay(new Date());

        // Both times are reduced with DateUtils.startOfDay and compared; matching days mean the
        // user aborted today and the method returns false, any other day returns true.
        boolean cancelledToday = DateUtils.startOfDay(timeUpdateCancelled).equals(now);

        return !cancelledToday;
    }


    public static void launch(Context context, DeviceKind deviceKind) {
        // The ordinal travels in the intent extra and createUpdateFragment turns it back into a
        // DeviceKind; launch sets no fw_location extra.
        lastTrackerOrdinal = deviceKind.ordinal();
        Intent launcher = new Intent(context, FirmwareUpgradeActivity.class);
        launcher.putExtra("TRACKER_TYPE_ORDINAL_KEY", deviceKind.ordinal());
        context.startActivity(launcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before isUpdateInProgress below, which reads moonshinePreferences and
        // moonlightPreferences.
        PairingComponentBaseApplication.getComponent().inject(this);

        butterfork.ButterFork.bind(this);

        // Only on a first creation: after recreation the fragment manager restores the fragment
        // already in the container, and a new one would replace it.
        if (savedInstanceState == null) {
            showFragment(createUpdateFragment());
        }

        // While a mandatory update is flagged, the cancel button is hidden and onBackPressed
        // ignores back, so this screen offers no way out.
        if (isUpdateInProgress()) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    private boolean isUpdateInProgress() {
        boolean isTrackerUpdate = moonshinePreferences.isMandatoryFirmwareUpdate();
        return isTrackerUpdate || moonlightPreferences.isMandatoryFirmwareUpdate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, FirmwareUpdateService.class);
        if(bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            serviceBound = true;
        } else {
            timber.log.Timber.e("Cannot connect to FirmwareUpdateService");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        updateService = null;
    }

    private AvailableUpdateFirmwareFragment createUpdateFragment() {
        // A missing extra gives 0, the first DeviceKind, and an ordinal outside the enum's range
        // throws ArrayIndexOutOfBoundsException. fw_location is null when started through launch,
        // and newInstance then leaves it out of the arguments.
        int deviceKindOrdinal = getIntent().getIntExtra("TRACKER_TYPE_ORDINAL_KEY", 0);
        DeviceKind deviceKind = DeviceKind.values()[deviceKindOrdinal];
        String location = getIntent().getStringExtra("fw_location");
        return AvailableUpdateFirmwareFragment.newInstance(deviceKind, location);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_firmware_upgrade);
    }

    public void showFragment(Fragment fragment) {
        final FragmentManager fm = getSupportFragmentManager();
        final Fragment f = fm.findFragmentById(R.id.firmware_upgrade_fragment_container);
        if (f == null) {
        }
        // replace removes whatever fragment the container holds before adding the new one; commit
        // schedules the change rather than running it at once.
        fm.beginTransaction().replace(R.id.firmware_upgrade_fragment_container, fragment).commit();
    }

    @Override
    protected void onCancelPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if(!isUpdateInProgress()) {
            // One map goes to both button listeners: it carries the prompt text, and whichever
            // button is tapped adds its answer under inAppNotificationResponse before sending.
            HashMap<String, String> analytics = new HashMap<>();
            String message = getText(R.string.generic_update_cancel_message).toString();
            analytics.put("inAppNotification", message);



            new AlertDialog.Builder(this)
                    .setTitle(R.string.generic_update_cancel_title)
                    .setMessage(R.string.generic_update_cancel_message)
                    .setNegativeButton(R.string.generic_update_cancel_text1, CancelUpdateClickListener.create(this, analytics))
                    .setPositiveButton(R.string.generic_update_cancel_text2, ConfirmUpdateCancelClickListener.create(this, analytics))
                    .show();
        }
    }

    // leaves the screen without showing the cancel prompt again
    void superOnBackPressed() {
        super.onBackPressed();
    }

}
