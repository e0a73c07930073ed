/*
 * Drives the sign-in screen, where the chosen country picks the login name (phone for China, email
 * otherwise) and the backend region. Each button action first passes through verifyRegionThen,
 * which switches the REST configuration when the region differs and runs the action only
 * afterwards. Sign-in runs the login call, saveUserProfile, refreshLocalProfile and the remote
 * profile fetch in order. It then runs syncProfileConsent, which builds a ConsentFlowState from
 * the consent service and UserConsentManager. handleConsentState uses that state to open the next
 * screen and finish. pendingLoginSubscription keeps to one attempt at a time and is cleared on
 * success, failure or pause; failures pass through handleLoginError, which checks for a
 * data-centre redirect before showing a message.
 */
package com.philips.moonshot.user_managment.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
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

import com.philips.icpinterface.PairingService;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.cloud.ConsentTracker;
import com.philips.moonshot.cloud.PairingServiceProvider;
import com.philips.moonshot.common.HomeIntents;
import com.philips.moonshot.common.core.AnalyticsTracker;
import com.philips.moonshot.common.core.ConnectionChecker;
import com.philips.moonshot.common.core.Country;
import com.philips.moonshot.common.core.CountryStore;
import com.philips.moonshot.common.core.SessionManager;
import com.philips.moonshot.common.core.UserSession;
import com.philips.moonshot.common.database.DatabaseHelper;
import com.philips.moonshot.common.dependency_injection.RestConfig;
import com.philips.moonshot.common.dependency_injection.RestConfigProvider;
import com.philips.moonshot.common.device.DeviceManager;
import com.philips.moonshot.common.device.firmware.FirmwareFileStore;
import com.philips.moonshot.common.layout.LayoutConfig;
import com.philips.moonshot.common.model.database.user.DBUserProfile;
import com.philips.moonshot.common.network.ApiClient;
import com.philips.moonshot.common.network.ApiService;
import com.philips.moonshot.common.network.RestConfigRequest;
import com.philips.moonshot.common.network.error.ApiError;
import com.philips.moonshot.common.network.error.ApiErrorCase;
import com.philips.moonshot.common.network.error.ApiErrorCode;
import com.philips.moonshot.common.network.error.ApiErrorHandler;
import com.philips.moonshot.common.observation.sync.SyncTrigger;
import com.philips.moonshot.common.ui.form.validation.FormFieldScope;
import com.philips.moonshot.common.ui.form.validation.ValidationMode;
import com.philips.moonshot.consent_mds.api.ConsentService;
import com.philips.moonshot.consent_mds.model.ConsentStatusModel;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.my_target.settings.TargetSettings;
import com.philips.moonshot.partner.activity.PartnerOffboardedActivity;
import com.philips.moonshot.partner.activity.PartnerWelcomeActivity;
import com.philips.moonshot.partner.activity.ProgramEndedActivity;
import com.philips.moonshot.partner.model.UserConsent;
import com.philips.moonshot.partner.model.UserConsentManager;
import com.philips.moonshot.user_managment.actions.UserActionService;
import com.philips.moonshot.user_managment.api.MdsTimeZoneService;
import com.philips.moonshot.user_managment.data.SessionInfo;
import com.philips.moonshot.user_managment.data.SyncTarget;
import com.philips.moonshot.user_managment.data.UserProfileSyncer;
import com.philips.moonshot.user_managment.model.LoginCredentials;
import com.philips.moonshot.user_managment.model.LoginResponse;
import com.philips.moonshot.user_managment.model.action.NextAction;
import com.philips.moonshot.user_managment.model.action.WeightLostAction;
import com.philips.moonshot.user_managment.service.LocaleChangeIntents;
import com.philips.moonshot.user_managment.ui.UserLoginErrorComponent;
import com.philips.moonshot.user_managment.ui.UserLoginForm;

