/*
 * A screen asking whether to move the Device.SUNSHINE tracker to this phone. Yes logs the choice
 * and starts RemoveTrackerActivity with request code 5; no, cancel, or the dialogs' cancel choice
 * finish with RESULT_CANCELED. onActivityResult routes code 5 to the removal handler, which opens
 * the consent tracker on success or shows a retry dialog, and code 10 to the pairing handler,
 * which finishes with RESULT_OK or shows a dialog on failure.
 */
package com.philips.moonshot.pair_devices.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.analytics.AnalyticsTracker;
import com.philips.moonshot.common.device.Device;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;

public class TransferSunshineNewPhoneActivity extends MoonshotWithoutToolbarCancelActivity {

    @Override
    protected LayoutConfig getLayout() {
        return new LayoutConfig(R.layout.activity_transfer_sunshine_new_phone);
    }

    @Override
    public void onCancel() {
        finishWithCancel();
    }

    private void openConsentTracker() {
        ConsentTrackerActivity.launch(this, Device.SUNSHINE);
    }

    private void finishWithCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onCancelDialogClick(DialogInterface dialog, int which) {
        finishWithCancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 5 matches the code this class passes to RemoveTrackerActivity.startForResult; any
        // code other than 5 or 10 reaches only the superclass.
        if (requestCode == 5) {
            onSunshineRemoveResult(resultCode);
        } else if (requestCode == 10) {
            onPairResult(resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onSunshineRemoveResult(int resultCode) {
        // Any result other than RESULT_OK, including RESULT_CANCELED, takes the error path.
        if (resultCode == RESULT_OK) {
            openConsentTracker();
        } else {
            AnalyticsTracker.trackAction("sendData", "error", "Something went wrong, please try again.");
            // setCancelable(false) blocks dismissal by back or outside touch, so the user must
            // pick retry or cancel.
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.technical_errors_something_went_wrong_text))
                    .setPositiveButton(getString(R.string.try_again_btn), TryAgainClickListener.create(this))
                    .setNegativeButton(getString(R.string.cancel_btn), CancelClickListener.create(this))
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    /**
     * Retrying requests the tracker removal again before the consent tracker opens.
     */
    final void onTryAgainClick(DialogInterface dialog, int which) {
        // Reusing request code 5 sends the retry's result back to onSunshineRemoveResult.
        RemoveTrackerActivity.startForResult(this, Device.SUNSHINE, 5);
    }

    final void onCancelClick(DialogInterface dialog, int which) {
        finishWithCancel();
    }

    private void onPairResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.pairing_failed_text))
                    .setPositiveButton(getString(R.string.yes_btn), PairYesClickListener.create(this))
                    .setNegativeButton(getString(R.string.cancel_btn), PairNoClickListener.create(this))
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    final void onYesClick(DialogInterface dialog, int which) {
        // Restarting through onTransferSelected logs another Yes action and begins again from
        // tracker removal with request code 5.
        onTransferSelected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.from(this).inject(this);
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackState("Transfer Phone Screen");
    }

    @OnClick(R.id.transfer_phone_yes)
    public void onTransferSelected() {
        AnalyticsTracker.trackAction("sendData", "Transfer Phone Screen", "Yes");
        // Request code 5 routes the result to onSunshineRemoveResult.
        RemoveTrackerActivity.startForResult(this, Device.SUNSHINE, 5);
    }

    @OnClick(R.id.transfer_phone_no)
    public void onTransferRejected() {
        AnalyticsTracker.trackAction("sendData", "Transfer Phone Screen", "No");
        finishWithCancel();
    }

}
