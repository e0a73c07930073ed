/*
 * Holds the actions the new pairing screens trigger: saving which app state to restore, turning a
 * PairingState into the matching fragment, opening the system Bluetooth settings, and removing a
 * paired device. Its fields are filled by PairingFlowControllerMembersInjector, so any method that
 * touches them needs injection to have run first. Screen lookup reads the static maps in
 * ScreenRegistry and ScreenConfigs, and device removal queues the disconnect on the SHNCentral
 * handler.
 */
package com.philips.moonshot.new_pairing.action;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;

import javax.inject.Inject;

import timber.log.Timber;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.new_pairing.ui.MilestoneFragment;
import com.philips.moonshot.new_pairing.ui.NewPairingFragment;
import com.philips.moonshot.new_pairing.ui.PairingBaseFragment;
import com.philips.moonshot.new_pairing.ui.UserInputFragment;
import com.philips.moonshot.new_pairing.ui.UserInstructionFragment;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;

public class PairingFlowController {
    @Inject
    PairedDevicesManager deviceManager;
    @Inject
    NotificationDialogs dialogHelper;
    @DefaultSharedPref
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    SHNCentral centralManager;

    private boolean restoring = false;

    public void saveRestoreState(PairingState pairingState) {
        // Any state not listed below keeps this default, so FTU_2, for example, saves
        // APP_STATE_PAIRING_PREP; the key is written on every call.
        String state = "APP_STATE_PAIRING_PREP";
        switch (pairingState) {
            case DASHBOARD:
                state = "APP_STATE_ACTIVE";
                break;
            case FTU_1:
                state = "APP_STATE_FTU";
                break;
            case BAND_SETUP_1:
                state = "APP_STATE_BAND_SETUP";
                break;
            case GOAL_SETTING_1:
                state = "APP_STATE_GOAL_SETTING";
                break;
            default:
                Timber.d("state need not be restored");
        }
        SharedPreferences.Editor savePref = sharedPreferences.edit();
        savePref.putString("RESTORE_STATE", state);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        savePref.apply();
    }

    public PairingBaseFragment createFragment(PairingState state, DeviceKind trackerType) {
        // The state must have an entry in the chosen map; with none, screen is null and
        // getTemplate() throws.
        ScreenConfig screen = ScreenRegistry.screens.get(state);
        // MOONSHINE trackers take their screens from ScreenConfigs, and every other kind takes
        // them from ScreenRegistry.
        if(trackerType == DeviceKind.MOONSHINE) {
            screen = ScreenConfigs.screenConfigs.get(state);
        }
        PairingBaseFragment fragment;
        switch (screen.getTemplate()) {
            case USER_INSTRUCTION:
                fragment = UserInstructionFragment.newInstance(screen.getSettings());
                break;
            case USER_INPUT:
                // Only the input screen also gets the state label, for example "FTU_10.1" for
                // FTU_1.
                fragment = UserInputFragment.newInstance(screen.getSettings(), state.label, trackerType);
                break;
            case MILESTONE:
                fragment = MilestoneFragment.newInstance(screen.getSettings());
                break;
            case PAIRING_SCREEN:
                fragment = NewPairingFragment.newInstance(screen.getSettings(), trackerType);
                break;
            default:
                Timber.d("Template not supported"); //NOSONAR
                // Any other template yields a null fragment, which the caller must handle.
                fragment = null;
        }
        return fragment;
    }

    public void openBluetoothSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        context.startActivity(intent);
    }

    public void disconnectDevice(DeviceKind productType) {
        SHNDevice shnDevice = deviceManager.getDevice(productType);
        // Only a device that is not already disconnected is disconnected; unpair runs either way.
        if (shnDevice != null && shnDevice.getState() != SHNDevice.State.Disconnected) {
            // The disconnect is queued on the SHNCentral handler, so it runs later on that
            // handler's thread.
            Handler taskExecutor = centralManager.getHandler();
            taskExecutor.post(DisconnectTask.create(this, shnDevice));
        }
        // Unpair runs right away on the calling thread, so it can happen before the queued
        // disconnect does.
        deviceManager.unpair(productType, true);
    }
}
