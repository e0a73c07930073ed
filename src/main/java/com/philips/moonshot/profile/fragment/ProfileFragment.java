/*
 * Hosts the profile screen and drives logout. Profile behavior sits in a BaseProfilePresenter held
 * by a FragmentStateManager: menus, activity results, validation and resume go to the current
 * presenter, and only its view-or-edit kind survives saved state. Logout is a chain: logoutUser
 * shows a confirm dialog, LogoutConfirmListener calls syncAndLogout, syncListener waits for the
 * sync to settle, then registerNotifications and logoutFromServer send their requests, and
 * onLogoutFailed ends the local session and hides the progress dialog. Offline, the prompt's
 * confirm goes straight to onLogoutFailed.
 */
package com.philips.moonshot.profile.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.Resumable;
import com.philips.moonshot.common.Validatable;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.state.fragment.FragmentStateManager;
import com.philips.moonshot.common.ui.RefreshIndicatorLayout;
import com.philips.moonshot.common.ui.dialog.ConfirmDialogBuilder;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.gcm_notifications.tpns.model.TpnsRegistration;
import com.philips.moonshot.gcm_notifications.tpns.request.TpnsAuthorizedRequest;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.profile.presenter.BaseProfilePresenter;
import com.philips.moonshot.profile.presenter.EditProfilePresenter;
import com.philips.moonshot.profile.presenter.ViewProfilePresenter;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.moonshot.user_management.activity.ChangePasswordActivity;
import com.philips.moonshot.user_management.activity.CloseAccountActivity;
import com.philips.moonshot.user_management.activity.ResetSecurityQuestionsActivity;
import com.philips.moonshot.user_management.request.DeleteUserAuthRequest;
import com.philips.moonshot.user_management.ui.UserProfileForm;

public class ProfileFragment extends BaseFragment implements Validatable, Resumable {

    /**
     * Bundle key for the Mode ordinal; the ordinal indexes Mode.values() on restore, so VIEW must
     * stay 0 and EDIT 1, or saved states restore the wrong mode.
     */
    private static final String STATE_ORDINAL_KEY = "STATE_ORDINAL_KEY";

    private enum Mode {
        VIEW,
        EDIT
    }

    @InjectView(R.id.m_id_form_profile)
    UserProfileForm form;

    @InjectView(R.id.id_switcher_profile_form_buttons)
    ViewSwitcher buttonsSwitcher;

    @InjectView(R.id.profile_view_refresh_layout)
    RefreshIndicatorLayout refreshIndicatorLayout;

    @InjectView(R.id.id_btn_reset_secret_questions)
    Button resetSecretsButton;

    /**
     * Set by ProfileFragmentMembersInjector; package-private so it and the listener classes in
     * this package can reach these services.
     */
    DeviceInfo connectivityChecker;

    PairedDevicesManager pairedDevicesManager;

    AuthTokenStore userSession;

    CountryPreferences localeSettings;

    SyncStateHolder syncManager;

    AppPreferences appPreferences;

    NotificationDialogs dialogManager;

    /**
     * Created in onCreateView, so every method that forwards to the current state needs the view
     * to have been created first.
     */
    private FragmentStateManager<BaseProfilePresenter> presenter;
    /**
     * Null whenever no logging-out dialog is held; showProgressDialog and dismissProgressDialog
     * keep at most one at a time.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        // Detaches the logout listener so a sync that settles after destruction no longer drives
        // this fragment's logout chain.
        syncManager.removeListener(syncListener);
        super.onDestroy();
        detachPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Views must be bound and services injected before the code below reads resetSecretsButton
        // and localeSettings.
        ButterKnife.inject(this, view);
        MoonshotApp.daggerComponent.inject(this);

        presenter = new FragmentStateManager<>(this);

        if (savedInstanceState != null) {

            // getInt yields 0 when the key is absent, which maps to VIEW; a saved 1 restores EDIT
            // with a fresh EditProfilePresenter.
            final int index = savedInstanceState.getInt(STATE_ORDINAL_KEY);
            final Mode mode = Mode.values()[index];

            // Shadows the presenter field; only the mode is restored, so each presenter starts
            // fresh.
            BaseProfilePresenter presenter = null;
            switch (mode) {
                case VIEW:
                    presenter = new ViewProfilePresenter();
                    break;
                case EDIT:
                    presenter = new EditProfilePresenter();
                    break;
            }
            setProfileState(presenter);
        } else {
            setProfileState(new ViewProfilePresenter());
        }
        // The reset-secret-questions button is only made visible for China settings; elsewhere it
        // keeps the layout's visibility.
        if (localeSettings.isChina()) {
            resetSecretsButton.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        setRetainInstance(true);
        final BaseProfilePresenter currentState = presenter.getCurrentState();
        // Any state other than ViewProfilePresenter is saved as EDIT.
        if (currentState instanceof ViewProfilePresenter) {
            outState.putInt(STATE_ORDINAL_KEY, Mode.VIEW.ordinal());
        } else {
            outState.putInt(STATE_ORDINAL_KEY, Mode.EDIT.ordinal());
        }
    }

    public void setTitle(int identifier) {
        getActivity().setTitle(getResources().getString(identifier));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profile, menu);
        presenter.getCurrentState().onCreateOptionsMenu(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter gets first claim; super handles the item only when the presenter returns
        // false.
        return presenter.getCurrentState().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        return presenter.getCurrentState().handleActivityResult(requestCode, resultCode, intent);
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.id_btn_profile_close_account)
    void navigateToCloseAccountScreen() {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "profileEditClosePassword");
        CloseAccountActivity.start(getActivity());
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.id_btn_profile_change_password)
    void navigateToChangePasswordScreen() {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "profileEditChangePassword");
        ChangePasswordActivity.start(getActivity());
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.id_btn_reset_secret_questions)
    void navigateToResetSecretQuestionsScreen() {
        ResetSecurityQuestionsActivity.start(getActivity());
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.id_btn_profile_logout)
    void logoutUser() {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "profileLogOut");
        // Online, confirming goes to LogoutConfirmListener and the sync-then-logout chain;
        // offline, the progress dialog is cleared and confirming the sync-error prompt goes to
        // CancelLogoutListener, which ends the session locally.
        if (connectivityChecker.isNetworkConnected()) {
            new ConfirmDialogBuilder(getActivity(), android.R.string.yes, android.R.string.no, LogoutConfirmListener.create(this))
                    .setMessage(R.string.sure_you_want_to_logout_text).show();
        } else {
            dismissProgressDialog();
            new ConfirmDialogBuilder(getActivity(), R.string.permission_info_dialog_button_yes, R.string.cancel_btn, CancelLogoutListener.create(this))
                    .setMessage(R.string.sync_error_logout_pop_up).show();
        }
    }

    /**
     * Reached from LogoutConfirmListener after the logging-out flag is set, with connectivity
     * checked again. A full sync is started only when the holder is IDLE; a sync already running
     * is waited on instead, and syncListener acts on the next IDLE or REFRESHING_LOCAL_DATA state.
     */
    final void syncAndLogout() {

        AnalyticsTracker.trackEvent("sendData", "Logout User", "Ok");
        if (connectivityChecker.isNetworkConnected()) {

            final SyncStateHolder.SyncState syncState = syncManager.getState();
            timber.log.Timber.v("User is online trying to sync data before logging out , last sync state " + syncState);
            if (syncState == SyncStateHolder.SyncState.IDLE) {
                FullSyncService.start(getActivity());
            }
            // The progress dialog is shown before the listener is added, since the listener's
            // error path dismisses it.
            showProgressDialog();
            syncManager.addListener(syncListener);
        } else {
            dialogManager.showMessage(getActivity(), R.string.technical_errors_error_communicating_text);
        }

    }

