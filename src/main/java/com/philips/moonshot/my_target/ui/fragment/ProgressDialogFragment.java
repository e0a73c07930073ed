/*
 * Base fragment that shows a modal progress dialog and one-button alerts. The dialog field holds
 * the last dialog shown, and dismissProgressDialog clears it. Each alert is also reported to
 * analytics with its message and button text.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.fragment.BaseFragment;

import java.util.HashMap;

public abstract class ProgressDialogFragment extends BaseFragment {

    private ProgressDialog progressDialog;

    protected void showSavingDialog() {
        showProgressDialog(R.string.setting_track_text);
    }

    // A textId of -1 shows the dialog without a message
    protected void showProgressDialog(int textId) {
        progressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so back or an outside tap cannot close it. Only dismissProgressDialog
        // does.
        progressDialog.setCancelable(false);
        if (textId != -1 ) {
            progressDialog.setMessage(getString(textId));
        }
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        // Does nothing if no dialog is held or the dialog is not showing, so a repeated call is
        // harmless. The field is cleared only after a real dismiss.
        if ( progressDialog != null && progressDialog.isShowing() ) {
            progressDialog.hide();
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    protected void showAlertMessage(int msg) {
        // Logs the alert's message text and OK label before the dialog is shown.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("inAppNotification", getString(msg));
        dataMap.put("inAppNotificationResponse", getString(R.string.ok_btn));
        AnalyticsTracker.trackWithData("sendData", dataMap);

        // The OK button has a null listener, so tapping it only closes the alert.
        new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setPositiveButton(R.string.ok_btn, null)
                .create()
                .show();
    }
}
