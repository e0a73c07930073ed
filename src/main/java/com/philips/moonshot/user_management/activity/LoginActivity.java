/*
 * Drives the sign-in screen: the chosen country of residence selects the server configuration, the
 * input mode (phone for China, email elsewhere) and whether the buttons are enabled. A tap on
 * sign-in first makes sure the configured server matches the country, then authenticates, loads
 * the local and remote profiles, and folds consent, profile and partner-coach checks into a
 * LoginOutcome that picks the next screen. countryCode, the stored credentials, loginSubscription
 * and progressDialog are shared by the UI handlers, the background pipeline and the inner
 * ServerRedirectHandler. A data-centre redirect error makes that handler reconfigure the server
 * and run the login again with the stored username and password.
 */
package com.philips.moonshot.user_management.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.adobe.mobile.Config;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.dependency_injection.ServerConf;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.network.EndPointType;
import com.philips.moonshot.common.network.RequestCallback;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.ServerConfRequest;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.consent_mds.model.ConsentStatusModel;
import com.philips.moonshot.consent_mds.service.ConsentService;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.demo.MoonshotServerConfigurationManager;
import com.philips.moonshot.demo.MoonshotUpgradeConfiguration;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.partner.activity.AllianzOffBoardedActivity;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivity;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.model.UserConsent;
import com.philips.moonshot.sync.FullSyncScheduler;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.LoginIdRequest;
import com.philips.moonshot.user_management.model.LoginRequest;
import com.philips.moonshot.user_management.model.AuthTokenResponse;
import com.philips.moonshot.user_management.model.metric.NumericReading;
import com.philips.moonshot.user_management.model.metric.TrackedValue;
import com.philips.moonshot.user_management.request.UserTrackApi;
import com.philips.moonshot.user_management.service.LocaleChangeService;
import com.philips.moonshot.user_management.session.ConsentPreferences;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.philips.moonshot.user_management.ui.UserLoginErrorComponent;
import com.philips.moonshot.user_management.ui.UserLoginForm;
import com.philips.moonshot.user_managment.activity.LoginActivityWrapper;