import java.util.Calendar;
import java.util.EnumSet;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class LoginActivity extends LoginActivityWrapper implements AdapterView.OnItemSelectedListener {
    /**
     * Keeps the entrance animation to one run per activity instance; onResume calls
     * animateEntrance every time.
     */
    private boolean animationPlayed;
    @InjectView(R.id.m_id_form_login)
    UserLoginForm loginForm;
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
    @InjectView(R.id.country_of_residence_spinner)
    Spinner countryOfResidenceSpinner;
    @Inject
    ApiService serviceFactory;
    @Inject
    SessionInfo sessionInfo;
    @Inject
    DatabaseHelper databaseHelper;
    @Inject
    UserProfileSyncer profileRepository;
    @Inject
    ApiErrorHandler errorHandler;
    @Inject
    RestConfigProvider injectorFactory;
    @Inject
    ApiClient networkClient;
    @Inject
    DeviceManager pairingManager;
    @Inject
    SessionManager sessionManager;

    ProgressDialog progressDialog;
    LoginCredentials loginCredentials;
    /**
     * Only getCountryCode is read from this, to preselect the country spinner.
     */
    @Inject
    ConnectionChecker localeSettings;
    @Inject
    PairingServiceProvider accountProvider;

    @Inject
    ConsentTracker consentTracker;
    /**
     * Only getConsentId is read, in finishConsentSync, to feed consentTracker.
     */
    @Inject
    FirmwareFileStore consentIdProvider;
    @Inject
    CountryStore countryStore;

    @Inject
    SyncTrigger syncTrigger;
    @Inject
    UserConsentManager userConsentManager;
    @Inject
    UserSession userPreferences;
    @Inject
    TargetSettings myTargetTracker;

    /**
     * Non-null while a login is in flight; attemptLogin ignores new attempts until
     * handleConsentState, handleLoginError or onPause sets it back to null.
     */
    private e.u pendingLoginSubscription;
    /**
     * Stays null until onItemSelected runs, and updateButtons keeps both buttons disabled while it
     * is null.
     */
    private String countryCode = null;
    /**
     * Built in resolveConsentState and handed to SendConsentActivity when consent must be
     * collected.
     */
    private ConsentStatusModel consentStatus;
    private ConsentFlowState consentState;
    private DataCentreRedirectHandler redirectHandler;

    @Override
    protected final LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dependencies must be injected and views bound before setupCountrySpinner, which reads
        // localeSettings and the spinner field.
        super.onCreate(savedInstanceState);
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);

        setupCountrySpinner();
        // Starts disabled; updateButtons enables it once the validator reports a valid form and a
        // country is set.
        signInButton.setEnabled(false);
        loginForm.getFormValidator().setActive(true);
        loginForm.setValidationMode(ValidationMode.AUTOMATIC);
        loginForm.getFormValidator().setOnValidityChangedListener(this::updateButtons);
        // Marks a login as pending and ends any previous session before the user signs in again.
        setSignedInState();
    }

    private void loadLocalProfile() {
        // Reads the stored country code from the local store only and passes it to
        // initCountryServices.
        profileRepository.getCountryCode(userPreferences.getUserUUID(), EnumSet.of(SyncTarget.LOCAL))
                .b(e.h.n.d())
                .a(e.a.b.a_2.a())
                .c(this::initCountryServices);
    }

    private void setupCountrySpinner() {
        // Seven countries are added and then sorted, so their positions depend on the current
        // language's names. That is why the selection below is found by name and not by a fixed
        // index.
        ArrayAdapter<String> adapter = new CountryAdapter(this, this, R.layout.spinner_country_simple_item);

        adapter.setDropDownViewResource(R.layout.spinner_country_simple_item);

        adapter.add(getString(Country.NETHERLANDS.nameResId));
        adapter.add(getString(Country.GERMANY.nameResId));
        adapter.add(getString(Country.BELGIUM.nameResId));
        adapter.add(getString(Country.USA.nameResId));
        adapter.add(getString(Country.UK.nameResId));
        adapter.add(getString(Country.CHINA.nameResId));
        adapter.add(getString(Country.LUXEMBOURG.nameResId));
        adapter.sort(LoginActivity::compareStrings);

        countryOfResidenceSpinner.setAdapter(adapter);
        // Fallback for a device country that matches no Country entry. The position is looked up
        // from the localized name.
        int validSelectedPosition = adapter.getPosition(getString(Country.USA.nameResId));
        String selectedCountryCode = localeSettings.getCountryCode();
        // The first Country whose code equals the device country code wins. For example, if
        // Country.GERMANY.code matches, the selection becomes the index of Germany's localized
        // name in the sorted list; otherwise the USA fallback stays.
        for (Country country : Country.values()) {
            if (selectedCountryCode.equals(country.code)) {
                validSelectedPosition = adapter.getPosition(getString(country.nameResId));
                break;
            }
        }
        countryOfResidenceSpinner.setSelection(validSelectedPosition);
        countryOfResidenceSpinner.setOnItemSelectedListener(this);
        countryOfResidenceSpinner.setOnTouchListener(this::hideKeyboardOnTouch);
    }

    private static int compareStrings(String string1, String string2) {
        // Plain String.compareTo orders by UTF-16 code units, not locale collation, so every
        // uppercase name sorts before any lowercase one.
        return string1.toString().compareTo(string2.toString());
    }

    private boolean isChinaSelected() {
        // False while countryCode is still null, since equals(null) returns false.
        return Country.CHINA.code.equals(countryCode);
    }

    @OnClick(R.id.btnSignIn)
    void onSignInClicked() {
        verifyRegionThen(this::submitLogin);
    }

    final void submitLogin() {
        errorTextView.clear();

        // For China the phone field supplies the login name; for every other country the email
        // field does.
        String userName = isChinaSelected() ? loginForm.getPhoneField().getValue() : loginForm.getEmailField().getValue();
        String password = loginForm.getPasswordField().getValue();
        loginCredentials = new LoginCredentials(userName, password);

        attemptLogin(loginCredentials);
    }

    @OnClick(R.id.txtForgotPswd)
    void onForgotPasswordClicked() {
        verifyRegionThen(this::openForgotPassword);
    }

    final void openForgotPassword() {
        if (isChinaSelected()) {
            ForgotPasswordPhoneActivity.launch(this);
        } else {
            startActivity(ResetPasswordActivity.createIntent(this));
        }
    }

    @OnClick(R.id.btnNewAccount)
    void onNewAccountClicked() {
        verifyRegionThen(this::openCreateAccount);
    }

    final void openCreateAccount() {
        CreateAccountActivity.launch(this, countryCode);
    }

    /**
     * Same remote lookup as loadRemoteProfile, with a scheduler applied, used as the step after
     * refreshLocalProfile in attemptLogin.
     */
    private e.a_2 fetchProfileObservable(String userId) {
        return loadRemoteProfile(userId).b(e.h.n.b());
    }

    private void handleSignInFailure(Throwable throwable) {
        handleSignInError(throwable);
    }

    private e.a_2<DBUserProfile> loadRemoteProfile(String userId) {
        // Every remote profile passes through handleUserAction, which also starts loadLocalProfile
        // and queries the next user action before the profile moves on.
        return profileRepository.getProfile(userId, EnumSet.of(SyncTarget.REMOTE)).c(this::handleUserAction);
    }

    private e.a_2<DBUserProfile> loadLocalProfileObservable() {
        // The local profile passes through clearIncompleteProfile, which wipes the database when
        // the stored profile has no language.
        return profileRepository.getProfile(userPreferences.getUserUUID(), EnumSet.of(SyncTarget.LOCAL))
                .c(this::clearIncompleteProfile);
    }

    final void onLoginFailure(Throwable throwable) {
        handleLoginError(throwable);
    }

    private e.a_2 getPairingObservable(PairingService pairingService) {
        // The pairingService argument is not used; the result always comes from
        // pairingManager.observePairing().
        return pairingManager.observePairing();
    }

    private ConsentFlowState resolveConsentState(DBUserProfile user) {
        // Determine if we need to show the send consent screen
        consentState = new ConsentFlowState(this);
        // A null or empty first name or a missing date of birth marks the profile as incomplete.
        if (user.getFirstName() == null ||
                user.getFirstName().length() <= 0 ||
                user.getDateOfBirth() == null) {
            consentState.profileIncomplete = true;
        }

        // Get local consent state at server
        boolean notFoundLocal;
        ConsentStatusModel serverConsent = null;

        // The language tag joins language and country with a hyphen; for example language "en" and
        // country "GB" give "en-GB".
        consentStatus = new ConsentStatusModel("A", user.getCountry(), "1.0", "1", user.getLanguage() + "-" + user.getCountry(), Calendar.getInstance().getTime());

        ConsentService consentApi = serviceFactory.create(ConsentService.class);
        // Three outcomes: a response sets notFoundLocal false, and a RetrofitError with HTTP 404
        // sets it true. Any exception that is not a RetrofitError leaves it false with
        // serverConsent null. Any other RetrofitError, including one with no response, is
        // rethrown.
        try {
            serverConsent = consentApi.getConsent(user.getUserUUID(), "6");
            notFoundLocal = false;
        } catch (Exception e) {
            if (e == null || !(e instanceof RetrofitError)) {
                notFoundLocal = false;
            } else if (((RetrofitError) e).getResponse() != null && ((RetrofitError) e).getResponse().getStatus() == 404) {
                notFoundLocal = true; // This is the case where there is no record of the local consent at the server
            } else {
                throw e;
            }
        }

        // Create local consent when consent has not been found at server
        if (notFoundLocal) {
            try {
                if (user.getUserUUID() == null ||
                        user.getAccountId() == null ||
                        !user.getAccountId().equals(sessionInfo.getAccountId()) ||
                        !"A".equals(sessionInfo.getConsentStatus())) {
                    consentState.consentRequired = true;
                } else {
                    consentApi.sendConsent(user.getUserUUID(), "6", consentStatus);
                }
            } catch (Exception e) {
                consentState.consentRequired = true;
                f.a.a_2.e("Could not send consent " + e.getMessage());
            }
        } else {
            try {
                // A null serverConsent, from a non-Retrofit failure above, leaves consentRequired
                // false.
                if ((serverConsent != null) && (!"A".equals(serverConsent.getStatus()))) {
                    consentState.consentRequired = true;
                }
            } catch (Exception e) {
                consentState.consentRequired = true;
                f.a.a_2.e("Could not send consent " + e.getMessage());
            }
        }

        userConsentManager.load(user.getUserUUID());

        // The partner and program checks run only when there is no consent data or the user is a
        // partner user. A user with consent data who is not a partner keeps all partner and
        // program flags false.
        if (!userConsentManager.hasConsentData() || userConsentManager.isPartnerUser()) {
            if (userConsentManager.isPartnerUser()) {
                if (userConsentManager.getPartnerStatus() == UserConsent.Status.ON_BOARDED) {
                    consentState.partnerOnboarded = true;
                } else if (userConsentManager.getPartnerStatus() == UserConsent.Status.OFF_BOARDED) {
                    consentState.partnerOffboarded = true;
                }
            } else {
                consentState.partnerOnboarded = false;
            }

            if (userConsentManager.hasProgram()) {
                switch (userConsentManager.getProgramState()) {
                    case ACTIVE:
                        // Program consent is shown only for an active program whose consent status
                        // is NONE and that has no consent date yet.
                        if (userConsentManager.getProgramConsentStatus() == UserConsent.Status.NONE &&
                                userConsentManager.getProgramConsentDate() == null) {
                            userConsentManager.setShowProgramConsent(true);
                        }

                        break;
                    case STOPPED:
                    case EXPIRED:
                        consentState.programEnded = true;

                        break;
                    default:
                        // do nothing
                }
            }
        }

        return consentState;
    }

    private ConsentFlowState finishConsentSync(e.a_2 pairingService, ConsentFlowState consentState) {
        // Records the consent id and starts the pairing work, then passes the state through
        // unchanged to handleConsentState.
        consentTracker.setConsentId(consentIdProvider.getConsentId());
        pairingService.b(e.h.n.b()).j().a();

        return consentState;
    }

    private void postError(final Throwable throwable) {
        // handleLoginError touches views and the progress dialog, so it is posted to the UI
        // thread.
        runOnUiThread(() -> onLoginFailure(throwable));
    }

    private void handleError(Throwable throwable) {
        postError(throwable);
    }

    private DBUserProfile clearIncompleteProfile(DBUserProfile user) {
        // A null profile passes through untouched; only a non-null profile with no language clears
        // the database.
        if (user != null && user.getLanguage() == null) {
            databaseHelper.clear();
        }

        return user;
    }

    private String saveUserProfile(LoginResponse response) {
        // Tokens, UUID and registration country are stored before the sync is triggered. The
        // returned UUID feeds refreshLocalProfile and then the remote profile fetch.
        final String hsdpUserUUID = response.getUserUUID();

        userPreferences.saveRefreshHint(response.getRefreshHint());
        userPreferences.saveAuthenticationToken(response.getAuthenticationToken());
        userPreferences.saveUserUUID(hsdpUserUUID);
        userPreferences.saveRegistrationCountry(response.getRegistrationCountry());

        syncTrigger.trigger();

        return hsdpUserUUID;
    }

    private DBUserProfile handleUserAction(DBUserProfile presetValues) {
        DBUserProfile user = presetValues;
        // Refreshes the country setup from the local store as a side step; the returned profile is
        // the same object passed in.
        loadLocalProfile();

        UserActionService userActionService = serviceFactory.create(UserActionService.class);
        final NextAction nextAction = userActionService.getNextAction(user.getUserUUID());

        // Each next-action type sets or clears the matching target in myTargetTracker; a type not
        // listed here leaves the target as it was.
        switch (nextAction.getType()) {
            case WEIGHT_LOST:
                final WeightLostAction actionWeightLost = (WeightLostAction) nextAction.getData();
                myTargetTracker.setWeightLossTarget(actionWeightLost.getWeight(), actionWeightLost.getWeight());

                break;
            case ACTIVITY_INCREASE:
                myTargetTracker.setActivityTarget();
                break;
            case TRACKING:
                myTargetTracker.setTrackingTarget();
                break;
            case UNKNOWN:
                myTargetTracker.clearTarget();
                break;
        }

        return user;
    }

    private void setSignedInState() {
        // Also called from checkDataCentreRedirect, so every failed login resets this flag and
        // ends the session again.
        userPreferences.setLoginPending(true);
        sessionManager.endSession();
    }

    private void attemptLogin(LoginCredentials loginCredentials) {
        MdsTimeZoneService timeZoneService = serviceFactory.create(MdsTimeZoneService.class);
        // A second tap while a login is running does nothing, because the field is set when the
        // chain is started.
        if (pendingLoginSubscription == null) {
            // Indeterminate and not cancelable by the user; it is closed in handleConsentState,
            // handleLoginError or onPause.
            progressDialog = ProgressDialog.show(this, null, getString(R.string.signin_checking_records), true, false);
            final e.a_2<String> timeZoneObservable = timeZoneService.login(loginCredentials).c(this::saveUserProfile);
            // Prepared up front but only used after the profile arrives, when syncProfileConsent
            // hands it to finishConsentSync.
            final e.a_2 loginObservable = accountProvider.getPairingService().b(this::getPairingObservable);
            // Order of steps: login and save tokens, refresh the local profile, fetch the remote
            // profile, then resolve consent. A failure at any step goes to handleError.
            pendingLoginSubscription = timeZoneObservable
                    .c(this::refreshLocalProfile)
                    .b(this::fetchProfileObservable)
                    .b(e.h.n.b())
                    .a(e.h.n.d())
                    .a(profile -> syncProfileConsent(loginObservable, (DBUserProfile) profile), this::handleError);
        }
    }

    private void showError(String message) {
        // Errors can arrive after the activity has been finished, when the error view must not be
        // touched.
        if (isDestroyed()) {
            return;
        }
        errorTextView.showError(message);
    }

    private void openPartnerOnboarding() {
        // Shown when the program has stopped or expired.
        startActivity(ProgramEndedActivity.createIntent(this));
    }

    private void openPartnerActivity() {
        startActivity(PartnerOffboardedActivity.createIntent(this));
    }

    private void openPartnerFlow() {
        startActivity(PartnerWelcomeActivity.createIntent(this));
    }

    private void syncProfileConsent(final e.a_2 pairingService, DBUserProfile user) {

        // Consent is resolved on the calling thread before the chain starts, so a rethrown error
        // escapes here to attemptLogin's handleError, not to this chain's error handler.
        ConsentFlowState consentState = resolveConsentState(user);

        // Runs finishConsentSync on the already built state and routes the outcome to
        // handleConsentState, with failures going to postError.
        e.a_2.b(consentState).c(state -> finishConsentSync(pairingService, state)).a(this::handleConsentState, this::postError);
    }

    private void openUpdateMyPhilips(boolean allianz) {
        UpdateMyPhilipsUserInfoActivity.launch(this, allianz);
    }

    private void openSendConsent(boolean dpr, boolean allianz) {
        // The first flag receives profileIncomplete and the second partnerOnboarded, both from
        // handleConsentState.
        startActivity(SendConsentActivity.createIntent(this, dpr, allianz, consentStatus));
    }

    private String refreshLocalProfile(String hsdpUserUUID) {
        // The local profile load is run here, so a profile without a language is cleared before
        // the remote fetch starts; the UUID is returned unchanged.
        final e.a_2<DBUserProfile> userProfileObservable = loadLocalProfileObservable();
        userProfileObservable.j().a();
        return hsdpUserUUID;
    }

    private void handleConsentState(final ConsentFlowState consentState) {
        // Clearing the progress dialog and the pending field before routing lets the screen accept
        // a new login if it is shown again.
        startService(LocaleChangeIntents.createIntent(this));

        // Check the user's onboarding state and go to the appropriate place
        progressDialog.cancel();
        progressDialog = null;
        pendingLoginSubscription = null;

        // Order of priority: consent first, then the incomplete profile, partner onboarded,
        // partner offboarded and program ended. For example, consentRequired with
        // profileIncomplete true opens SendConsentActivity with its first flag set.
        if (consentState.consentRequired) {
            openSendConsent(consentState.profileIncomplete, consentState.partnerOnboarded);
        } else if (consentState.profileIncomplete) {
            openUpdateMyPhilips(consentState.partnerOnboarded);
        } else if (consentState.partnerOnboarded) {
            openPartnerFlow();
        } else if (consentState.partnerOffboarded) {
            openPartnerActivity();
        } else if (consentState.programEnded) {
            openPartnerOnboarding();
        } else {
            goToMainScreen();
        }

        // The login screen is closed whichever screen was opened.
        finish();
    }

    private void goToMainScreen() {
        // Only the path to the main screen marks the login complete and starts a session.
        userPreferences.completeLogin();
        sessionManager.startSession();
        startActivity(HomeIntents.createIntent(this));
    }

    private boolean hideKeyboardOnTouch(View view, MotionEvent event) {
        View focusView = this.getCurrentFocus();
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

        // Returning false leaves the touch unconsumed, so the spinner still opens after the
        // keyboard is hidden.
        return false;
    }

    private void handleLoginError(Throwable throwable) {
        // Cleared first so a new attempt is possible even when a redirect takes over.
        pendingLoginSubscription = null;
        // When the redirect case handles the error, the method returns before the progress dialog
        // is cancelled.
        if (checkDataCentreRedirect(throwable)) return;

        progressDialog.cancel();
        progressDialog = null;
        // The region is checked again before the error is mapped to a message.
        verifyRegionThen(() -> handleSignInFailure(throwable));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the selected localized name back to a country code, switches the form between phone
        // and email, then revalidates the non-empty fields.
        countryCode = Country.codeForName(countryOfResidenceSpinner.getSelectedItem().toString(), this);
        loginForm.setUsePhone(isChinaSelected());
        loginForm.getFormValidator().validate(FormFieldScope.NONEMPTY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A login in flight is dropped on pause, its dialog dismissed and the field cleared, so
        // the user can start again on return.
        if (pendingLoginSubscription != null) {
            progressDialog.cancel();
            progressDialog = null;
            pendingLoginSubscription.b();
            pendingLoginSubscription = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreen("Login Screen");

        // Returning to this screen without a completed login clears the pending flag.
        if (userPreferences.isLoginPending() && !userPreferences.isLoginCompleted()) {
            userPreferences.setLoginPending(false);
        }

        animateEntrance();
    }

    private void animateEntrance() {
        if (!animationPlayed) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The layout starts one screen height below its place and slides up to translationY 0
            // over 1000 ms.
            loginLayout.setY(displayMetrics.heightPixels);
            loginLayout.animate().translationY(0).setDuration(1000).start();

            loginWelcomeTitle.setAlpha(0f);
            final float translateYDelta = -20;
            // The title starts -20 dp from its place, converted to pixels; at a density of 2.0
            // that is -40 px. It then fades in while moving to translationY 0.
            loginWelcomeTitle.setY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, translateYDelta, getResources().getDisplayMetrics()));
            loginWelcomeTitle.animate().alpha(1.0f).translationY(0).setDuration(1000).start();

            animationPlayed = true;
        }
    }

    private Boolean checkDataCentreRedirect(Throwable throwable) {
        setSignedInState();

        redirectHandler = new DataCentreRedirectHandler(this);

        // Returns true only when errorHandler matched the data-centre redirect code and passed the
        // error to the new DataCentreRedirectHandler.
        return errorHandler.handle(throwable,
                new ApiErrorCase(ApiErrorCode.USER_DATA_CENTRE_REDIRECT, redirectHandler)
        );
    }

    // Switches the backend to the selected country's region before running the action
    private void verifyRegionThen(PendingAction runnable) {
        // When the desired configuration already matches, the action runs at once. Otherwise the
        // client is initialized and the switch is requested, and RegionSwitchCallback runs the
        // action later.
        RestConfig current = injectorFactory.getCurrent();
        RestConfig desired = countryCode == Country.CHINA.code ? RestConfig.CHINA : RestConfig.DEFAULT;

        if (desired.equals(current)) {
            runnable.execute();
        } else {
            networkClient.init(getApplicationContext());
            networkClient.switchConfig(new RestConfigRequest(desired), new RegionSwitchCallback(this, runnable));
        }
    }

    private void initCountryServices(String country) {
        f.a.a_2.e("country of residence : " + country);

        // For the China code, extra client initialization runs before the code is stored; any
        // other code is only stored in countryStore.
        if (Country.CHINA.code.equals(country)) {
            if ("release".equalsIgnoreCase("Hockey")) {
                cn.jpush.android.api.d_2.a(true);
            }
            cn.jpush.android.api.d_2.a(this);
            f.a.a_2.b("JPush is initialized");
        }
        countryStore.setCountryCode(country);
    }

    private void handleSignInError(Throwable throwable) {
        // The first matching case handles the error and returns; errors that match no case are
        // tracked and shown as a server-unavailable message.
        if (errorHandler.handle(throwable,
                new ApiErrorCase(ApiErrorCode.NETWORK_UNAVAILABLE, this::showCommunicationError),
                new ApiErrorCase(ApiErrorCode.LOGIN_INVALID_CREDENTIALS, this::showDetailsNotFound),
                new ApiErrorCase(ApiErrorCode.LOGIN_USER_NOT_VERFIED, this::handleUnverifiedAccount),
                new ApiErrorCase(ApiErrorCode.VERIFICATION_ERROR, this::openSecretQuestionFromLogin),
                new ApiErrorCase(ApiErrorCode.LOGIN_SECURITY_QUESTION_NOT_SET, this::openSecretQuestionRequiredActivity),
                new ApiErrorCase(ApiErrorCode.ACCOUNT_LOCKED, this::showAccountLocked)
        )) {
            return;
        }

        AnalyticsTracker.trackEvent("sendData", "error", "Server is unavailable. Try again later.");
        showErrorMessage(R.string.technical_errors_server_unavailable_text);
    }

    private void updateButtons(boolean valid) {
        // Sign-in needs a valid form and a chosen country; new account needs only the country.
        signInButton.setEnabled(valid && countryCode != null);
        newAccountButton.setEnabled(countryCode != null);
    }

    private void handleUnverifiedAccount(ApiError err) {
        // China users go to the secret-question input with their phone number; everyone else goes
        // to the not-verified screen with their email.
        if (isChinaSelected()) {
            SecretQuestionInputActivity.launch(this, loginForm.getPhoneField().getValue());
        } else {
            AccountNotVerifiedActivity.launch(this, loginForm.getEmailField().getValue());
        }
    }

    private void openSecretQuestionFromLogin(ApiError err) {
        // The phone field is used whichever country is selected.
        final String loginName = loginForm.getPhoneField().getValue();

        SecretQuestionInputActivity.launch(this, loginName);
    }

    private void showErrorMessage(int message) {
        showError(getString(message));
    }

    private void showAccountLocked(ApiError err) {
        showErrorMessage(R.string.login_account_locked);
    }

    private void showCommunicationError(ApiError err) {
        showErrorMessage(R.string.technical_errors_error_communicating_text);
    }

    private void showDetailsNotFound(ApiError err) {
        showErrorMessage(R.string.login_details_not_found);
    }

    private void openSecretQuestionRequiredActivity(ApiError err) {
        SecretQuestionInputActivity.launch(this, loginForm.getPhoneField().getValue());
    }

    @Override
    protected boolean shouldShowToolbar() {
        return false;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starts a new task and clears the old one, so the login screen is the only activity left
        // in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