    // Continues the logout once the sync started before it has settled.
    SyncStateHolder.StateListener syncListener = new LogoutSyncListener(this);

    final void registerNotifications() {

        // China settings register the JPush token with ZH and jpush; all other settings register
        // the GCM token with EN and gcma.
        final TpnsRegistration tpnsRegistration = localeSettings.isChina() ? new TpnsRegistration("YOUR_APP_ID", "ZH", appPreferences.getJpushToken(), "jpush") : new TpnsRegistration("YOUR_APP_ID", "EN", appPreferences.getGcmToken(), "gcma");
        // The request carries a Bearer header built from the stored auth token.
        getRequestExecutor().executeWithoutCache(new TpnsAuthorizedRequest(userSession.getUserId(), "Bearer " + userSession.getAuthToken(),
                "Application/vnd.example-dhp.notification.v1+json", tpnsRegistration), new ApiCallback<NetworkHelper>() {

            // Registration failure does not stop logout: both callbacks continue to
            // logoutFromServer.
            @Override
            public void onFailure(Exception exception) {
                timber.log.Timber.v(" TPNSCall failed");
                logoutFromServer();
            }

            @Override
            public void onSuccess(NetworkHelper networkHelper, boolean b) {
                logoutFromServer();
            }
        });
    }

    /**
     * Sends DeleteUserAuthRequest with the session's auth header; both outcomes end in
     * onLogoutFailed, so the local session ends whether or not the server call succeeds.
     */
    private void logoutFromServer() {
        getRequestExecutor().executeWithoutCache(new DeleteUserAuthRequest(userSession.getAuthHeader(), userSession.getUserId()), new ApiCallback<NetworkHelper>() {
            @Override
            public void onFailure(Exception exception) {
                timber.log.Timber.v(" logout failed ");
                onLogoutFailed();
            }

            @Override
            public void onSuccess(NetworkHelper networkHelper, boolean b) {
                onLogoutFailed();
            }
        });
    }

    /**
     * Any earlier dialog is dismissed first so the field never loses track of a showing one; the
     * new dialog is not cancelable, so it stays up until dismissProgressDialog runs.
     */
    final void showProgressDialog() {

        dismissProgressDialog();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.logging_out_text));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public UserProfileForm getProfileForm() {
        return form;
    }

    public ViewSwitcher getButtonsSwitcher() {
        return buttonsSwitcher;
    }

    public AuthTokenStore getUserSession() {
        return userSession;
    }

    public RefreshIndicatorLayout getRefreshIndicatorLayout() {
        return refreshIndicatorLayout;
    }

    /**
     * Delegates to FragmentStateManager.setState; used both on first creation and on restore.
     */
    public void setProfileState(BaseProfilePresenter profileState) {
        presenter.setState(profileState);
    }

    public void detachPresenter() {
        presenter.exitCurrentState();
    }

    /**
     * Works with no dialog held; the reference is cleared even when the dialog was already hidden.
     */
    final void dismissProgressDialog() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * End point of the offline prompt's confirm and of both logoutFromServer outcomes: the session
     * is logged out locally, then the progress dialog goes.
     */
    final void onLogoutFailed() {

        userSession.logout(false);
        dismissProgressDialog();
    }

    @Override
    public boolean isValid() {

        // Validity is whatever the current presenter reports.
        return presenter.getCurrentState().isValid();
    }

    @Override
    public void onResume() {

        super.onResume();
        AnalyticsTracker.trackPage("Profile Screen");
        // The page is tracked before the current presenter resumes.
        presenter.getCurrentState().onResume();

    }

}