import java.util.Calendar;
import java.util.EnumSet;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class LoginActivity extends LoginActivityWrapper implements AdapterView.OnItemSelectedListener {

    /**
     * Lower bound used by isValidBirthDate: dates strictly before it are rejected and the bound
     * itself is accepted.
     */
    private static String minimumBirthDate = "1900-01-01";
    @InjectView(R.id.country_of_residence_spinner)
    Spinner countryOfResidenceSpinner;
    @InjectView(R.id.m_id_form_login)
    public UserLoginForm loginForm;
    @InjectView(R.id.m_id_tv_login_form_errors)
    UserLoginErrorComponent errorTextView;
    @InjectView(R.id.btnSignIn)
    Button signInButton;
    @InjectView(R.id.btnNewAccount)
    Button newAccountButton;
    @InjectView(R.id.login_layout)
    LinearLayout loginLayout;
    @InjectView(R.id.login_welcome_title)
    TextView loginWelcomeTitle;
    @Inject
    @DefaultSharedPref
    SharedPreferences defaultPreferences;
    @Inject
    GoalProgressPrefs goalProgressPrefs;
    @Inject
    ObservationRangeRepository observationRegistry;
    /**
     * Set by animateWelcome so the entrance animation plays only on the first onResume of this
     * instance.
     */
    private boolean welcomeAnimated;
    private UserApi loginService;
    /**
     * Non-null while a fetchProfile pipeline is running; beginLogin starts nothing while it is
     * set. It is cleared on success, on error and in onPause.
     */
    rx.Subscription loginSubscription;
    private ServerRedirectHandler redirectHandler;
    private LoginOutcome loginOutcome;
    /**
     * One dialog is shared by requestLoginToken, fetchProfile and the redirect handler;
     * dismissProgress cancels it and sets it to null.
     */
    ProgressDialog progressDialog;
    // Login and Auth services

    @Inject
    UserProfileRepository profileRepository;
    @Inject
    PairedDevicesManager pairedDevicesManager;
    @Inject
    DatabaseHelper databaseHelper;
    @Inject
    PartnerPreferences consentManager;
    @Inject
    PairingManager pairingManager;
    @Inject
    IcpClient icpClient;
    @Inject
    RequestExecutor networkRequestManager;
    @Inject
    AuthTokenStore userSession;
    @Inject
    FullSyncScheduler syncManager;
    @Inject
    RestAdapterCache serviceLocator;
    @Inject
    ServerConfigurationManager serverConfigManager;
    @Inject
    FirmwareUpdateManager firmwareUpgradeManager;
    @Inject
    APIErrorMapper networkErrorHandler;

    @Inject
    AppVersionChecker upgradeChecker;
    @Inject
    MoonshotUpgradeConfiguration upgradeConfig;

    @Inject
    ConsentPreferences consentPreferences;
    @Inject
    CountryPreferences countryPreferenceStore;

    @Inject
    DeviceInfo regionSettings;

    /**
     * username and password are kept after sign-in so the redirect handler can rebuild the
     * LoginRequest against a new server.
     */
    String username;
    String password;

    LoginRequest credentials;

    /**
     * Null until the spinner reports a selection; while it is null both the sign-in and
     * new-account buttons stay disabled.
     */
    String countryCode = null;

    /**
     * Filled in by buildLoginOutcome and passed to SendConsentActivity when consent is still
     * pending.
     */
    private ConsentStatusModel consentStatus;

    @Override
    protected boolean requiresLogin() {
        // The login screen must open without an existing session.
        return false;
    }

    @Override
    protected final ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependencies must be injected before setupCountrySpinner reads regionSettings and
        // startSessionSync uses userSession.
        MoonshotApp.daggerComponent.inject(this);

        // Views must be bound before the spinner and form setup below dereference them.
        ButterKnife.inject(this);

        setupCountrySpinner();

        // Sign-in stays off until the validation callback reports a valid form with a country
        // selected.
        signInButton.setEnabled(false);

        // Hidden fields are skipped, so whichever of the phone or email inputs setUsePhone hides
        // does not block validation.
        loginForm.getValidator().setSkipHidden(true);
        loginForm.setValidationMode(ValidationMode.AUTOMATIC);


        // Sign-in needs a valid form and a country; new account needs only a country.
        loginForm.getValidator().setValidationCallback(valid -> {
            signInButton.setEnabled(valid && countryCode != null);
            newAccountButton.setEnabled(countryCode != null);
        });

        // Logs out any session and cancels the sync alarm, so the screen starts without an active
        // session.
        startSessionSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Login Screen");

        // openMain is where a session becomes a full account; a session that logged in but never
        // got there is dropped here.
        if (userSession.isLoggedIn() && !userSession.isFullAccount()) {
            userSession.logout(false);
        }
        animateWelcome();
        checkUpgrade();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A login still running when the screen is paused is abandoned: the dialog closes and the
        // pipeline is unsubscribed, so the user has to tap sign-in again.
        if (loginSubscription != null) {
            progressDialog.cancel();
            progressDialog = null;
            loginSubscription.unsubscribe();
            loginSubscription = null;
        }
    }

    /**
     * Launch the login activity fresh, with the top of the stack empty.
     * <p/>
     * Methods created to encapsulate the Intent creation
     */
    public static void launch(Context context) {
        Intent i = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity below, so the login screen
        // becomes the only entry in a fresh task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Maps the localized display name back to a country code; switching to or from China
        // toggles phone input, and revalidating refreshes the button states for the new country.
        String selectedItem = countryOfResidenceSpinner.getSelectedItem().toString();
        countryCode = Country.codeFromName(selectedItem, this);

        loginForm.setUsePhone(
                isChina()
        );
        loginForm.getValidator().validate(FormValidator.PresentationPolicy.NONEMPTY);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Animate the translation of the form, and the fade-in of the header.
     */
    private void animateWelcome() {
        // The layout starts one display height down (off-screen) and slides to its laid-out
        // position over 1000 ms. The title starts fully transparent, 20 dp above the top, and
        // fades and slides in over the same time.
        if (!welcomeAnimated) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            loginLayout.setY(displayMetrics.heightPixels);
            loginLayout.animate().translationY(0).setDuration(1000).start();
            loginWelcomeTitle.setAlpha(0f);
            loginWelcomeTitle.setY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20f, getResources().getDisplayMetrics()));
            loginWelcomeTitle.animate().alpha(1).translationY(0).setDuration(1000).start();
            welcomeAnimated = true;
        }
    }

    /**
     * Handle 'New account' button clicks, moving to the register screen.
     */
    @OnClick(R.id.btnNewAccount)
    void onNewAccountClicked() {
        // Runs only after setPermissionListener has matched the server to the country, and the
        // chosen country is passed to account creation.
        setPermissionListener(() -> CreateAccountActivity.start(this, countryCode));
    }

    /**
     * Handle 'Forgot password' clicks, moving to the forgot password screen
     */
    @OnClick(R.id.txtForgotPswd)
    void onForgotPasswordClicked() {
        // China uses a phone-based reset flow and every other country uses email reset.
        setPermissionListener(() -> {
            if (isChina()) {
                ForgotPasswordPhoneActivity.start(this);
            } else {
                startActivity(ResetPasswordActivity.createIntent(this));
            }
        });
    }

    @OnClick(R.id.btnSignIn)
    public void onSignInClicked() {
        // A new refresh secret is generated before LoginRequest is built, so the request carries
        // the secret just stored in the session. The username comes from the phone field for China
        // and from the email field otherwise.
        setPermissionListener(() -> {
            onActivateNow();
            errorTextView.hide();
            username = isChina() ? loginForm.getPhoneValue().getValue() : loginForm.getEmailValue().getValue();
            password = loginForm.getPasswordValue().getValue();
            credentials = new LoginRequest(username, password, userSession.getRefreshSecret());
            beginLogin(credentials);
        });
    }

    void onActivateNow() {
        userSession.setRefreshSecret(AppUtils.generateRefreshSecret());
    }

    /**
     * Runs after each successful authentication. It records the installed versionCode and clears
     * the refresh-secret logout flag. If the package lookup fails it only logs, and neither
     * preference is written.
     */
    void onActivateLater() {
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);
            int currentVersionCode = info.versionCode;
            defaultPreferences.edit().putInt("CURRENT_APPLICATION_VERSION_CODE", currentVersionCode).apply();
            timber.log.Timber.d("Version code stored to preferences : " + currentVersionCode);
            defaultPreferences.edit().putBoolean("LOG_OUT_USER_TO_IMPLEMENT_REFRESH_SECRET", false).apply();
        } catch (PackageManager.NameNotFoundException ex) {
            timber.log.Timber.e(ex, "Package name not found");
        }
    }

    /**
     * Picks the China configuration or the production configuration from countryCode. If that
     * configuration is already active, the callback runs at once. Otherwise a ServerConfRequest
     * runs through the spice manager, the result is stored and the manager stopped before the
     * callback runs. On failure, an error message is shown and the callback never runs.
     */
    private void setPermissionListener(final ServerReadyCallback onServerReady) {
        ServerConf configuredServer = serverConfigManager.getServerConf();
        ServerConf targetServer = (countryCode == Country.CHINA.countryCode) ? MoonshotServerConfigurationManager.ZAHADOOM_CONF : MoonshotServerConfigurationManager.PROD_CONF;
        if (targetServer.equals(configuredServer)) {
            onServerReady.onServerReady();
        } else {
            networkRequestManager.startSpiceManager(getApplicationContext());
            networkRequestManager.executeTechnicalCommand(new ServerConfRequest(targetServer), new RequestCallback() {
                @Override
                public void onSuccess(Object response) {
                    onServerConfigured((ServerConf) response);
                }

                @Override
                public void onFailure(Exception spiceException) {
                    showError(R.string.technical_errors_error_communicating_text);
                    networkRequestManager.stopSpiceManager();
                }

                public void onServerConfigured(ServerConf serverConf) {
                    serverConfigManager.setServerConf(serverConf);
                    networkRequestManager.stopSpiceManager();
                    onServerReady.onServerReady();
                }
            });
        }
    }

    private void beginLogin(LoginRequest credentials) {
        // The service is fetched again on each call so it comes from the currently configured
        // server, which may have just changed.
        loginService = serviceLocator.getService(UserApi.class);

        // A call made while a pipeline is running is ignored. China logins pre-validate the phone
        // number first; other countries authenticate directly.
        if (loginSubscription == null) {
            if (isChina()) {
                requestLoginToken();
            } else {
                fetchProfile(true);
            }
        }
    }

    /**
     * Show the error message of a string resource.
     *
     * @param resId String resource ID to be displayed
     */
    private void showError(int resId) {
        showErrorMessage(getString(resId));
    }

    private void showErrorMessage(String message) {
        // Errors arrive asynchronously and may land after the activity is destroyed, when the
        // error view must not be touched.
        if (isDestroyed()) {
            return;
        }
        errorTextView.showMessage(message);
    }

    /**
     * Talk to the server, use authentication token to request a profile
     */
    private void fetchProfile(boolean showProgress) {


        // requestLoginToken passes false because it has already put up the same dialog.
        if (showProgress) {
            dismissProgress();
            progressDialog = ProgressDialog.show(this, null, getString(R.string.signin_checking_records), true, false);
        }

        // Authenticating stores the token and user id through fetchedUserId. The pairing
        // observable is only assembled here and is subscribed later, after the outcome is built.
        rx.Observable<String> login = loginService.authenticate(credentials).map(this::fetchedUserId);
        rx.Observable pairTransform = pairingManager.createPairingService().flatMap(pairingService -> {
            return pairedDevicesManager.fetchRelations();
        });

        // The local profile load blocks on the auth thread, because it may wipe the database
        // before the remote profile is written. The remote profile then loads on its own thread,
        // and buildLoginOutcome, ICP init and the pairing fetch all block on the io scheduler.
        // Errors from either stage go to handleLoginError on the UI thread.
        loginSubscription = login
                .map(userId -> {
                    loadLocalProfile().toBlocking().first();
                    return userId;
                })
                .flatMap(userId -> {
                    return loadRemoteProfile(userId).subscribeOn(rx.schedulers.Schedulers.newThread());
                })
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(profile -> rx.Observable.just(buildLoginOutcome(profile))
                                .map(outcome -> {
                                    icpClient.init(firmwareUpgradeManager.getNVMComponentInfos());
                                    pairTransform.subscribeOn(rx.schedulers.Schedulers.newThread()).toBlocking().first();
                                    return outcome;
                                })
                                .subscribe(this::onLoginFinished, innerThrowable -> runOnUiThread(() -> handleLoginError(innerThrowable))),
                        throwable -> runOnUiThread(() -> handleLoginError(throwable)));
    }

    /**
     * Saves the access token, token type and user id into the session and clears the cached
     * observation ranges, so values from a previous user are not reused.
     */
    private String fetchedUserId(AuthTokenResponse fetchedProfile) {
        String userId = fetchedProfile.getUserId();
        userSession.setAuthToken(fetchedProfile.getAccessToken());
        userSession.setTokenType(fetchedProfile.getTokenType());
        userSession.setUserId(userId);
        observationRegistry.clear();
        onActivateLater();
        return userId;
    }

    /**
     * Routing priority is consent, then incomplete profile, then coach consent, then off-boarding,
     * then expired coach, then main. For example, with consentPending and profileIncomplete both
     * true, only SendConsentActivity opens and it receives profileIncomplete=true. The login
     * screen finishes in every case.
     */
    private void onLoginFinished(LoginOutcome outcome) {
        startService(LocaleChangeService.IntentFactory.createIntent(this, "FROM_LOGIN"));
        dismissProgress();
        loginSubscription = null;
        if (outcome.consentPending) {
            sendConsent(outcome.profileIncomplete, outcome.coachConsentGiven);
        } else if (outcome.profileIncomplete) {
            updateUserInfo(outcome.coachConsentGiven);
        } else if (outcome.coachConsentGiven) {
            openCoachConsent();
        } else if (outcome.offBoarded) {
            openOffBoarded();
        } else if (outcome.coachExpired) {
            openCoachExpired();
        } else {
            openMain();
        }
        finish();
    }

    /** Closes the sign-in progress dialog, if one is up. */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * Clearing the subscription lets a later attempt start. A redirect error keeps the dialog up
     * while the handler retries. Any other error closes the dialog, re-checks the server for the
     * country, then maps the error to a message or screen.
     */
    private void handleLoginError(Throwable throwable) {
        loginSubscription = null;
        if (!handleRedirect(throwable)) {
            dismissProgress();
            setPermissionListener(() -> {
                timber.log.Timber.e("Probable login error %s", throwable.getMessage());
                handleNetworkError(throwable);
            });
        }
    }

    /**
     * A stored profile with no language causes every database table to be cleared. A null profile
     * is passed through unchanged.
     */
    final rx.Observable<DBUserProfile> loadLocalProfile() {
        return profileRepository.getProfile(userSession.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL)).map(profile -> {
            if (profile != null && profile.getLanguage() == null) {
                databaseHelper.clearAllTables();
            }
            return profile;
        });
    }

    /**
     * refreshLocalProfile is started without waiting for it. The user's track is then fetched
     * synchronously and mirrored into goal progress: a weight-loss track stores its numeric value
     * as both arguments, and an UNKNOWN track clears progress.
     */
    private rx.Observable<DBUserProfile> loadRemoteProfile(String userId) {
        return profileRepository.getProfile(userId, EnumSet.of(UserProfileRepository.FetchSource.REMOTE)).map(profile -> {
            refreshLocalProfile();
            TrackedValue goal = serviceLocator.getService(UserTrackApi.class).getTrack(profile.getId());
            switch (goal.getTrack()) {
                case WEIGHT_LOST: {
                    NumericReading weightLossGoal = (NumericReading) goal.getValue();
                    goalProgressPrefs.saveLoseWeightProgress(weightLossGoal.getValue(), weightLossGoal.getValue());
                    break;
                }
                case ACTIVITY_INCREASE:
                    goalProgressPrefs.saveGetActiveProgress();
                    break;
                case TRACKING:
                    goalProgressPrefs.saveTrackHabitsProgress();
                    break;
                case UNKNOWN:
                    goalProgressPrefs.clearProgress();
                    break;
                default:
                    break;
            }
            return profile;
        });
    }

    /**
     * Null or empty input gives false, and so does any date before the minimum. For example,
     * "1899-12-31" gives false and "1900-01-01" gives true.
     */
    protected static boolean isValidBirthDate(String fetchedBirthDate) {
        if (TextUtils.isEmpty(fetchedBirthDate)) {
            return false;
        } else {
            if (DateFormatter.DATE.parse(fetchedBirthDate).before(DateFormatter.DATE.parse(minimumBirthDate))) {
                return false;
            }

        }
        return true;
    }

    /**
     * Builds the routing flags from the remote profile. Most of the calls here are blocking
     * network calls, which is why it runs off the UI thread.
     */
    private LoginOutcome buildLoginOutcome(DBUserProfile profile) {
        loginOutcome = new LoginOutcome();

        String userBirthDate = profile.getDateOfBirth();

        String regionCountry = regionSettings.getCountryCode();
        String regionLanguage = regionSettings.getLanguageCode();

        String profileCountry = profile.getCountryISOCode();
        String profileLanguage = profile.getLanguage();

        // Device values win whenever the profile's value is null or differs ignoring case: a
        // profile country "nl" on a device reporting "DE" becomes "DE".
        if (profile.getCountryISOCode() == null || !regionCountry.equalsIgnoreCase(profileCountry)) {
            profile.setCountryISOCode(regionCountry);
        }

        if (profile.getLanguage() == null || !regionLanguage.equalsIgnoreCase(profileLanguage)) {
            profile.setLanguage(regionLanguage);
        }
        // The profile counts as incomplete when the birth date fails isValidBirthDate or the
        // gender name is not male or female, ignoring case.
        if (!isValidBirthDate(userBirthDate) || TextUtils.isEmpty(profile.getGender().name())
                || !("male".equalsIgnoreCase(profile.getGender().name()) || "female".equalsIgnoreCase(profile.getGender().name()))) {
            loginOutcome.profileIncomplete = true;
        }
        // Consent to send, with status "A" and a locale formed as language-country, for example
        // "de-DE" after the overrides above.
        consentStatus = new ConsentStatusModel("A", profile.getCountryISOCode(), "1.0", "1", profile.getLanguage() + "-" + profile.getCountryISOCode(),
                        Calendar.getInstance().getTime());
        @SuppressWarnings("UnusedAssignment") ConsentStatusModel response = null;
        boolean switchToMoonshotConsent = false;
        ConsentService consentService = serviceLocator.getService(ConsentService.class);
        // A RetrofitError with status 404 switches to the locally stored consent record. Any other
        // RetrofitError is rethrown and fails the login. Other exceptions are swallowed, leaving
        // response null, which marks nothing pending below.
        try {
            response = consentService.getConsent(profile.getId(), "6");
        } catch (Exception ex) {
            if (ex != null && ex instanceof RetrofitError) {
                if (((RetrofitError) ex).getResponse() != null && ((RetrofitError) ex).getResponse().getStatus() == 404) {
                    switchToMoonshotConsent = true;
                } else {
                    throw ex;
                }
            }
        }
        try {
            if (switchToMoonshotConsent) {
                // Stored consent is pushed to the server only when it belongs to this user and has
                // status "A"; otherwise the user must give consent again.
                if (profile.getId() != null && profile.getId() != null && profile.getId().equals(consentPreferences.getUserId())
                        && "A".equals(consentPreferences.getConsentStatus())) {
                    consentService.updateConsent(profile.getId(), "6", consentStatus);
                } else {
                    // consent not provided, need to send
                    loginOutcome.consentPending = true;
                }
            } else {
                if (response != null && !"A".equals(response.getStatus())) {
                    loginOutcome.consentPending = true;
                }
            }
        } catch (Exception retrofit) {
            loginOutcome.consentPending = true;
            timber.log.Timber.e(retrofit, "Could not send consent ");
        }

        // Partner status must be fetched before the flag and status queries that follow read it.
        consentManager.fetchPartnerStatus(profile.getId());

        // Coach checks apply when there is no primary-partner flag or the user is a
        // primary-partner user. ON_BOARDED sets coachConsentGiven and OFF_BOARDED sets offBoarded.
        if (!consentManager.hasPrimaryPartnerUserFlag() || consentManager.isPrimaryPartnerUser()) {
            if (consentManager.isPrimaryPartnerUser()) {
                if (consentManager.getPrimaryPartnerUserStatus() == UserConsent.Status.ON_BOARDED) {
                    loginOutcome.coachConsentGiven = true;
                } else if (consentManager.getPrimaryPartnerUserStatus() == UserConsent.Status.OFF_BOARDED) {
                    loginOutcome.offBoarded = true;
                }
            } else {
                loginOutcome.coachConsentGiven = false;
            }
            if (consentManager.isExpCoachUser()) {
                switch (consentManager.getExpCoachSubscriptionStatus()) {
                    case ACTIVE:
                        // An active subscription with no consent and no validity end date triggers
                        // the consent pop-up; EXPIRED or STOPPED routes to the expired screen.
                        if (consentManager.getExpCoachConsentStatus() == UserConsent.Status.NONE && consentManager.getExpCoachValidityEndDate() == null) {
                            consentManager.setExpCoachPopConsent(true);
                        }
                        break;
                    case EXPIRED:
                    case STOPPED:
                        loginOutcome.coachExpired = true;
                        break;
                    default:
                        break;
                }
            }
        }

        return loginOutcome;
    }

    /**
     * Passes the consent model built in buildLoginOutcome together with the flags, so the consent
     * screen can continue to the later steps.
     */
    private void sendConsent(boolean profileIncomplete, boolean coachConsentGiven) {
        startActivity(SendConsentActivity.newIntent(this, profileIncomplete, coachConsentGiven, consentStatus));
    }

    private void updateUserInfo(boolean coachConsentGiven) {
        UpdateMyPhilipsUserInfoActivity.start(this, coachConsentGiven);
    }

    final void openCoachConsent() {
        startActivity(AllianzCoachConsentActivity.IntentBuilder.newIntent(this));
    }

    final void openOffBoarded() {
        startActivity(AllianzOffBoardedActivity.IntentBuilder.newIntent(this));
    }

    final void openCoachExpired() {
        startActivity(ExpCoachExpiredActivity.ExpiredIntentFactory.create(this));
    }

    final void openMain() {
        // Marking the session as a full account stops onResume from logging it out again.
        userSession.setFullAccount();
        syncManager.rescheduleSync();
        AnalyticsTracker.trackEngagement("sendData", "specialEvents", "successLogin");
        startActivity(MainActivity.IntentBuilder.createIntent(this));
    }


    /**
     * Error causes are matched to rules in order. When no rule handles the error, an analytics
     * event is sent and the generic server-unavailable message is shown. An unverified user goes
     * to SMS verification with the phone number for China, or to the not-verified screen with the
     * email otherwise.
     */
    private void handleNetworkError(Throwable spiceException) {
        if (!networkErrorHandler.handle(spiceException,
                new ErrorHandlerRule(APIErrorCause.NETWORK_UNAVAILABLE,
                        exception -> showError(R.string.technical_errors_error_communicating_text)),
                new ErrorHandlerRule(APIErrorCause.LOGIN_INVALID_CREDENTIALS,
                        exception -> showError(R.string.login_details_not_found)),
                new ErrorHandlerRule(APIErrorCause.LOGIN_USER_NOT_VERFIED, exception -> {
                    if (isChina()) {
                        VerifySMSActivity.startWithPhone(this, loginForm.getPhoneValue().getValue());
                    } else {
                        AccountNotVerifiedActivity.start(this, loginForm.getEmailValue().getValue());
                    }
                }),
                new ErrorHandlerRule(APIErrorCause.VERIFICATION_ERROR,
                        exception -> VerifySMSActivity.startWithPhone(this, loginForm.getPhoneValue().getValue())),
                new ErrorHandlerRule(APIErrorCause.ACCOUNT_LOCKED,
                        exception -> showError(R.string.login_account_locked)))) {
            AnalyticsTracker.trackEvent("sendData", "error", "Server is unavailable. Try again later.");
            showError(R.string.technical_errors_server_unavailable_text);
        }
    }

    /**
     * Logs out and cancels sync first, since the session belongs to the old data centre. Returns
     * true only when the error is a data-centre redirect, which the new handler then acts on.
     */
    private Boolean handleRedirect(Throwable spiceException) {
        startSessionSync();
        redirectHandler = new ServerRedirectHandler();
        return networkErrorHandler.handle(spiceException,
                new ErrorHandlerRule(APIErrorCause.USER_DATA_CENTRE_REDIRECT, redirectHandler));
    }

    private void startSessionSync() {
        userSession.logout(true);
        syncManager.cancelAlarm();
    }

    /**
     * The time-zone lookup result is handed to onCountryResolved as the country on the main
     * thread. The profile boolean decides whether the analytics Config gets the application
     * context; a lookup error also leaves the context null.
     */
    final void refreshLocalProfile() {
        profileRepository.getTimeZone(userSession.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(country -> onCountryResolved(this, country));

        profileRepository.getBoolean(userSession.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(analyticsEnabled -> {
                    if (analyticsEnabled) {
                        timber.log.Timber.d("Adobe analytics set");
                        Config.setContext(getApplicationContext());
                    } else {
                        timber.log.Timber.d("Adobe analytics not set");
                        Config.setContext((Context) null);
                    }
                }, throwable -> {
                    timber.log.Timber.e(throwable, "error loading consent from profile");
                    Config.setContext((Context) null);
                });
    }

    /**
     * equals on the constant side makes a null countryCode give false.
     */
    final boolean isChina() {
        return Country.CHINA.countryCode.equals(countryCode);
    }

    /**
     * The push library is initialised only for China, but the country is always saved to
     * preferences.
     */
    static void onCountryResolved(LoginActivity activity, String country) {
        timber.log.Timber.e("country of residence : " + country);
        if (Country.CHINA.countryCode.equals(country)) {
            if ("Hockey".equalsIgnoreCase("release")) {
                JPushInterface.setDebugMode(true);
            }
            JPushInterface.init(activity);
            timber.log.Timber.d("JPush is initialized");
        }
        activity.countryPreferenceStore.setCountry(country);
    }

    /**
     * The eight countries are sorted alphabetically by their localized names, so positions depend
     * on the device language. The selection defaults to USA and is replaced by the first Country
     * whose code matches the device country, for example "DE" selects Germany.
     */
    private void setupCountrySpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_country_simple_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View retval = super.getView(position, convertView, parent);
                if (position == getCount()) {
                    ((TextView) (retval.findViewById(android.R.id.text1))).setText("");
                    ((TextView) (retval.findViewById(android.R.id.text1))).setHint(getItem(getCount()));
                }
                ((TextView) (retval.findViewById(android.R.id.text1))).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                return retval;
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_country_simple_item);
        adapter.add(getString(Country.NETHERLANDS.nameResId));
        adapter.add(getString(Country.GERMANY.nameResId));
        adapter.add(getString(Country.FRANCE.nameResId));
        adapter.add(getString(Country.BELGIUM.nameResId));
        adapter.add(getString(Country.USA.nameResId));
        adapter.add(getString(Country.UK.nameResId));
        adapter.add(getString(Country.CHINA.nameResId));
        adapter.add(getString(Country.LUXEMBOURG.nameResId));

        adapter.sort((first, second) -> first.toString().compareTo(second.toString()));
        countryOfResidenceSpinner.setAdapter(adapter);
        final int defaultCountry = adapter.getPosition(getString(Country.USA.nameResId));
        int selectedCountry = defaultCountry;
        String language = regionSettings.getCountryCode();
        for (Country country : Country.values()) {
            if (language.equals(country.countryCode)) {
                selectedCountry = adapter.getPosition(getString(country.nameResId));
                break;
            }
        }

        countryOfResidenceSpinner.setSelection(selectedCountry);
        countryOfResidenceSpinner.setOnItemSelectedListener(this);
        // Handle touch event for country: hide the soft keyboard
        countryOfResidenceSpinner.setOnTouchListener((view, event) -> {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            return false;
        });
    }

    /**
     * Pre-validates the phone number before authenticating. Statuses "N" and "A" continue into
     * fetchProfile, reusing this dialog. "I" opens SMS verification with the KBA flow off. Any
     * other status just closes the dialog. Request errors go through handleLoginError, so
     * redirects are handled here as well.
     */
    private void requestLoginToken() {
        dismissProgress();
        progressDialog = ProgressDialog.show(this, null, getString(R.string.signin_checking_records), true, false);
        String phoneNumber = credentials.getUsername();
        LoginIdRequest request = new LoginIdRequest();
        request.setLoginId(phoneNumber);
        loginService.preValidate(request).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> {
            switch (response.getStatus()) {
                case "N":
                case "A":
                    fetchProfile(false);
                    break;
                case "I":
                    dismissProgress();
                    VerifySMSActivity.startWithPhoneAndKbaFlow(this, loginForm.getPhoneValue().getValue(), false);
                    break;
                default:
                    dismissProgress();
                    timber.log.Timber.e("What should be done?");
                    break;
            }
        }, throwable -> {
            timber.log.Timber.e(throwable.getMessage());
            handleLoginError(throwable);
        });
    }

    private void checkUpgrade() {
        // Runs on every resume, re-initialising the checker with the configured upgrade URL before
        // checking the app version.
        upgradeChecker.init(this, upgradeConfig.getUpgradeUrl());
        upgradeChecker.checkAppVersion();
    }

    public static class IntentBuilder {
        public static Intent intentFor(Context context) {
            return new Intent(context, LoginActivity.class);
        }
    }

    interface ServerReadyCallback {
        public void onServerReady();
    }

    /**
     * All flags start false, including offBoarded through Java's default; buildLoginOutcome only
     * ever sets them to true.
     */
    class LoginOutcome {
        boolean consentPending = false;
        boolean coachConsentGiven = false;
        boolean profileIncomplete = false;
        boolean coachExpired = false;
        boolean offBoarded;
    }

    /**
     * The new configuration takes its base URL from the error description and copies the chat,
     * TPNS, web-page, KOL and file-logger URLs from the current one. Once it is applied, a fresh
     * refresh secret is generated and the login is rebuilt from the stored username and password
     * and run again. On failure, the server-unavailable message is shown and the dialog is closed.
     */
    protected class ServerRedirectHandler implements APIExceptionHandler, RequestCallback {
        @Override
        public void onSuccess(Object response) {
            onServerConfigured((ServerConf) response);
        }

        @Override
        public void handle(APIException exception) {
            networkRequestManager.startSpiceManager(getApplicationContext());
            ServerConf currentConf = serverConfigManager.getServerConf();
            ServerConf newConf = new ServerConf("Default",
                    exception.getDescription(),
                    currentConf.getUrl(EndPointType.CHAT),
                    currentConf.getUrl(EndPointType.TPNS),
                    currentConf.getUrl(EndPointType.WEB_PAGES),
                    currentConf.getUrl(EndPointType.KOL),
                    currentConf.getUrl(EndPointType.FILE_LOGGER));
            networkRequestManager.executeTechnicalCommand(new ServerConfRequest(newConf), this);
        }

        @Override
        public void onFailure(Exception spiceException) {
            showError(R.string.technical_errors_server_unavailable_text);
            progressDialog.cancel();
            progressDialog = null;
            networkRequestManager.stopSpiceManager();
        }

        public void onServerConfigured(ServerConf serverConf) {
            serverConfigManager.setServerConf(serverConf);
            networkRequestManager.stopSpiceManager();
            onActivateNow();
            credentials = new LoginRequest(username, password, userSession.getRefreshSecret());
            beginLogin(credentials);
        }
    }
}
