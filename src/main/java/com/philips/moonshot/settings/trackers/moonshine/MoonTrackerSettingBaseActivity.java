/*
 * Shared base for tracker settings screens that push a value to a paired device. A subclass hands
 * over the device with setDevice, which registers this activity as its listener. onResume and
 * onPause register and unregister it again around each visible period. When the device reports
 * Connected while settingsChanged is true, onStateUpdated calls the subclass's
 * sendSettingToDevice; a failed connection hides the shared progress dialog and shows an error.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.resources.R;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;

public abstract class MoonTrackerSettingBaseActivity extends MoonshotWithToolbarActivity implements SHNDevice.SHNDeviceListener {
    NotificationDialogs errorDialogHelper;
    ProgressDialog progressDialog;
    PairedDevicesManager pairedDevicesManager;

    protected SHNDevice device;
    /**
     * Set by subclasses when the user edits a value; while it is false, a Connected update sends
     * nothing.
     */
    protected boolean settingsChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PairingComponentBaseApplication.getComponent().inject(this);
    }

    public void setDevice(SHNDevice device) {
        this.device = device;
        if (this.device != null) {
            this.device.registerSHNDeviceListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called with this activity on every resume and matched by
        // device.unregisterSHNDeviceListener(this) in onPause.
        if (device != null) {
            device.registerSHNDeviceListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (device != null) {
            device.unregisterSHNDeviceListener(this);
        }
    }

    // device state callbacks

    @Override
    public void onStateUpdated(SHNDevice device) {
        // Checks the state of the device that reported the update, so a subclass that called
        // connect() gets its send here once the connection completes.
        if (device.getState() == SHNDevice.State.Connected && settingsChanged) {
            sendSettingToDevice();
        }
    }

    @Override
    public void onFailedToConnect(SHNDevice device, SHNResult result) {
        hideSyncProgress();
        errorDialogHelper.showMessage(this, R.string.wearing_position_error);
    }

    @Override
    public void onReadRssi(int i) {
    }


    //progress dialog handling

    protected void showSyncProgress() {
        if (progressDialog == null) {
            // Created on first use and reused for later calls, which is why hideSyncProgress does
            // nothing before the first show.
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getResources().getString(R.string.sync_backend_in_progress_text));
        progressDialog.show();
    }

    protected void hideSyncProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Called directly by subclasses when the device is already connected, and from onStateUpdated
     * after a connection completes.
     */
    protected abstract void sendSettingToDevice();
}
