package com.philips.moonshot.settings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.MoonshotBaseApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.logging.upload.LogUploadApi;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.manual_tracker.ManualTrackerActivity;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity;
import com.philips.moonshot.partner.activity.AllianzConsentActivity;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivity;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivity;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivity;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.settings.trackers.InEarThermometerTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.ScaleTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.UpperArmBloodPressureTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.WristBloodPressureTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonshineTrackerSettingsActivity;
import com.philips.moonshot.settings.trackergoals.TrackerGoalsRemover;
import com.philips.moonshot.user_management.activity.AboutActivity;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import timber.log.Timber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import retrofit.mime.TypedByteArray;

/**
 * Settings screen that lists the paired trackers, shows partner coaching and consent entries,
 * toggles file logging and uploads the day's log, and edits analytics and marketing consent.
 * onCreateView injects views, then dependencies, then loads stored state. Small listener and
 * action classes forward callbacks into the static methods here, passing the fragment as the first
 * argument. Consent changes are saved only with a network connection; otherwise the switch is
 * reverted. Background work runs on io or new threads, and view updates are moved back to the main
 * thread.
 */
public class SettingsFragment extends Fragment {

    /**
     * Created in onCreateView. onResume and pairedTypesListener both use it, so they depend on the
     * view having been created.
     */
    TrackerAdapter trackerAdapter;
    @Inject
    PairedDevicesManager pairedDevicesManager;
    @Inject
    NotificationDialogs notificationDialogs;
    @Inject
    UserProfileRepository userProfileRepository;
    @Inject
    PartnerPreferences partnerPreferences;
    @Inject
    RestAdapterCache restAdapterCache;
    @Inject
    AuthTokenStore authTokenStore;
    @Inject
    RequestExecutor requestExecutor;
    @Inject
    DatabaseHelper databaseHelper;
    @Inject
    DeviceInfo deviceInfo;
    @Inject TrackerGoalsRemover trackerGoalsRemover;

    @InjectView(R.id.trackersList) AdapterLinearLayout adapterLinearLayout;
    @InjectView(R.id.expCoachScreen) TextView expCoachScreenTextView;
    @InjectView(R.id.manage_allianz_consent) TextView manageAllianzConsentTextView;
    @InjectView(R.id.collectlog) CheckedTextView checkedTextView;
    @InjectView(R.id.send_logs_to_server) TextView sendLogsToServerTextView;
    @InjectView(R.id.analytics_opt_in_switch) Switch analyticsOptInSwitch;
    @InjectView(R.id.marketing_opt_switch) Switch marketingOptInSwitch;

    private ProgressDialog progressDialog;

