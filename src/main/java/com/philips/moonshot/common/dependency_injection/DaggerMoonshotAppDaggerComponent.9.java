package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.HelpBaseApplication;
import com.philips.moonshot.MoonshotBaseApp;
import com.philips.moonshot.chart.ChartProvider;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.AuthManager;
import com.philips.moonshot.common.app_util.CountryOfResidenceManager;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.encryption.EncryptionManager;
import com.philips.moonshot.common.network.MoonshotRestAdapter;
import com.philips.moonshot.common.network.error.OnAPICallFailureHelper;
import com.philips.moonshot.create_account.activity.CreateAccountActivity;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity;
import com.philips.moonshot.dashboard.activity.GraphInfoCardActivity;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeHRZonesGraphActivity;
import com.philips.moonshot.dashboard.activity.LandscapeSleepGraphActivity;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_discovery.DeviceDiscoveryService;
import com.philips.moonshot.device_discovery.MoonSHNDeviceScannerInternal;
import com.philips.moonshot.food_logging.service.MnsService;
import com.philips.moonshot.help.activity.ContactUsActivity;
import com.philips.moonshot.manage_notifcations.ManageNotificationsActivity;
import com.philips.moonshot.manual_tracker.ManualTrackerActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsActivity;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.my_target.ui.activity.GoalFormActivity;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.philips.moonshot.new_pairing.ui.HelpAndFaqActivity;
import com.philips.moonshot.new_pairing.ui.MilestoneFragment;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivity;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseFragment;
import com.philips.moonshot.new_pairing.ui.NewPairingFragment;
import com.philips.moonshot.new_pairing.ui.UserInputFragment;
import com.philips.moonshot.new_pairing.ui.UserInstructionFragment;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity;
import com.philips.moonshot.on_boarding.ui.OnBoardActivity;
import com.philips.moonshot.on_boarding.ui.SplashActivity;
import com.philips.moonshot.pair_devices.ui.DeviceUserListActivity;
import com.philips.moonshot.pair_devices.ui.DevicesPairingActivity;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.PairingUnsuccessfulActivity;
import com.philips.moonshot.partner.activity.AllianzCoachConsentActivity;
import com.philips.moonshot.partner.activity.AllianzConsentActivity;
import com.philips.moonshot.settings.trackers.RemoveTrackerActivity;
import com.philips.moonshot.settings.trackers.TrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivity;
import com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers;
import com.philips.moonshot.settings.trackers.moonshine.DominantHandActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerAutoTrackingActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSedentaryTimeActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonTrackerSettingBaseActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonlightAlarmActivity;
import com.philips.moonshot.settings.trackers.moonshine.MoonshineTrackerSettingsActivity;
import com.philips.moonshot.tutorial.ui.TutorialTransparentActivity;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.moonshot.upgrade_firmware.fragments.ProgressUpdateFirmwareFragment;
import com.philips.moonshot.user_management.activity.AboutActivity;
import com.philips.moonshot.user_management.activity.AccountNotVerifiedActivity;
import com.philips.moonshot.user_management.activity.ChangePasswordActivity;
import com.philips.moonshot.user_management.activity.CloseAccountActivity;
import com.philips.moonshot.user_management.activity.LoginActivity;
import com.philips.moonshot.user_management.activity.OpenSourceLicensesActivity;
import com.philips.moonshot.user_management.activity.ResetPasswordActivity;
import com.philips.moonshot.user_management.activity.SendConsentActivity;
import com.philips.moonshot.user_management.activity.UpdateExistingAccountActivity;
import com.philips.moonshot.user_management.activity.UpdateMyPhilipsUserInfoActivity;
import com.philips.moonshot.user_management.profile.UserProfileManager;
import com.philips.moonshot.user_management.service.DatabaseInitialiseService;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Component implementation that hands out shared app objects through its provide methods. Through
 * its inject methods it fills the injectable members of objects it does not create itself:
 * activities, fragments, services and the application. Every method only delegates to a field of
 * this class, and none of those fields is final. Each field must therefore be assigned before the
 * first call, or that call fails with NullPointerException.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
    /**
     * These providers back the provide methods below. Each get() returns either a fresh or a
     * shared instance, depending on how its binding is scoped, so callers should not rely on
     * either.
     */
    private Provider<DeviceInfo> provideDeviceInfoProvider;
    private Provider<UserProfileManager> userProfileManagerProvider;
    private Provider<DatabaseHelper> provideDatabaseHelperProvider;
    private Provider<OnAPICallFailureHelper> provideOnAPICallFailureHelperProvider;
    private Provider<ServerConfigurationManager> provideConfigurationManagerProvider;
    private Provider<MoonshotRestAdapter> restAdapterProvider;
    private Provider<AuthManager> provideAuthManagerProvider;
    private Provider<CountryOfResidenceManager> countryOfResidenceManagerProvider;
    private Provider<EncryptionManager> provideEncryptionManagerProvider;
    private Provider<ChartFrameCache> dashboardChartProvider;
    /**
     * One members injector per injectable type. Dagger picks members by the static type of the
     * overload that is called. An object passed to the overload for one of its base classes
     * therefore receives only the members declared on that base class and its supertypes.
     */
    private MembersInjector<LandscapeGraphActivity> landscapeGraphActivityMembersInjector;
    private MembersInjector<LandscapeHRZonesGraphActivity> landscapeHRZonesGraphActivityMembersInjector;
    private MembersInjector<LandscapeSleepGraphActivity> landscapeSleepGraphActivityMembersInjector;
    private MembersInjector<ScreenManager> screenManagerMembersInjector;
    private MembersInjector<MoonTrackerPairingBaseFragment> moonTrackerPairingBaseFragmentMembersInjector;
    private MembersInjector<MilestoneFragment> milestoneFragmentMembersInjector;
    private MembersInjector<UserInputFragment> userInputFragmentMembersInjector;
    private MembersInjector<UserInstructionFragment> userInstructionFragmentMembersInjector;
    private MembersInjector<NewPairingFragment> newPairingFragmentMembersInjector;
    private MembersInjector<TutorialTransparentActivity> tutorialTransparentActivityMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<UpdateMyPhilipsUserInfoActivity> updateMyPhilipsUserInfoActivityMembersInjector;
    private MembersInjector<MnsService> mnsServiceMembersInjector;
    private MembersInjector<MoonSHNDeviceScannerInternal> moonSHNDeviceScannerInternalMembersInjector;
    private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;
    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;
    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;
    private MembersInjector<DeviceUserListActivity> deviceUserListActivityMembersInjector;
    private MembersInjector<CloseAccountActivity> closeAccountActivityMembersInjector;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private MembersInjector<CountryOfResidenceManager> countryOfResidenceManagerMembersInjector;
    private MembersInjector<OnBoardActivity> onBoardActivityMembersInjector;
    private MembersInjector<HelpAndFaqActivity> helpAndFaqActivityMembersInjector;
    private MembersInjector<DevicesPairingActivity> devicesPairingActivityMembersInjector;
    private MembersInjector<MoonTrackerSettingBaseActivity> moonTrackerSettingBaseActivityMembersInjector;
    private MembersInjector<MoonTrackerPairingBaseActivity> moonTrackerPairingBaseActivityMembersInjector;
    private MembersInjector<MoonshotBaseApp> moonshotBaseAppMembersInjector;
    private MembersInjector<DatabaseInitialiseService> databaseInitialiseServiceMembersInjector;
    private MembersInjector<DominantHandActivity> dominantHandActivityMembersInjector;
    private MembersInjector<MoonTrackerSedentaryTimeActivity> moonTrackerSedentaryTimeActivityMembersInjector;
    private MembersInjector<MoonlightAlarmActivity> moonlightAlarmActivityMembersInjector;
    private MembersInjector<MoonTrackerAutoTrackingActivity> moonTrackerAutoTrackingActivityMembersInjector;
    private MembersInjector<ChooseWearingPositionActivityForMoonTrackers> chooseWearingPositionActivityForMoonTrackersMembersInjector;
    private MembersInjector<MoonlightTrackerSettingsActivity> moonlightTrackerSettingsActivityMembersInjector;
    private MembersInjector<DeviceDiscoveryService> deviceDiscoveryServiceMembersInjector;
    private MembersInjector<ChartProvider> chartProviderMembersInjector;
    private MembersInjector<EducationalNewsfeedCardActivity> educationalNewsfeedCardActivityMembersInjector;
    private MembersInjector<FeedbackNewsfeedCardActivity> feedbackNewsfeedCardActivityMembersInjector;
    private MembersInjector<InspirationalNewsfeedCardActivity> inspirationalNewsfeedCardActivityMembersInjector;
    private MembersInjector<CreateAccountActivity> createAccountActivityMembersInjector;

    /**
     * The platform constructs activities, so their fields can only be filled after construction.
     * Call this before the activity reads any injected field.
     */
    @Override
    public void inject(MoonTrackerAutoTrackingActivity activity) {
        moonTrackerAutoTrackingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The parameter is named fragment, but the declared type alone selects the injector; the name
     * has no effect.
     */
    @Override
    public void inject(ChooseWearingPositionActivityForMoonTrackers fragment) {
        chooseWearingPositionActivityForMoonTrackersMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DominantHandActivity activity) {
        dominantHandActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MoonTrackerSedentaryTimeActivity activity) {
        moonTrackerSedentaryTimeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Overload for the shared base type. A subclass instance passed here gets only the members of
     * MoonTrackerSettingBaseActivity and its supertypes. Members declared on the subclass stay
     * unset unless that subclass goes through its own overload.
     */
    @Override
    public void inject(MoonTrackerSettingBaseActivity activity) {
        moonTrackerSettingBaseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MoonlightTrackerSettingsActivity activity) {
        moonlightTrackerSettingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MoonlightAlarmActivity activity) {
        moonlightAlarmActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HelpAndFaqActivity activity) {
        helpAndFaqActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Same rule as the setting base: only members of MoonTrackerPairingBaseActivity and its
     * supertypes are filled, whatever the runtime class of the argument.
     */
    @Override
    public void inject(MoonTrackerPairingBaseActivity activity) {
        moonTrackerPairingBaseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UserInstructionFragment fragment) {
        userInstructionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(UserInputFragment fragment) {
        userInputFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MilestoneFragment fragment) {
        milestoneFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Same rule for MoonTrackerPairingBaseFragment. A fragment that declares its own injectable
     * members needs its own overload, as the ones around this method have.
     */
    @Override
    public void inject(MoonTrackerPairingBaseFragment fragment) {
        moonTrackerPairingBaseFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewPairingFragment fragment) {
        newPairingFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Used for objects that are not fragments as well. The parameter name is only a label, and the
     * members filled are those of ScreenManager.
     */
    @Override
    public void inject(ScreenManager fragment) {
        screenManagerMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MoonSHNDeviceScannerInternal fragment) {
        moonSHNDeviceScannerInternalMembersInjector.injectMembers(fragment);
    }

    /**
     * Services are instantiated by the platform rather than by this component, so their
     * dependencies from this graph arrive through this call. It must run before the service uses
     * any injected member.
     */
    @Override
    public void inject(DeviceDiscoveryService fragment) {
        deviceDiscoveryServiceMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MnsService fragment) {
        mnsServiceMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChartProvider fragment) {
        chartProviderMembersInjector.injectMembers(fragment);
    }

    public void inject(HelpBaseApplication application) {
        MembersInjectors.<HelpBaseApplication>noOp().injectMembers(application);
    }

    @Override
    public void inject(ContactUsActivity activity) {
        contactUsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Despite the method name, this returns the DeviceInfo itself, not a Provider. Each call goes
     * through get() again.
     */
    @Override
    public DeviceInfo provideDeviceInfoProvider() {
        return provideDeviceInfoProvider.get();
    }

    /**
     * Backed by a provider field whose name has no "provide" prefix, unlike most of its
     * neighbours.
     */
    @Override
    public UserProfileManager provideUserProfileManager() {
        return userProfileManagerProvider.get();
    }

    @Override
    public DatabaseHelper provideDatabaseHelper() {
        return provideDatabaseHelperProvider.get();
    }

    /**
     * The method name reads APIClass, while the returned type is OnAPICallFailureHelper.
     */
    @Override
    public OnAPICallFailureHelper provideOnAPIClassFailureHelper() {
        return provideOnAPICallFailureHelperProvider.get();
    }

    /**
     * The field is named provideConfigurationManagerProvider but yields a
     * ServerConfigurationManager.
     */
    @Override
    public ServerConfigurationManager provideServerConfigurationManager() {
        return provideConfigurationManagerProvider.get();
    }

    /**
     * Returns the adapter instance. Whether repeated calls share one adapter depends on the scope
     * of the restAdapterProvider binding.
     */
    @Override
    public MoonshotRestAdapter provideRestAdapterProvider() {
        return restAdapterProvider.get();
    }

    @Override
    public AuthManager provideAuthManager() {
        return provideAuthManagerProvider.get();
    }

    @Override
    public CountryOfResidenceManager provideCountryOfResidenceManager() {
        return countryOfResidenceManagerProvider.get();
    }

    @Override
    public EncryptionManager provideEncryptionManager() {
        return provideEncryptionManagerProvider.get();
    }

    /**
     * Returns the ChartFrameCache itself, backed by the field named dashboardChartProvider. The
     * method name does not match the returned type.
     */
    @Override
    public ChartFrameCache provideDashboardChartProvider() {
        return dashboardChartProvider.get();
    }

    /**
     * Fills the members of a CountryOfResidenceManager that was built outside this component. The
     * instance from provideCountryOfResidenceManager comes from countryOfResidenceManagerProvider
     * instead. Passing that instance here would run members injection on it again.
     */
    @Override
    public void inject(CountryOfResidenceManager provider) {
        countryOfResidenceManagerMembersInjector.injectMembers(provider);
    }

    /**
     * Fills the application's injectable members. Code in the application that reads those members
     * must run only after this call returns.
     */
    @Override
    public void inject(MoonshotBaseApp moonshotBaseApp) {
        moonshotBaseAppMembersInjector.injectMembers(moonshotBaseApp);
    }

    /**
     * Services are created by the platform, so the database initialisation service gets its
     * dependencies only through this call. It must run before the service touches any of them.
     */
    @Override
    public void inject(DatabaseInitialiseService databaseInitialiseService) {
        databaseInitialiseServiceMembersInjector.injectMembers(databaseInitialiseService);
    }

    /**
     * The splash screen is an activity like the others: its members are unset until this call, so
     * nothing injected may be read before it.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
    }

    @Override
    public void inject(OnBoardActivity onBoardActivity) {
        onBoardActivityMembersInjector.injectMembers(onBoardActivity);
    }

    @Override
    public void inject(TutorialTransparentActivity tutorialTransparentActivity) {
        tutorialTransparentActivityMembersInjector.injectMembers(tutorialTransparentActivity);
    }

    /**
     * Each landscape graph screen has its own injector, so adding an injectable member to one does
     * not affect the others.
     */
    @Override
    public void inject(LandscapeGraphActivity landscapeGraphActivity) {
        landscapeGraphActivityMembersInjector.injectMembers(landscapeGraphActivity);
    }

    @Override
    public void inject(LandscapeSleepGraphActivity landscapeSleepGraphActivity) {
        landscapeSleepGraphActivityMembersInjector.injectMembers(landscapeSleepGraphActivity);
    }

    @Override
    public void inject(LandscapeHRZonesGraphActivity landscapeHRZonesGraphActivity) {
        landscapeHRZonesGraphActivityMembersInjector.injectMembers(landscapeHRZonesGraphActivity);
    }

    @Override
    public void inject(DevicesPairingActivity devicesPairingActivity) {
        devicesPairingActivityMembersInjector.injectMembers(devicesPairingActivity);
    }

    @Override
    public void inject(DeviceUserListActivity deviceUserListActivity) {
        deviceUserListActivityMembersInjector.injectMembers(deviceUserListActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(UpdateMyPhilipsUserInfoActivity updateMyPhilipsUserInfoActivity) {
        updateMyPhilipsUserInfoActivityMembersInjector.injectMembers(updateMyPhilipsUserInfoActivity);
    }

    @Override
    public void inject(CreateAccountActivity createAccountActivity) {
        createAccountActivityMembersInjector.injectMembers(createAccountActivity);
    }

    /**
     * The parameter is named after a gallery card, but the InspirationalNewsfeedCardActivity type
     * selects the injector.
     */
    @Override
    public void inject(InspirationalNewsfeedCardActivity galleryCardActivity) {
        inspirationalNewsfeedCardActivityMembersInjector.injectMembers(galleryCardActivity);
    }

    /**
     * The parameter is named after a quiz card, but the EducationalNewsfeedCardActivity type
     * selects the injector.
     */
    @Override
    public void inject(EducationalNewsfeedCardActivity quizCardActivity) {
        educationalNewsfeedCardActivityMembersInjector.injectMembers(quizCardActivity);
    }

    @Override
    public void inject(FeedbackNewsfeedCardActivity feedbackNewsfeedCardActivity) {
        feedbackNewsfeedCardActivityMembersInjector.injectMembers(feedbackNewsfeedCardActivity);
    }

    @Override
    public void inject(CloseAccountActivity closeAccountActivity) {
        closeAccountActivityMembersInjector.injectMembers(closeAccountActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
        changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
        resetPasswordActivityMembersInjector.injectMembers(resetPasswordActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(ManualTrackerActivity manualTrackerActivity) {
        manualTrackerActivityMembersInjector.injectMembers(manualTrackerActivity);
    }

    @Override
    public void inject(FirmwareUpgradeActivity upgradeFirmwareActivity) {
        firmwareUpgradeActivityMembersInjector.injectMembers(upgradeFirmwareActivity);
    }

    @Override
    public void inject(MoonshineTrackerSettingsActivity moonshineTrackerSettingsActivity) {
        moonshineTrackerSettingsActivityMembersInjector.injectMembers(moonshineTrackerSettingsActivity);
    }

    @Override
    public void inject(GoalActivity goalActivity) {
        goalActivityMembersInjector.injectMembers(goalActivity);
    }

    @Override
    public void inject(GoalFormActivity goalFormActivity) {
        goalFormActivityMembersInjector.injectMembers(goalFormActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        aboutActivityMembersInjector.injectMembers(aboutActivity);
    }

    @Override
    public void inject(AccountNotVerifiedActivity accountNotVerifiedActivity) {
        accountNotVerifiedActivityMembersInjector.injectMembers(accountNotVerifiedActivity);
    }

    @Override
    public void inject(UpdateExistingAccountActivity updateExistingAccountActivity) {
        updateExistingAccountActivityMembersInjector.injectMembers(updateExistingAccountActivity);
    }

    @Override
    public void inject(GHAddTrackerActivity addTrackerActivity) {
        gHAddTrackerActivityMembersInjector.injectMembers(addTrackerActivity);
    }

    @Override
    public void inject(TermsPrivacyFullScreenActivity termsPrivacyFullScreenActivity) {
        termsPrivacyFullScreenActivityMembersInjector.injectMembers(termsPrivacyFullScreenActivity);
    }

    @Override
    public void inject(GraphInfoCardActivity graphInfoCardActivity) {
        graphInfoCardActivityMembersInjector.injectMembers(graphInfoCardActivity);
    }

    @Override
    public void inject(MyDataDetailsActivity myDataActivity) {
        myDataDetailsActivityMembersInjector.injectMembers(myDataActivity);
    }

    @Override
    public void inject(MyDataDetailsInfoActivity myDataDetailsInfoActivity) {
        myDataDetailsInfoActivityMembersInjector.injectMembers(myDataDetailsInfoActivity);
    }

    @Override
    public void inject(AllianzConsentActivity allianzConsentActivity) {
        allianzConsentActivityMembersInjector.injectMembers(allianzConsentActivity);
    }

    @Override
    public void inject(AllianzCoachConsentActivity allianzCoachConsentActivity) {
        allianzCoachConsentActivityMembersInjector.injectMembers(allianzCoachConsentActivity);
    }

    @Override
    public void inject(TrackerSettingsActivity trackerSettingsActivity) {
        trackerSettingsActivityMembersInjector.injectMembers(trackerSettingsActivity);
    }

    @Override
    public void inject(PairingUnsuccessfulActivity unsuccessfulActivity) {
        pairingUnsuccessfulActivityMembersInjector.injectMembers(unsuccessfulActivity);
    }

    @Override
    public void inject(RemoveTrackerActivity removeTrackerActivity) {
        removeTrackerActivityMembersInjector.injectMembers(removeTrackerActivity);
    }

    @Override
    public void inject(OpenSourceLicensesActivity openSourceLicensesActivity) {
        openSourceLicensesActivityMembersInjector.injectMembers(openSourceLicensesActivity);
    }

    @Override
    public void inject(ManageNotificationsActivity manageNotificationsActivity) {
        manageNotificationsActivityMembersInjector.injectMembers(manageNotificationsActivity);
    }

    @Override
    public void inject(SendConsentActivity sendConsentActivity) {
        sendConsentActivityMembersInjector.injectMembers(sendConsentActivity);
    }

    @Override
    public void inject(ProgressUpdateFirmwareFragment progressUpdateFragment) {
        progressUpdateFirmwareFragmentMembersInjector.injectMembers(progressUpdateFragment);
    }
}
