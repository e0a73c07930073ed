package com.philips.moonshot.common.dependency_injection;

import android.content.Context;
import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.GeneralReceiver;
import com.philips.moonshot.common.app_util.GeneralReceiverMembersInjector;
import com.philips.moonshot.common.app_util.WeakContextHolder;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.IcpClientConfig;
import com.philips.moonshot.common.config3.IcpClientFactory;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.observation.data.ObservationLoader2;
import com.philips.moonshot.common.permission.PermissionManager;
import com.philips.moonshot.common.permission.PermissionManagerMembersInjector;
import com.philips.moonshot.common.ui.dialog.DialogHelperFactory;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragment;
import com.philips.moonshot.data_model.DataModelApplication;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlannerMembersInjector;
import com.philips.moonshot.config.ConfigInjectable;
import com.philips.moonshot.config.ConfigMembersInjector;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapter;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapterFactory;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapterInjector;
import com.philips.moonshot.my_data.fragment.ActivitiesFragment;
import com.philips.moonshot.my_data.fragment.ActivitiesFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.MyDataDetailsFragment;
import com.philips.moonshot.my_data.fragment.MyDataFragment;
import com.philips.moonshot.my_data.fragment.MyDataFragmentMembersInjector;
import com.philips.moonshot.my_data.fragment.RestingRespirationFragmentInjector;
import com.philips.moonshot.my_data.fragment.SedentaryFragmentInjector;
import com.philips.moonshot.my_data.metric.SummaryPresenter;
import com.philips.moonshot.my_data.metric.SummaryPresenterFactory;
import com.philips.moonshot.my_data.metric.SummaryPresenterMembersInjector;
import com.philips.moonshot.my_data.metrics.DataUploader;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;
import com.philips.moonshot.my_data.metrics.FullMetricsReaderFactory;
import com.philips.moonshot.my_data.metrics.MetricStoreFactory;
import com.philips.moonshot.my_data.metrics.UploaderFactory;
import com.philips.moonshot.my_data.metrics.UploaderMembersInjector;
import com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivityMembersInjector;
import com.philips.moonshot.newsfeed.ui.NewsFeedAdapter;
import com.philips.moonshot.newsfeed.ui.NewsFeedAdapterMembersInjector;
import com.philips.moonshot.pair_devices.ui.AddTrackerActivity;
import com.philips.moonshot.pair_devices.ui.NoPhilipsDevicesActivity;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivity;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivityMembersInjector;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivity;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivityMembersInjector;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivity;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivityMembersInjector;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivityMembersInjector;
import com.philips.moonshot.partner.fragment.ActivationFragment_MembersInjector;
import com.philips.moonshot.partner.fragment.ConsentFragment_MembersInjector;
import com.philips.moonshot.partner.fragment.ExpCoachActivationFragment;
import com.philips.moonshot.partner.fragment.ExpCoachConsentFragment;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.partner.model.VoucherRedeemerMembersInjector;
import com.philips.moonshot.settings.howtovideos.HowToVideoActivity;
import com.philips.moonshot.settings.howtovideos.HowToVideoFragments;
import com.philips.moonshot.settings.howtovideos.ToolbarActivityInjector;
import com.philips.moonshot.sync.AppUpgradeService;
import com.philips.moonshot.sync.AppUpgradeServiceInjector;
import com.philips.moonshot.sync.SyncAlarmScheduler;
import com.philips.moonshot.association.AssociationManager;
import com.philips.moonshot.upgrade.AnalyticsConsentActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentActivityMembersInjector;
import com.philips.moonshot.upgrade.AnalyticsConsentWebViewActivity;
import com.philips.moonshot.user_management.activity.ContactCustomeCareActivity;
import com.philips.moonshot.user_management.activity.ContactCustomerCareMembersInjector;
import com.philips.moonshot.user_management.activity.EnterPasswordActivity;
import com.philips.moonshot.user_management.activity.EnterPasswordMembersInjector;
import com.philips.moonshot.user_management.activity.ForgotPasswordPhoneActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordPhoneMembersInjector;
import com.philips.moonshot.user_management.activity.ForgotPasswordSecretAnswerActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordSecretAnswerActivityInjector;
import com.philips.moonshot.user_management.activity.ForgotPasswordVerificationActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordVerificationActivityInjector;
import com.philips.moonshot.user_management.activity.MarketingOptExplanationActivity;
import com.philips.moonshot.user_management.activity.ResetSecurityQuestionsActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.SecretQuestionInputActivity_MembersInjector;
import com.philips.moonshot.user_management.activity.VerifySmsActivityMembersInjector;
import com.philips.moonshot.user_management.receiver.AppUpgradeReceiver;
import com.philips.moonshot.user_management.receiver.AppUpgradeReceiver_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger component that wires providers and members injectors for the app. Providers create
 * objects on get(), while members injectors fill fields of objects that already exist, such as
 * activities, fragments and receivers.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
  private Provider<com.b.b.b_2> provideBusProvider;

  private Provider<AuthTokenStore> provideAuthManagerProvider;

  private MembersInjector<AuthTokenStore> authManagerMembersInjector;

  private Provider<BodyMetricsCalculator> healthDataCalculatorProvider;

  private Provider<ChartDataProvider> chartProvider;

  private Provider<FullMetricsReader> myDataListProvider;

  private Provider<ObservationLoader2> observationDataProvider;

  private MembersInjector<SummaryPresenter> listValueProviderMembersInjector;

  private Provider<SummaryPresenter> listValueProvider;

  private Provider<Context> provideContextProvider1;

  private MembersInjector<MainMyDataListAdapter> mainMyDataListAdapterMembersInjector;

  private Provider<MainMyDataListAdapter> mainMyDataListAdapterProvider;

  private MembersInjector<MyDataFragment> myDataFragmentMembersInjector;

  private MembersInjector<MyDataDetailsFragment> myDataDetailsFragmentMembersInjector;

  private Provider<DataUploader> activitiesProvider;

  private MembersInjector<DataUploader> activitiesProviderMembersInjector;

  private MembersInjector<ActivitiesFragment> activitiesFragmentMembersInjector;

  private MembersInjector<MealEnergyPlanner> mealSizeCalculatorMembersInjector;

  private MembersInjector<PermissionManager> permissionManagerMembersInjector;

  private Provider<CountryPreferences> countryOfResidenceManagerProvider;

  private MembersInjector<BaseFragment> moonshotFragmentMembersInjector;

  private MembersInjector<HowToVideoFragments> howToVideoFragmentsMembersInjector;

  private MembersInjector<MoonshotWithToolbarActivity> moonshotWithToolbarActivityMembersInjector;

  private MembersInjector<MoonshotWithoutToolbarCancelActivity>
      moonshotWithoutToolbarCancelActivityMembersInjector;

  private MembersInjector<HowToVideoActivity> howToVideoActivityMembersInjector;

  private MembersInjector<MarketingOptExplanationActivity>
      marketingOptExplanationActivityMembersInjector;

  private MembersInjector<ExpCoachCoachActivity> expCoachCoachActivityMembersInjector;

  private Provider<PartnerPreferences> partnerSettingManagerProvider;

  private MembersInjector<ExpCoachConsentActivity> expCoachConsentActivityMembersInjector;

  private Provider<LegalUrlStore> configJsonProvider;

  private MembersInjector<ExpCoachActivationFragment> expCoachActivationFragmentMembersInjector;

  private MembersInjector<ExpCoachConsentFragment> expCoachConsentFragmentMembersInjector;

  private MembersInjector<ExpCoachExpiredActivity> expCoachExpiredActivityMembersInjector;

  private MembersInjector<ExpCoachSubscriptionActivity>
      expCoachSubscriptionActivityMembersInjector;

  private MembersInjector<AppUpgradeService> appUpgradeServiceMembersInjector;

  private Provider<ServerConfigurationManager> provideConfigurationManagerProvider;

  private MembersInjector<ForgotPasswordPhoneActivity>
      forgotPasswordPhoneActivityMembersInjector;

  private MembersInjector<ForgotPasswordSecretAnswerActivity>
      forgotPasswordSecretAnswerActivityMembersInjector;

  private MembersInjector<ForgotPasswordVerificationActivity>
      forgotPasswordVerificationActivityMembersInjector;

  private MembersInjector<KolNewsfeedCardActivity> kolNewsfeedCardActivityMembersInjector;

  private MembersInjector<NewsFeedAdapter> newsfeedCardRecyclerViewAdapterMembersInjector;

  private MembersInjector<ConfigInjectable> gHICPHelperMembersInjector;

  private MembersInjector<IcpClient> iCPHelperMembersInjector;

  private Provider<IcpClientConfig> provideConfigurationParametersForKeyProvisioningProvider;

  private MembersInjector<AppUpgradeReceiver> appUpgradeReceiverMembersInjector;

  private MembersInjector<EnterPasswordActivity> enterPasswordActivityMembersInjector;

  private MembersInjector<GeneralReceiver> generalReceiverMembersInjector;

  private MembersInjector<ContactCustomeCareActivity> contactCustomeCareActivityMembersInjector;

  private MembersInjector<AnalyticsConsentActivity> analyticsConsentActivityMembersInjector;

  private MembersInjector<AnalyticsConsentWebViewActivity>
      analyticsConsentWebViewActivityMembersInjector;

  /**
   * Each assignment below hands the current value of other fields to a create call, so every field
   * read here must already be set when this runs. A field still null at that moment stays null
   * inside the built object even if it is assigned later. Fields this method reads but does not
   * set (observationDataProvider, provideDeviceInfoProvider, myDataDetailsFragmentMembersInjector,
   * moonshotFragmentMembersInjector, moonshotWithToolbarActivityMembersInjector and others) must
   * be assigned before this method is called.
   */
  private void initialize4(final Builder builder) {

    // A noOp members injector means the factory fills no fields after construction. All
    // dependencies of FullMetricsReader arrive through the MetricStoreFactory instance.
    this.myDataListProvider =
        FullMetricsReaderFactory.create(
            MembersInjectors.<FullMetricsReader>noOp(), MetricStoreFactory.getInstance());

    this.listValueProviderMembersInjector =
        SummaryPresenterMembersInjector.create(observationDataProvider, provideDeviceInfoProvider);

    // listValueProviderMembersInjector must be assigned on the line above. Swapping these two
    // statements would pass null into the factory.
    this.listValueProvider =
        SummaryPresenterFactory.create(listValueProviderMembersInjector, provideContextProvider1);

    this.mainMyDataListAdapterMembersInjector =
        MainMyDataListAdapterInjector.create(
            MembersInjectors.<MainMyDataListAdapter>noOp(),
            myDataListProvider,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider);

    // This reuses the members injector built just above and the same three providers. The factory
    // can then fill both constructor arguments and injected fields from one set of dependencies.
    this.mainMyDataListAdapterProvider =
        MainMyDataListAdapterFactory.create(
            mainMyDataListAdapterMembersInjector,
            myDataListProvider,
            provideDeviceInfoProvider,
            countryOfResidenceManagerProvider);

    // mainMyDataListAdapterProvider and listValueProvider both come from earlier in this method.
    // Keep this statement below both of them.
    this.myDataFragmentMembersInjector =
        MyDataFragmentMembersInjector.create(
            MembersInjectors.<MyDataFragment>noOp(),
            myDataListProvider,
            listValueProvider,
            provideAuthManagerProvider,
            restAdapterProvider,
            mainMyDataListAdapterProvider);

    // Both detail fragments chain onto myDataDetailsFragmentMembersInjector. That injector runs
    // first for the shared base fields and must be set before this method.
    this.sedentaryFragmentMembersInjector =
        SedentaryFragmentInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.restingRespirationFragmentMembersInjector =
        RestingRespirationFragmentInjector.create(
            myDataDetailsFragmentMembersInjector, chartProvider, provideDeviceInfoProvider);

    this.activitiesProviderMembersInjector =
        UploaderMembersInjector.create(
            provideAuthManagerProvider, provideDeviceInfoProvider, provideBusProvider);

    // This depends on activitiesProviderMembersInjector from the previous statement.
    // ActivitiesFragment below in turn depends on activitiesProvider, so these three steps must
    // stay in this order.
    this.activitiesProvider = UploaderFactory.create(activitiesProviderMembersInjector);

    // The first argument is the base fragment injector. It runs for the BaseFragment fields before
    // the fragment-specific ones are set.
    this.activitiesFragmentMembersInjector =
        ActivitiesFragmentMembersInjector.create(
            moonshotFragmentMembersInjector,
            provideAuthManagerProvider,
            provideBusProvider,
            activitiesProvider);

    this.mealSizeCalculatorMembersInjector =
        MealEnergyPlannerMembersInjector.create(
            healthDataCalculatorProvider,
            provideUserAgeCalculatorProvider,
            provideAuthManagerProvider,
            restAdapterProvider,
            provideSharedPreferencesProvider,
            userProfileProvider);

    this.permissionManagerMembersInjector =
        PermissionManagerMembersInjector.create(settingManagerProvider, provideDeviceInfoProvider);

    // delegatingTo reuses the base fragment injector unchanged, so HowToVideoFragments gets
    // exactly the BaseFragment fields and nothing more. If the subclass gains injected fields,
    // this must become a dedicated injector.
    this.howToVideoFragmentsMembersInjector = MembersInjectors.delegatingTo(moonshotFragmentMembersInjector);

    this.howToVideoActivityMembersInjector =
        ToolbarActivityInjector.create(
            moonshotWithToolbarActivityMembersInjector, screenDataProvider);

    // This only delegates to the base injector, so no fields beyond those of
    // MoonshotWithoutToolbarCancelActivity are filled.
    this.marketingOptExplanationActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithoutToolbarCancelActivityMembersInjector);

    // Activity injectors that take a base injector first fill the parent class fields through it,
    // then their own.
    this.expCoachCoachActivityMembersInjector =
        ExpCoachCoachActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            partnerSettingManagerProvider,
            provideDeviceInfoProvider,
            DialogHelperFactory.getInstance(),
            provideAuthManagerProvider,
            restAdapterProvider,
            configJsonProvider);

    this.expCoachConsentActivityMembersInjector =
        ExpCoachConsentActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideAuthManagerProvider,
            partnerSettingManagerProvider,
            DialogHelperFactory.getInstance());

    // noOp as the first argument means no parent-class injection runs before these three fields
    // are set.
    this.expCoachActivationFragmentMembersInjector =
        ActivationFragment_MembersInjector.create(
            MembersInjectors.<ExpCoachActivationFragment>noOp(),
            partnerSettingManagerProvider,
            restAdapterProvider,
            configJsonProvider);

    this.expCoachConsentFragmentMembersInjector =
        ConsentFragment_MembersInjector.create(
            MembersInjectors.<ExpCoachConsentFragment>noOp(),
            restAdapterProvider,
            configJsonProvider,
            partnerSettingManagerProvider);

    this.expCoachExpiredActivityMembersInjector =
        ExpCoachExpiredActivityMembersInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector,
            restAdapterProvider,
            provideAuthManagerProvider,
            provideNetworkManagerProvider,
            partnerSettingManagerProvider,
            configJsonProvider);

    this.expCoachSubscriptionActivityMembersInjector =
        ExpCoachSubscriptionActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector, restAdapterProvider, configJsonProvider);

    // AppUpgradeService has no parent injection (noOp). It receives the database helper, profile
    // manager, config and shared preferences directly.
    this.appUpgradeServiceMembersInjector =
        AppUpgradeServiceInjector.create(
            MembersInjectors.<AppUpgradeService>noOp(),
            provideAuthManagerProvider,
            provideNetworkManagerProvider,
            provideDatabaseHelperProvider,
            userProfileManagerProvider,
            configJsonProvider,
            provideSharedPreferencesProvider);

    // provideConfigurationManagerProvider and provideSMSPreferencesManagerProvider must already be
    // assigned when this runs.
    this.verifySMSActivityMembersInjector =
        VerifySmsActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideOnAPICallFailureHelperProvider,
            DialogHelperFactory.getInstance(),
            provideSMSPreferencesManagerProvider,
            provideConfigurationManagerProvider);

    this.secretQuestionInputActivityMembersInjector =
        SecretQuestionInputActivity_MembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            restAdapterProvider,
            provideDeviceInfoProvider,
            DialogHelperFactory.getInstance(),
            provideOnAPICallFailureHelperProvider);

    // Delegation gives the secret-question selection activity only the toolbar activity fields.
    this.secretQuestionsSelectActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);

    this.forgotPasswordPhoneActivityMembersInjector =
        ForgotPasswordPhoneMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            restAdapterProvider,
            DialogHelperFactory.getInstance());

    this.forgotPasswordSecretAnswerActivityMembersInjector =
        ForgotPasswordSecretAnswerActivityInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            restAdapterProvider,
            DialogHelperFactory.getInstance(),
            provideOnAPICallFailureHelperProvider);

    this.forgotPasswordVerificationActivityMembersInjector =
        ForgotPasswordVerificationActivityInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideOnAPICallFailureHelperProvider,
            DialogHelperFactory.getInstance());

    this.kolNewsfeedCardActivityMembersInjector =
        KolNewsfeedCardActivityMembersInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector, provideDeviceInfoProvider);

    this.newsfeedCardRecyclerViewAdapterMembersInjector =
        NewsFeedAdapterMembersInjector.create(
            MembersInjectors.<NewsFeedAdapter>noOp(), provideDeviceInfoProvider);

    // The factory reads builder.gHAppUtilsModule, so the Builder passed in must carry that module.
    // The resulting provider must exist before iCPHelperMembersInjector is built below.
    this.provideConfigurationParametersForKeyProvisioningProvider =
        a.a.c_2.a(
            CommonAppUtilsModule_ProvideConfigurationParametersForKeyProvisioningFactory.create(
                builder.gHAppUtilsModule));

    // The create call returns a MembersInjector for IcpClient, not a Provider. IcpClient instances
    // are therefore created elsewhere and only have their fields filled here.
    this.iCPHelperMembersInjector =
        IcpClientFactory.create(
            provideContextProvider1,
            settingManagerProvider,
            provideDeviceInfoProvider,
            provideConfigurationParametersForKeyProvisioningProvider);

    // This wraps iCPHelperMembersInjector, which in turn needs
    // provideConfigurationParametersForKeyProvisioningProvider. That gives a fixed order of 391,
    // then 396, then this line.
    this.gHICPHelperMembersInjector =
        ConfigMembersInjector.create(iCPHelperMembersInjector, provideAuthManagerProvider);

    // Only shared preferences are injected into the receiver. Its parent has nothing to inject
    // (noOp).
    this.appUpgradeReceiverMembersInjector =
        AppUpgradeReceiver_MembersInjector.create(
            MembersInjectors.<AppUpgradeReceiver>noOp(), provideSharedPreferencesProvider);

    this.enterPasswordActivityMembersInjector =
        EnterPasswordMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideAuthManagerProvider,
            DialogHelperFactory.getInstance(),
            provideOnAPICallFailureHelperProvider);

    // secretQuestionInputActivityMembersInjector is assigned earlier in this method. Moving this
    // statement above that one would chain onto null instead of the secret-question injector.
    this.resetSecurityQuestionsActivityMembersInjector =
        ResetSecurityQuestionsActivity_MembersInjector.create(
            secretQuestionInputActivityMembersInjector, provideAuthManagerProvider);

    // Only screenDataProvider is injected into GeneralReceiver. Its parent has nothing to inject
    // (noOp).
    this.generalReceiverMembersInjector =
        GeneralReceiverMembersInjector.create(
            MembersInjectors.<GeneralReceiver>noOp(), screenDataProvider);

    // Only the auth store and partner preferences are injected into the voucher redeemer. It takes
    // no network or config dependencies here.
    this.redeemVoucherHelperMembersInjector =
        VoucherRedeemerMembersInjector.create(
            provideAuthManagerProvider, partnerSettingManagerProvider);

    // provideConfigurationManagerProvider must already be assigned when this runs.
    this.contactCustomeCareActivityMembersInjector =
        ContactCustomerCareMembersInjector.create(
            moonshotWithoutToolbarCancelActivityMembersInjector, provideConfigurationManagerProvider);

    this.analyticsConsentActivityMembersInjector =
        AnalyticsConsentActivityMembersInjector.create(
            moonshotWithToolbarActivityMembersInjector,
            provideSharedPreferencesProvider,
            userProfileManagerProvider);

    // Delegation gives the web view activity only the toolbar activity fields.
    this.analyticsConsentWebViewActivityMembersInjector =
        MembersInjectors.delegatingTo(moonshotWithToolbarActivityMembersInjector);
  }

  /**
   * This reads provideContextProvider, a different field from the provideContextProvider1 used by
   * the injectors in initialize4.
   */
  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  /**
   * Each call asks the provider again. Whether repeated calls return the same instance depends on
   * how provideAuthManagerProvider was built.
   */
  @Override
  public AuthTokenStore provideAuthManger() {
    return provideAuthManagerProvider.get();
  }

  @Override
  public WeakContextHolder provideActivityContextTracker() {
    // Each call goes through activityContextTrackerProvider.get(), so this field must be assigned
    // before the first call.
    return activityContextTrackerProvider.get();
  }

  /**
   * A noOp injector sets no fields, so this call leaves target unchanged.
   */
  @Override
  public void inject(CommonApplication target) {
    MembersInjectors.<CommonApplication>noOp().injectMembers(target);
  }

  @Override
  public void inject(MoonshotBaseActivity target) {
    moonshotBaseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CommonRetrofitSpiceService target) {
    commonRetrofitSpiceServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MoonshotWithToolbarActivity target) {
    moonshotWithToolbarActivityMembersInjector.injectMembers(target);
  }

  /**
   * This fills the fields of an AuthTokenStore that already exists. Instances obtained from
   * provideAuthManagerProvider are a separate path.
   */
  @Override
  public void inject(AuthTokenStore target) {
    authManagerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PairingManager target) {
    pairingServiceProviderMembersInjector.injectMembers(target);
  }

  /**
   * A noOp injector sets no fields, so this call leaves target unchanged.
   */
  @Override
  public void inject(InjectableHelper target) {
    MembersInjectors.<InjectableHelper>noOp().injectMembers(target);
  }

  @Override
  public void inject(ForceUpgradeFragment target) {
    forceUpgradeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ForceUpgradeActivity target) {
    forceUpgradeActivityMembersInjector.injectMembers(target);
  }

  /**
   * A noOp injector sets no fields, so this call leaves target unchanged.
   */
  public void inject(DataModelApplication target) {
    MembersInjectors.<DataModelApplication>noOp().injectMembers(target);
  }

  @Override
  public void inject(DBUserProfile target) {
    dBUserProfileMembersInjector.injectMembers(target);
  }

  /**
   * Each call goes through provideSyncManagerProvider.get(), so this field must be assigned before
   * the first call.
   */
  public SyncAlarmScheduler provideSyncManager() {
    return provideSyncManagerProvider.get();
  }

  @Override
  public void inject(PairingComponentBaseApplication target) {
    pairingComponentBaseApplicationMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AssociationManager target) {
    trackersAssociationManagerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(NoPhilipsDevicesActivity target) {
    noPhilipsDevicesActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AddTrackerActivity target) {
    addTrackerActivityMembersInjector.injectMembers(target);
  }
}