    /**
     * Registered in onResume and removed in onPause. It refreshes the tracker list on the main
     * thread, whatever thread reports the change.
     */
    PairedDevicesManager.PairedTypesListener pairedTypesListener = new PairedDevicesManager.PairedTypesListener() {
        @Override
        public void onChanged(Set<DeviceKind> pairedTypes) {
            getActivity().runOnUiThread(AdapterRefreshRunnable.create(trackerAdapter));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Views are bound before the dependency injection and both happen before any use below,
        // because the adapter needs pairedDevicesManager and the next lines touch the views.
        ButterKnife.inject(this, rootView);
        MoonshotApp.daggerComponent.inject(this);

        trackerAdapter = new TrackerAdapter(pairedDevicesManager);
        adapterLinearLayout.setAdapter(trackerAdapter);
        adapterLinearLayout.setOnItemClickListener(TrackerItemClickListener.create(this));
        // Initial visibility comes from stored partner preferences; refreshExpCoachStatus may
        // update the coach entry later after a network fetch.
        manageAllianzConsentTextView.setVisibility(partnerPreferences.isPrimaryPartnerUser() ? View.VISIBLE : View.GONE);
        expCoachScreenTextView.setVisibility(partnerPreferences.isExpCoachUser() ? View.VISIBLE : View.GONE);

        if ("Hockey".equalsIgnoreCase("release")) {
            // The log toggle mirrors the application's file-logging flag, and the send-logs entry
            // is shown only while logging is on.
            boolean isFileLogEnabled = isFileLogEnabled();
            checkedTextView.setVisibility(View.VISIBLE);
            checkedTextView.setChecked(isFileLogEnabled);
            if (isFileLogEnabled) {
                sendLogsToServerTextView.setVisibility(View.VISIBLE);
            }
            else {
                sendLogsToServerTextView.setVisibility(View.GONE);
            }
        }

        refreshExpCoachStatus();
        // Paired with unregisterBus in onDestroy.
        trackerGoalsRemover.registerBus();

        // Both loads finish asynchronously. When their results arrive they are applied through
        // showStoredValue, which detaches the listener first, so showing a stored value never
        // triggers a save.
        loadAnalyticsConsent();
        loadMarketingConsent();
        analyticsOptInSwitch.setOnCheckedChangeListener(NotificationToggleListener.create(this));
        marketingOptInSwitch.setOnCheckedChangeListener(TrackingToggleListener.create(this));

        return rootView;
    }

    static void onTrackerItemClick(SettingsFragment fragment, AdapterLinearLayout linearLayout, View view, int position, int viewId) {
        // The position is the adapter position from the row's click listener, which TrackerAdapter
        // maps to a DeviceKind; the view and viewId are not used.
        fragment.openTrackerSettings(fragment.trackerAdapter.getTrackerAt(position));
    }

    static void onAnalyticsOptInChanged(SettingsFragment fragment, CompoundButton button, boolean isChecked) {
        Timber.d("setOnCheckedChangeListener %s", isChecked);
        if (fragment.deviceInfo.isNetworkConnected()) {
            fragment.setAnalyticsOptIn(isChecked);
        } else {
            // Without a connection the change cannot be saved, so the switch is turned back
            fragment.analyticsOptInSwitch.setChecked(!isChecked);
            fragment.notificationDialogs.showMessage(fragment.getActivity(), R.string.technical_errors_error_communicating_text);
        }
    }

    /**
     * The switch state is sent as the string "yes" or "no"; offline, the switch is reverted and an
     * error message is shown.
     */
    static void onMarketingOptInChanged(SettingsFragment fragment, CompoundButton button, boolean isChecked) {
        if (fragment.deviceInfo.isNetworkConnected()) {
            if (isChecked) {
                Timber.d("Marketing Opt-In set");
                fragment.setMarketingOptIn("yes");
            } else {
                Timber.d("Marketing Opt-In not set");
                fragment.setMarketingOptIn("no");
            }
        } else {
            fragment.marketingOptInSwitch.setChecked(!isChecked);
            fragment.notificationDialogs.showMessage(fragment.getActivity(), R.string.technical_errors_error_communicating_text);
        }
    }

    /**
     * The file log state is read from the application's file-logging flag.
     */
    private boolean isFileLogEnabled() {
        // Requires the application object to be a MoonshotBaseApp; otherwise the cast throws
        // ClassCastException.
        MoonshotBaseApp application = (MoonshotBaseApp) getActivity().getApplicationContext();
        return application.isFileLoggingEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an active tracker the user is sent to add one first
        if (! pairedDevicesManager.anyActive()) {
            navigateToAddTrackers();
        } else {
            AnalyticsTracker.trackPage("Settings Screen");
            getActivity().setTitle(R.string.tracker_added_a_settings_title);
            // The list layout's data-set observer, registered through setAdapter, rebuilds every
            // row when the adapter notifies it.
            trackerAdapter.notifyDataSetChanged();
            pairedDevicesManager.addListener(pairedTypesListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pairedDevicesManager.removeListener(pairedTypesListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackerGoalsRemover.unregisterBus();
    }

    /**
     * Network state is read once, on the calling thread, before the chain starts. The mapping step
     * runs on a new thread, so its network calls stay off the main thread, and the result or error
     * comes back on the main thread, where the view is changed.
     */
    private void refreshExpCoachStatus() {
        Observable
                .just(deviceInfo.isNetworkConnected())
                .observeOn(Schedulers.newThread())
                .map(BooleanMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BooleanAction.create(this), NetworkErrorAction.create(this));
    }

    static Boolean refreshPartnerStatus(SettingsFragment fragment, Boolean isNetworkConnected) {
        // Offline, nothing is fetched and the stored coach flag is returned as it is.
        if (isNetworkConnected) {
            String userId = fragment.authTokenStore.getUserId();
            // A pending voucher is redeemed only when a local MOONSHINE device exists, and before
            // the status fetch. An exception from redeemVoucher is not caught here and ends the
            // chain with an error.
            if (fragment.partnerPreferences.isVoucherToBeRedeemed() && fragment.pairedDevicesManager.hasLocalDevice(DeviceKind.MOONSHINE)) {
                String deviceId = fragment.pairedDevicesManager.getDeviceId(DeviceKind.MOONSHINE);
                fragment.partnerPreferences.redeemVoucher(userId, deviceId);
            }
            // A failed status fetch is only logged, so the flag stored before the fetch is still
            // returned.
            try {
                fragment.partnerPreferences.fetchPartnerStatus(userId);
            } catch (Exception e) {
                Timber.d(e, "Error fetching partner status from MPS");
            }
        }
        return fragment.partnerPreferences.isExpCoachUser();
    }

    static void onExpCoachStatusLoaded(SettingsFragment fragment, Boolean isExpCoachUser) {
        fragment.expCoachScreenTextView.setVisibility(isExpCoachUser.booleanValue() ? View.VISIBLE : View.GONE);
    }

    static void onExpCoachStatusError(SettingsFragment fragment, Throwable e) {
        Timber.d(e, "Error updating ExpCoach accessibility");
        // On error the entry falls back to the stored coach flag.
        fragment.expCoachScreenTextView.setVisibility(!fragment.partnerPreferences.isExpCoachUser() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.addTracker)
    void navigateToAddTrackers() {
        MainActivity mainActivity = (MainActivity) getActivity();
        Intent addTrackerIntent = new Intent(mainActivity, GHAddTrackerActivity.class);
        // The activity, not the fragment, starts the request, so the result with request code 8
        // goes to MainActivity's onActivityResult.
        mainActivity.startActivityForResult(addTrackerIntent, 8);
    }

    @OnClick(R.id.aboutApp)
    void navigateToAboutScreen() {
        AboutActivity.start(getActivity());
    }

    @OnClick(R.id.manage_allianz_consent)
    void navigateToManageAllianzConsent() {
        AllianzConsentActivity.launch(getActivity());
    }

    @OnClick(R.id.expCoachScreen)
    void navigateToExpCoachScreen() {
        // Non-coach users get no reaction. For coach users, the subscription status picks the
        // screen and, only when it is ACTIVE, the consent status picks further. For example,
        // ACTIVE with NONE opens the consent screen with true, while REVOKED, OFF_BOARDED,
        // INACTIVE and STOPPED all open the subscription screen.
        if (partnerPreferences.isExpCoachUser()) {
            switch (partnerPreferences.getExpCoachSubscriptionStatus()) {
                case ACTIVE:
                    switch (partnerPreferences.getExpCoachConsentStatus()) {
                        case CONSENTED:
                            ExpCoachCoachActivity.start(getActivity());
                            break;
                        case NONE:
                            startActivity(ExpCoachConsentActivity.ConsentIntentFactory.create(getActivity(), true));
                            break;
                        case REVOKED:
                        case OFF_BOARDED:
                            ExpCoachSubscriptionActivity.start(getActivity());
                            break;
                        default:
                            Timber.e("Invalid ExpCoach consent status");
                            break;
                    }
                    break;
                case EXPIRED:
                    startActivity(ExpCoachExpiredActivity.ExpiredIntentFactory.create(getActivity()));
                    break;
                case INACTIVE:
                case STOPPED:
                    ExpCoachSubscriptionActivity.start(getActivity());
                    break;
                default:
                    Timber.e("Invalid ExpCoach subscription status");
                    break;
            }
        }
    }

    @OnClick(R.id.trackManuallyLayout)
    void navigateToManualTrackerScreen()
    {
        ManualTrackerActivity.start(getActivity());
    }

    private void openTrackerSettings(DeviceKind deviceKind) {
        // Device kinds not listed here fall through without opening anything.
        switch (deviceKind) {
            case SCALE:
                ScaleTrackerSettingsActivity.start(getActivity());
                break;
            case UPPER_ARM_BP_MONITOR:
                UpperArmBloodPressureTrackerSettingsActivity.start(getActivity());
                break;
            case WRIST_BP_MONITOR:
                WristBloodPressureTrackerSettingsActivity.start(getActivity());
                break;
            case IN_EAR_THERMOMETER:
                InEarThermometerTrackerSettingsActivity.start(getActivity());
                break;
            case MOONSHINE:
                MoonshineTrackerSettingsActivity.start(getActivity());
                break;
            case MOONLIGHT:
                MoonlightTrackerSettingsActivity.start(getActivity());
                break;
        }
    }

    @OnClick(R.id.collectlog)
    public void enableOrDisableFileLog() {
        // A CheckedTextView does not toggle itself on click, so the state is flipped here and then
        // copied to the application flag.
        checkedTextView.setChecked(!checkedTextView.isChecked());
        setFileLogEnabled(checkedTextView.isChecked());
        if (checkedTextView.isChecked()) {
            sendLogsToServerTextView.setVisibility(View.VISIBLE);
        } else {
            sendLogsToServerTextView.setVisibility(View.GONE);
        }
    }

    private void setFileLogEnabled(boolean isEnabled) {
        MoonshotBaseApp application = (MoonshotBaseApp) getActivity().getApplicationContext();
        application.setFileLoggingEnabled(isEnabled);
    }

    @OnClick(R.id.send_logs_to_server)
    void sendLogFilesToServer() {
        uploadLogFiles();
    }

    void uploadLogFiles() {
        // File logging stays off from here until success, failure or a compression error turns it
        // back on.
        setFileLogEnabled(false);
        showProgress();
        LogUploadApi logsUploadApi = restAdapterCache.getService(LogUploadApi.class);
        byte[] compressedLog = compressLogFile();
        // A null result means reading or compressing failed; the dialog is closed and logging is
        // restored without any upload.
        if (compressedLog == null) {
            dismissProgress();
            setFileLogEnabled(true);
            return;
        }
        // The gzipped bytes are sent as the request body with no MIME type.
        TypedByteArray typedByteArray = new TypedByteArray(null, compressedLog);
        // The request runs on the io scheduler, and the success or failure callback runs on the
        // main thread, where the dialog is dismissed.
        logsUploadApi
                .uploadLogs(authTokenStore.getUserId(), typedByteArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetworkResponseAction.create(this), SyncErrorAction.create(this));
    }

    static void onLogsUploaded(SettingsFragment fragment, NetworkHelper response) {
        // The log file name is computed again at this point, so it names the current day's file.
        fragment.deleteFile(fragment.getLogFile());
        fragment.setFileLogEnabled(true);
        fragment.dismissProgress();
    }

    static void onLogsUploadFailed(SettingsFragment fragment, Throwable e) {
        Timber.e(e, "Posting log files failed");
        fragment.dismissProgress();
        fragment.setFileLogEnabled(true);
    }

    /**
     * On an IOException the error is logged and null is returned, so no upload is made.
     */
    private byte[] compressLogFile() {
        // Reads the whole day's log into memory and gzips it into a memory buffer. A missing file
        // makes commons-io throw FileNotFoundException, an IOException, so it also yields null.
        setFileLogEnabled(false);
        File logFile = getLogFile();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] logBytes = org.apache.commons.io.FileUtils.readFileToByteArray(logFile);
            GZIPOutputStream gzipOut = new GZIPOutputStream(byteArrayOutputStream);
            gzipOut.write(logBytes);
            gzipOut.close();
        } catch (IOException e) {
            Timber.d(e, "IOException");
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    final File getLogFile() {
        // One file per day in the external "dailylogs" directory, named from the start-of-day
        // Date's toString plus ".txt".
        return new File(getActivity().getExternalFilesDir("dailylogs"), DateUtils.startOfDay(new Date()).toString() + ".txt");
    }

    /**
     * Can be called when no dialog exists; the reference is cleared in every case.
     */
    final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private void showProgress() {
        // Any earlier dialog is closed first, so at most one is held. The new one cannot be
        // cancelled, so it stays until a callback dismisses it.
        dismissProgress();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.syncing_text));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void deleteFile(File logFile) {
        if (logFile.exists() && !logFile.delete()) {
            Timber.e("Cannot delete file, file doesn't exist");
        } else {
            Timber.d("File deleted successfully %s", logFile.delete());
        }
    }

    private void setAnalyticsOptIn(Boolean flag) {
        // The profile update passes its result to ProfileActionListener, which calls
        // onAnalyticsConsentSaved.
        showProgress();
        userProfileRepository.updateProfile(authTokenStore.getUserId(), ProfileFlagMapper.create(flag))
                .subscribe(ProfileActionListener.create(this), FragmentErrorAction.create(this));
    }

    /**
     * Changes the given profile in place and returns the same instance.
     */
    static DBUserProfile applyAnalyticsConsent(Boolean flag, DBUserProfile profile) {
        profile.setAnalyticsConsent(flag);
        Timber.d("%s profile %s switch", profile.getAnalyticsConsent(), flag);
        return profile;
    }

    static void onAnalyticsConsentSaved(SettingsFragment fragment, DBUserProfile profile) {
        Timber.d("map %s", profile.getAnalyticsConsent());
        // With consent, the analytics library's Config gets the application context; without it,
        // the context is set to null.
        if (profile.getAnalyticsConsent()) {
            Timber.d("Adobe analytics set");
            com.adobe.mobile.Config.setContext(fragment.getActivity().getApplicationContext());
        } else {
            Timber.d("Adobe analytics not set");
            com.adobe.mobile.Config.setContext((Context) null);
        }
        fragment.dismissProgress();
    }

    static void onAnalyticsConsentError(SettingsFragment fragment, Throwable e) {
        Timber.d(e, "error setting analytics consent");
        // On a failed save, the analytics context is cleared whatever the switch shows.
        com.adobe.mobile.Config.setContext((Context) null);
        fragment.dismissProgress();
    }

    /**
     * The parameter holds "yes" or "no", not JSON.
     */
    private void setMarketingOptIn(String requestJSON) {
        showProgress();
        userProfileRepository.updateProfile(authTokenStore.getUserId(), ProfileKeyMapper.create(requestJSON))
                .subscribe(ProfileLoadAction.create(this), ErrorLoggingAction.create(this));
    }

    static DBUserProfile applyMarketingOptIn(String optIn, DBUserProfile profile) {
        profile.setMarketingOptIn(optIn);
        Timber.d("%s profile %s switch", profile.getMarketingOptIn(), optIn);
        return profile;
    }

    static void onMarketingOptInSaved(SettingsFragment fragment, DBUserProfile profile) {
        Timber.d("map %s", profile.getMarketingOptIn());
        if ("yes".equals(profile.getMarketingOptIn())) {
            Timber.d("Marketing opt-in set");
        } else {
            Timber.d("Marketing opt-in not set");
        }
        fragment.dismissProgress();
    }

    static void onMarketingOptInError(SettingsFragment fragment, Throwable e) {
        Timber.d(e, "error setting marketing opt-in");
        fragment.dismissProgress();
    }

    private void loadAnalyticsConsent (){
        // Reads only the locally stored profile. The callbacks therefore arrive on an io thread,
        // which is why the switch updates are posted to the UI thread.
        userProfileRepository.getBoolean(authTokenStore.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .subscribeOn(Schedulers.io())
                .subscribe(BooleanResultAction.create(this), DismissErrorAction.getInstance());
    }

    static void onAnalyticsConsentLoaded(SettingsFragment fragment, Boolean isConsented) {
        Timber.d("Analytics from DB %s", isConsented);
        if (isConsented) {
            fragment.runOnUiThread(AnalyticsSwitchOnRunnable.create(fragment));
        } else {
            fragment.runOnUiThread(AnalyticsSwitchOffRunnable.create(fragment));
        }
    }

    static void checkAnalyticsSwitch(SettingsFragment fragment) {
        showStoredValue(fragment.analyticsOptInSwitch, true, NotificationToggleListener.create(fragment));
    }

    static void uncheckAnalyticsSwitch(SettingsFragment fragment) {
        showStoredValue(fragment.analyticsOptInSwitch, false, NotificationToggleListener.create(fragment));
    }

    /** Shows a stored value on a switch without firing its change listener. */
    private static void showStoredValue(Switch toggle, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // Order matters: setting the checked state while the listener is still attached would
        // notify it and start a save.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener(listener);
    }

    static void onAnalyticsConsentLoadError(Throwable e) {
        Timber.d(e, "error loading from profile");
    }

    private void loadMarketingConsent (){
        // The stored marketing value is read through getLanguage from the local profile only, on
        // an io thread.
        userProfileRepository.getLanguage(authTokenStore.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .subscribeOn(Schedulers.io())
                .subscribe(StringResultAction.create(this), ShowErrorAction.getInstance());
    }

    static void onMarketingOptInLoaded(SettingsFragment fragment, String optIn) {
        // Only the exact string "yes" turns the switch on; any other value, including null, shows
        // it off.
        if ("yes".equals(optIn)) {
            Timber.d("Marketing opt-in set");
            fragment.runOnUiThread(MarketingSwitchOnRunnable.create(fragment));
        } else {
            Timber.d("Marketing opt-in not set");
            fragment.runOnUiThread(MarketingSwitchOffRunnable.create(fragment));
        }
    }

    static void checkMarketingSwitch(SettingsFragment fragment) {
        showStoredValue(fragment.marketingOptInSwitch, true, TrackingToggleListener.create(fragment));
    }

    static void uncheckMarketingSwitch(SettingsFragment fragment) {
        showStoredValue(fragment.marketingOptInSwitch, false, TrackingToggleListener.create(fragment));
    }

    static void onMarketingOptInLoadError(Throwable e) {
        Timber.d(e, "error loading from profile");
    }

    private void runOnUiThread(Runnable action) {
        // Requires the fragment to be attached, since getActivity supplies the thread hop.
        getActivity().runOnUiThread(action);
    }
}
