/*
 * Screen for closing the user's account. onCloseAccountClicked opens a yes/no confirmation dialog,
 * and onCloseAccountConfirmed sends the request only when a connection is available; otherwise it
 * shows a communication error. Sending shows the spinner, disconnects every device the device
 * manager lists, records an analytics event and queues a CloseAccountRequest with this activity as
 * its ResponseCallback. onSuccess marks the session logged out, resets the device manager, posts a
 * runnable through shineCentral and hides the spinner. onFailure hides the spinner, records the
 * error message and shows an error message.
 */
package com.philips.moonshot.user_managment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.core.AnalyticsTracker;
import com.philips.moonshot.common.core.ConnectionChecker;
import com.philips.moonshot.common.core.UserSession;
import com.philips.moonshot.common.device.Device;
import com.philips.moonshot.common.device.DeviceManager;
import com.philips.moonshot.common.network.ApiResponse;
import com.philips.moonshot.common.network.ResponseCallback;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.user_managment.request.CloseAccountRequest;
import com.philips.pins.shinelib.SHNCentral;

import javax.inject.Inject;

public class CloseAccountActivity extends MoonshotWithToolbarActivity implements ResponseCallback<ApiResponse> {

    @Inject UserSession userSession;

    @Inject DeviceManager deviceRegistry;

    @Inject DialogHelper dialogHelper;

    @Inject ConnectionChecker connectionChecker;

    @Inject SHNCentral shineCentral;

    /**
     * Bound in onCreate by ButterKnife.inject. showProgress and hideProgress switch it between
     * VISIBLE and GONE, so it takes no layout space while idle.
     */
    @InjectView(R.id.progress_spinner_close_account) ProgressBar closeAccountProgressBar;

    /**
     * Starts the screen with no extras; everything it uses comes from injection and view binding.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CloseAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Devices are disconnected before the request is queued, so they stay disconnected even if the
     * server call then fails.
     */
    private void disconnectAllDevices() {
        Iterable<Device> shineDevices = deviceRegistry.getDevices();
        for (Device device : shineDevices) {
            deviceRegistry.disconnectDevice(device, true);
        }
    }

    private void sendCloseAccountRequest() {
        // The spinner is shown first so it is visible while devices are disconnected and the
        // request is prepared; onSuccess and onFailure both hide it again.
        showProgress();
        disconnectAllDevices();
        AnalyticsTracker.trackEvent("sendData", "Close Account", "Ok");
        // The user id is read from the injected session at send time. The outcome comes back to
        // this activity through onSuccess or onFailure.
        getRequestQueue().execute(new CloseAccountRequest(userSession.getUserId(), true), this);
    }

    private void hideProgress() {
        closeAccountProgressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        closeAccountProgressBar.setVisibility(View.VISIBLE);
    }

    @Override protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_close_account);
    }

    @Override protected TitleConfig getToolbarConfig() {
        return new TitleConfig(R.string.close_acct_title);
    }

    @OnClick(R.id.button_close_account)
    public void onCloseAccountClicked() {
        // The buttons use the platform's yes/no strings, so their wording follows the device
        // language.
        int positiveButtonLabel = android.R.string.yes;
        int negativeButtonLabel = android.R.string.no;

        // Nothing is sent here. Within this class, sendCloseAccountRequest is reached only through
        // onCloseAccountConfirmed.
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this, positiveButtonLabel, negativeButtonLabel, CloseAccountConfirmListener.create(this));
        builder.setMessage(R.string.do_you_want_to_delete_account_text)
               .show();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the dependency graph fills the injected fields. Both steps must
        // finish before any click or response callback runs, because those use the spinner and the
        // injected services.
        ButterKnife.inject(this);
        MoonshotApp.get(this).inject(this);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close_account, menu);
        return true;
    }

    /**
     * The cancel item closes the screen without sending anything. Every other item is passed to
     * the base class, and its answer is returned.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        if (item.getItemId() == R.id.close_account_cancel) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen is tracked, not only its first
        // creation.
        AnalyticsTracker.trackScreen("Close Account Screen");
    }

    final void stopScanning() {
        shineCentral.h().d().c();
    }

    final void onCloseAccountConfirmed() {
        // With no connection the request is skipped entirely: the spinner is never shown and no
        // device is disconnected.
        if (connectionChecker.isConnected()) {
            sendCloseAccountRequest();
        } else {
            dialogHelper.showMessage(this, R.string.technical_errors_error_communicating_text);
        }
    }

    @Override
    public void onSuccess(ApiResponse data, boolean cacheResponse) {
        // Session and device state are cleared before the spinner is hidden, so by the time the
        // spinner disappears the user is already logged out locally.
        userSession.setLoggedIn(false);
        deviceRegistry.reset();

        // Runs on the BLE stack's own handler thread
        shineCentral.e().post(AccountClosedRunnable.create(this));

        hideProgress();
    }

    @Override
    public void onFailure(Exception error) {
        hideProgress();
        // The exception message is sent to analytics as is; it can be null for an exception
        // created without one.
        AnalyticsTracker.trackEvent("sendData", "error", error.getMessage());
        dialogHelper.showMessage(this, R.string.technical_errors_error_communicating_text);
    }
}
