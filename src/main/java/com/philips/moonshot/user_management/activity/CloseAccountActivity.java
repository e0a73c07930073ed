/*
 * Closes the user's account after a yes/no confirmation. If the device reports connectivity,
 * onActivateLater shows the spinner, unpairs every locally paired device kind and sends a
 * DeleteUserRequest with this activity as the callback. Without connectivity, only an error dialog
 * appears. On success the session is logged out, the pairing preferences are cleared and the BLE
 * library's per-user storage is cleared on its handler. On failure the spinner is hidden and a
 * communication error is shown.
 */
package com.philips.moonshot.user_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.user_management.request.DeleteUserRequest;
import com.philips.pins.shinelib.SHNCentral;

/**
 * Activity that allows the user to close its account.
 * After the user confirmed closing the account, the paired devices are unpaired and the account
 * is deleted.
 */

public class CloseAccountActivity extends MoonshotWithToolbarActivity implements ApiCallback<NetworkHelper> {

    @InjectView(R.id.progress_spinner_close_account)
    ProgressBar closeAccountProgressBar;

    @Inject
    AuthTokenStore userSession;

    @Inject
    PairedDevicesManager pairedDevicesManager;

    @Inject
    SHNCentral bleCentral;

    @Inject
    NotificationDialogs dialogs;

    @Inject
    DeviceInfo connectivity;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CloseAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        MoonshotApp.daggerComponent.inject(this);
    }


    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.close_acct_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_close_account);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated directly here, and returning true makes it shown.
        getMenuInflater().inflate(R.menu.menu_close_account, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.close_account_cancel:
                finish();

                break;

            default:
                result = super.onOptionsItemSelected(item);

                break;
        }

        return result;
    }

    @OnClick(R.id.button_close_account)
    public void onCloseAccountClicked() {
        // Yes and no labels come from the platform's string resources; the lambda holds what
        // happens after the user confirms.
        new ConfirmDialogBuilder(this, android.R.string.yes, android.R.string.no, () -> {
            // Connectivity is checked after confirmation and before any device is unpaired, so an
            // offline device keeps its pairings.
            if (connectivity.isConnected()) {
                onActivateLater();
            } else {
                dialogs.showMessage(this, R.string.technical_errors_error_communicating_text);
            }
        }).setMessage(R.string.do_you_want_to_delete_account_text).show();
    }

    private void onActivateNow() {
        // Unpairs each kind returned by getLocalTypes, passing true on every call. This happens
        // before the delete request is sent and is not undone if that request fails.
        for (DeviceKind deviceKind : pairedDevicesManager.getLocalTypes()) {
            pairedDevicesManager.unpair(deviceKind, true);
        }
    }

    final void onActivateLater() {
        showProgress();
        onActivateNow();
        AnalyticsTracker.trackEvent("sendData", "Close Account", "Ok");
        // The result arrives in onSuccess or onFailure, and both hide the spinner shown above.
        getRequestExecutor().executeWithoutCache(new DeleteUserRequest(userSession.getUserId(), true), this);
    }

    @Override
    public void onFailure(Exception ex) {
        hideProgress();
        AnalyticsTracker.trackEvent("sendData", "error", ex.getMessage());
        dialogs.showMessage(this, R.string.technical_errors_error_communicating_text);
    }

    @Override
    public void onSuccess(NetworkHelper data, boolean fromCache) {
        // The session ends first, then the pairing preferences and BLE storage are cleared, and
        // the spinner is hidden last.
        userSession.logout(false);
        pairedDevicesManager.clearPreferences();

        // The clear is posted to the BLE central's internal handler, so the storage is touched on
        // that handler's thread rather than on the calling one.
        bleCentral.getInternalHandler().post(() -> bleCentral.getPersistentStorageFactory().getPersistentStorageForUser().clear());
        hideProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Close Account Screen");
    }

    /**
     * GONE removes the spinner from the layout; showProgress makes it VISIBLE again.
     */
    private void hideProgress() {
        closeAccountProgressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        closeAccountProgressBar.setVisibility(View.VISIBLE);
    }
}
