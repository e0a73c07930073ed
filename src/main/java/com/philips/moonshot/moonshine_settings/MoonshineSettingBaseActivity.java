/*
 * Base for MOONSHINE settings screens that push changes to the device. onCreate fetches the
 * MOONSHINE SHNDevice from DeviceManager, onResume hands this activity to the device's a() and
 * onPause to b(). Of the two a() callbacks, one calls sendSettings once the device's state is
 * Connected and changes are pending, and the other hides the progress and shows an error.
 * Subclasses set hasChanges and implement sendSettings; showProgress and hideProgress share one
 * lazily created dialog.
 */
package com.philips.moonshot.moonshine_settings;

import android.app.ProgressDialog;
import android.os.Bundle;

import javax.inject.Inject;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.devices.Device;
import com.philips.moonshot.common.devices.DeviceManager;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.s;

public abstract class MoonshineSettingBaseActivity extends MoonshotWithToolbarActivity implements s {

    /**
     * Null when no MOONSHINE device is stored; each use in this class checks for that first.
     */
    protected SHNDevice device;
    ProgressDialog progressDialog;
    /**
     * Without hasChanges a connection alone sends nothing, so a subclass must set it before the
     * device connects for the deferred send to run.
     */
    protected boolean hasChanges = false;

    @Inject
    DeviceManager deviceStore;
    @Inject
    DialogHelper errorNotifier;

    protected abstract void sendSettings();

    @Override
    public void a(SHNDevice shnDevice) {
        if (shnDevice.a() == SHNDevice.State.Connected && hasChanges) {
            sendSettings();
        }
    }

    @Override
    public void a(SHNDevice shnDevice, SHNResult shnResult) {
        hideProgress();
        errorNotifier.showMessage(this, R.string.wearing_position_error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MoonshotApp.get(this).inject(this);
        device = deviceStore.getDevice(Device.MOONSHINE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (device != null) {
            device.b(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (device != null) {
            device.a(this);
        }
    }

    protected void showProgress() {
        if (progressDialog == null) {
            // Created on first use and reused; the message is set again on each show.
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getResources().getString(R.string.sync_backend_in_progress_text));
        progressDialog.show();
    }

    protected void hideProgress() {
        // Does nothing if no dialog was ever shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
