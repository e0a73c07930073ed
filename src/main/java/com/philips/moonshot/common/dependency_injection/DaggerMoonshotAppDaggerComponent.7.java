package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.form.element.FormUnitElement;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.create_account.state.AccountInfoFragment;
import com.philips.moonshot.create_account.state.GetConsentFragment;
import com.philips.moonshot.demo.MonitorSyncProgressHandleFactory;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.device_interactions.MonitorSyncService;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchSuggestionsFragment;
import com.philips.moonshot.food_logging.ui.fragment.AbstractEditFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.BaseSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragmentMembersInjector;
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragment;
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragmentMembersInjector;
import com.philips.moonshot.food_logging.ui.fragment.UpdateMealFragmentMembersInjector;
import com.philips.moonshot.gcm_notifications.MoonshotGcmListenerService;
import com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentService;
import com.philips.moonshot.help.activity.FaqActivity;
import com.philips.moonshot.help.activity.GuidesManualsActivity;
import com.philips.moonshot.help.fragment.ChatFragment;
import com.philips.moonshot.help.fragment.HelpFragment;
import com.philips.moonshot.jpush_notifications.MoonshotJpushListenerReceiver;
import com.philips.moonshot.my_data.activity.EditReadingActivity;
import com.philips.moonshot.my_data.adapter.EditReadingAdapter;
import com.philips.moonshot.my_data.fragment.Vo2MaxFragment_MembersInjector;
import com.philips.moonshot.pair_devices.ui.ConsentTrackerActivity;
import com.philips.moonshot.partner.activity.AllianzOffBoardedActivity;
import com.philips.moonshot.sync.BootReceiver;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;
import com.philips.moonshot.user_management.service.LocaleChangeService;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

// Dagger component that wires the members injectors and providers for the app's screens,
// services, receivers and views.
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
  private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;

  private MembersInjector<com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragment> addPreviousMealFragmentMembersInjector;

  private MembersInjector<AddSingleFoodItemFragment> addSingleFoodItemFragmentMembersInjector;

  private MembersInjector<AllianzOffBoardedActivity> allianzOffBoardedActivityMembersInjector;

  private MembersInjector<AvailableUpdateFirmwareFragment> availableUpdateFirmwareFragmentMembersInjector;

  private MembersInjector<BPMAndScaleAndThermometerSyncService> bPMAndScaleAndThermometerSyncServiceMembersInjector;

  private MembersInjector<BaseSingleFoodItemFragment> baseSingleFoodItemFragmentMembersInjector;

  private MembersInjector<BootReceiver> bootReceiverMembersInjector;

  private Provider<com.philips.moonshot.common.app_util.Chart> chartProvider;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private Provider<com.philips.moonshot.common.config.model.ConfigJson> configJsonProvider;

  private Provider<com.philips.moonshot.user_management.session.ConsentPreferences> consentManagerProvider;

  private MembersInjector<ConsentTrackerActivity> consentTrackerActivityMembersInjector;

  private Provider<CountryPreferences> countryOfResidenceManagerProvider;

  private Provider<com.philips.moonshot.new_dashboard.data.chart.DashboardChart> dashboardChartProvider;

  private MembersInjector<com.philips.moonshot.dashboard.loader.DailyObservationRequest> dashboardDataAPICallMembersInjector;

  private MembersInjector<com.philips.moonshot.common.ui.form.binding.DateFormBinder> dateValueFormElementBinderMembersInjector;

  private MembersInjector<com.philips.moonshot.diagnostics.DeviceDiagnostics> deviceDiagnosticsManagerMembersInjector;

  private Provider<com.philips.moonshot.diagnostics.DeviceDiagnostics> deviceDiagnosticsManagerProvider;

  private MembersInjector<com.philips.moonshot.profile.presenter.EditProfilePresenter> editProfileFragmentStateMembersInjector;

  private MembersInjector<EditReadingActivity> editReadingActivityMembersInjector;

  private MembersInjector<EditReadingAdapter> editReadingAdapterMembersInjector;

  private MembersInjector<AbstractEditFoodItemFragment> editSingleFoodItemFragmentMembersInjector;

  private MembersInjector<EditableCircleImageView> editableCircleImageViewMembersInjector;

  private MembersInjector<FaqActivity> faqActivityMembersInjector;

  private MembersInjector<FavouriteMealFragment> favouriteMealFragmentMembersInjector;

  private MembersInjector<FirmwareUpdateService> firmwareUpdateServiceMembersInjector;

  private MembersInjector<FoodDiaryFragment> foodDiaryFragmentMembersInjector;

  private Provider<com.philips.moonshot.food_logging.api.FoodLoggingParameterCreator> foodLoggingAPIParameterCreatorProvider;

  private MembersInjector<FoodLoggingActivity> foodLoggingActivityMembersInjector;

  private Provider<com.philips.moonshot.food_logging.MealRepository> foodLoggingManagerProvider;

  private MembersInjector<FoodSearchFragment> foodSearchFragmentMembersInjector;

  private MembersInjector<com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragment> foodSearchSubFragmentAutocompleteMembersInjector;

  private MembersInjector<com.philips.moonshot.food_logging.fragment_search.sub_fragments.FoodSearchResultsFragment> foodSearchSubFragmentSearchFoodsMembersInjector;

  private MembersInjector<SearchSuggestionsFragment> foodSearchSubFragmentSuggestionsMembersInjector;

  private MembersInjector<com.philips.moonshot.common.ui.form.element.FormRowSeparator> formRowSeparatorMembersInjector;

  private MembersInjector<FormUnitElement> formUnitMembersInjector;

  private MembersInjector<FullSyncService> fullSyncServiceMembersInjector;

  private MembersInjector<GetConsentFragment> getConsentFragmentMembersInjector;

  private MembersInjector<GuidesManualsActivity> guidesManualsActivityMembersInjector;

  private Provider<com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator> healthDataCalculatorProvider;

  private MembersInjector<HeightValueFormElement> heightValueFormElementMembersInjector;

  private MembersInjector<HelpFragment> helpFragmentMembersInjector;

  private MembersInjector<LocaleChangeService> localeChangeServiceMembersInjector;

  private MembersInjector<MonitorSyncService> monitorSyncServiceMembersInjector;

  private MembersInjector<com.philips.moonshot.common.fragment.MoonshotFragment> moonshotFragmentMembersInjector;

  private MembersInjector<MoonshotGcmListenerService> moonshotGcmListenerServiceMembersInjector;

  private MembersInjector<MoonshotJpushListenerReceiver> moonshotJpushListenerReceiverMembersInjector;

  private MembersInjector<MoonshotRegistrationIntentService> moonshotRegistrationIntentServiceMembersInjector;

  private MembersInjector<MoonshotWithToolbarActivity> moonshotWithToolbarActivityMembersInjector;

  // Creates the account, help, food logging, sync, form and profile injectors and the
  // providers they depend on.
  private void initialize3(Builder builder) {
    // Passing noOp() as the supertype injector means only this class's own fields are injected and
    // nothing is injected for its superclasses. The same holds for every other noOp() argument in
    // this method.
    personalInfoFragmentMembersInjector = com.philips.moonshot.create_account.state.PersonalInfoFragmentInjector.create(MembersInjectors.noOp(),
        providePictureProvider, providePictureRotateProvider, providePictureCropperProvider);
    // DialogHelperFactory.create() is called separately for each injector that needs it rather
    // than stored in a field.
    getConsentFragmentMembersInjector = com.philips.moonshot.create_account.state.GetConsentFragmentMembersInjector.create(MembersInjectors.noOp(),
        provideOnAPICallFailureHelperProvider, provideNetworkManagerProvider, provideDeviceInfoProvider,
        com.philips.moonshot.common.ui.dialog.DialogHelperFactory.create(), consentManagerProvider);
    accountInfoFragmentMembersInjector = com.philips.moonshot.create_account.state.AccountInfoFragmentInjector.create(MembersInjectors.noOp(),
        provideOnAPICallFailureHelperProvider, provideNetworkManagerProvider, provideDeviceInfoProvider,
        com.philips.moonshot.common.ui.dialog.DialogHelperFactory.create(), restAdapterProvider);
    verificationInfoFragmentMembersInjector = com.philips.moonshot.create_account.state.VerificationInfoFragmentInjector.create(MembersInjectors.noOp(),
        provideOnAPICallFailureHelperProvider, provideNetworkManagerProvider,
        com.philips.moonshot.common.ui.dialog.DialogHelperFactory.create());
    // This must be assigned before the chat injector below. create() receives the field's current
    // value, so moving this line lower would hand that injector a null provider. ScopedProvider
    // keeps the first instance it builds, so every consumer in this component shares one user
    // profile provider.
    provideUserProfileProvider = ScopedProvider.create(com.philips.moonshot.demo.UserProfileProviderFactory.create(builder.gHReplacementModule,
        userProfileManagerProvider));
    // This is chained on moonshotFragmentMembersInjector, so the shared fragment base class fields
    // are injected before the chat fragment's own. That field, like the other providers read here
    // and not assigned in this method, must already be set when initialize3 runs.
    chatFragmentMembersInjector = com.philips.moonshot.help.fragment.ChatFragmentMembersInjector.create(moonshotFragmentMembersInjector,
        provideAuthManagerProvider, provideUserProfileProvider, com.philips.moonshot.help.parser.MessageTextParserFactory.create(),
        provideChatAdapterProvider);
    // One scoped instance is shared by the help fragment and FAQ activity injectors, so it has to
    // stay above both.
    provideHelpConfigurationProvider = ScopedProvider.create(com.philips.moonshot.demo.AppSettingsFactory.create(builder.gHReplacementModule));
    helpFragmentMembersInjector = com.philips.moonshot.help.fragment.HelpFragmentMembersInjector.create(MembersInjectors.noOp(),
        countryOfResidenceManagerProvider, provideHelpConfigurationProvider, provideDeviceInfoProvider,
        com.philips.moonshot.common.ui.dialog.DialogHelperFactory.create());
    // myDataDetailsFragmentMembersInjector and chartProvider must already be assigned. Both the
    // temperature and VO2 max injectors inject the details fragment fields before their own.
    temperatureFragmentMembersInjector = com.philips.moonshot.my_data.fragment.TemperatureFragment_MembersInjector.create(myDataDetailsFragmentMembersInjector,
        chartProvider, provideDeviceInfoProvider);
    vO2MaxFragmentMembersInjector = Vo2MaxFragment_MembersInjector.create(myDataDetailsFragmentMembersInjector, chartProvider,
        provideDeviceInfoProvider, countryOfResidenceManagerProvider);
    // This is scoped so every food diary injection gets the same date picker instance. It must
    // precede the food diary injector.
    provideMealDateDialogPickerProvider = ScopedProvider.create(com.philips.moonshot.demo.MealDateDialogPickerFactory.create(builder.gHReplacementModule,
        provideSystemDateProvider, provideAuthManagerProvider, userProfileManagerProvider));
    searchScreenManagerMembersInjector = com.philips.moonshot.food_logging.nutrition.SearchListPreferencesInjector.create(provideSharedPreferencesProvider);
    // The preferences injector must exist before this provider is built, because it is the
    // provider's only argument. This provider must in turn precede the food diary, food search,
    // search results and suggestions injectors that read the field. It is not wrapped in
    // ScopedProvider here, unlike the demo factories.
    searchScreenManagerProvider = com.philips.moonshot.food_logging.nutrition.SearchListPreferencesFactory.create(searchScreenManagerMembersInjector);
    foodDiaryFragmentMembersInjector = FoodDiaryFragmentMembersInjector.create(MembersInjectors.noOp(), provideMealDateDialogPickerProvider,
        userProfileManagerProvider, provideSystemDateProvider, provideDatabaseHelperProvider,
        foodLoggingManagerProvider, provideBusProvider, searchScreenManagerProvider);
    foodSearchFragmentMembersInjector = com.philips.moonshot.food_logging.fragment_search.FoodSearchFragmentMembersInjector.create(moonshotFragmentMembersInjector,
        restAdapterProvider, provideDatabaseHelperProvider, provideBusProvider, searchScreenManagerProvider);
    foodSearchSubFragmentAutocompleteMembersInjector = com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragmentInjector.create(MembersInjectors.noOp(),
        foodLoggingAPIParameterCreatorProvider, restAdapterProvider, provideAuthManagerProvider);
    foodSearchSubFragmentSearchFoodsMembersInjector = com.philips.moonshot.food_logging.fragment_search.subfragment.FoodSearchResultsFragmentMembersInjector.create(MembersInjectors.noOp(),
        foodLoggingAPIParameterCreatorProvider, restAdapterProvider, provideAuthManagerProvider,
        searchScreenManagerProvider);
    foodSearchSubFragmentSuggestionsMembersInjector = com.philips.moonshot.food_logging.fragment_search.subfragment.SearchSuggestionsFragmentMembersInjector.create(MembersInjectors.noOp(),
        provideDatabaseHelperProvider, searchScreenManagerProvider);
    updateMealFragmentMembersInjector = UpdateMealFragmentMembersInjector.create(MembersInjectors.noOp(), foodLoggingManagerProvider, provideBusProvider);
    // This is built before the add and edit food item injectors, which use it as their supertype
    // injector. They inject the base fragment's fields through it before their own, so it must
    // stay above both.
    baseSingleFoodItemFragmentMembersInjector = com.philips.moonshot.food_logging.ui.fragment.BaseSingleFoodItemFragmentMembersInjector.create(MembersInjectors.noOp(),
        foodLoggingManagerProvider);
    addSingleFoodItemFragmentMembersInjector = com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragmentInjector.create(baseSingleFoodItemFragmentMembersInjector,
        foodLoggingManagerProvider, provideBusProvider);
    editSingleFoodItemFragmentMembersInjector = com.philips.moonshot.food_logging.ui.fragment.AbstractEditFoodItemFragmentMembersInjector.create(baseSingleFoodItemFragmentMembersInjector,
        provideBusProvider);
    favouriteMealFragmentMembersInjector = FavouriteMealFragmentMembersInjector.create(MembersInjectors.noOp(), foodLoggingManagerProvider, provideBusProvider);
    addPreviousMealFragmentMembersInjector = com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragmentMembersInjector.create(MembersInjectors.noOp(),
        foodLoggingManagerProvider, provideBusProvider);
    availableUpdateFirmwareFragmentMembersInjector = com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragmentInjector.create(MembersInjectors.noOp(),
        provideSharedPreferencesProvider, provideDeviceInfoProvider, com.philips.moonshot.common.ui.dialog.DialogHelperFactory.create());
    // One scoped progress handle is passed to both the full sync and monitor sync services, so
    // both report through the same instance. It must stay above both injectors.
    provideMonitorSyncProgressHandleProvider = ScopedProvider.create(MonitorSyncProgressHandleFactory.create(builder.gHReplacementModule));
    deviceDiagnosticsManagerMembersInjector = com.philips.moonshot.diagnostics.DeviceDiagnosticsMembersInjector.create(provideICPHelperProvider,
        provideTrackerManagerSharedPreferencesProvider, provideAuthManagerProvider, provideGsonProvider,
        trackersManagerProvider);
    // The order here is a chain. The diagnostics injector comes first, then this provider, then
    // the full sync and monitor sync injectors that take the provider. Swapping any pair passes a
    // still-null field.
    deviceDiagnosticsManagerProvider = com.philips.moonshot.diagnostics.DeviceDiagnosticsProvider.create(deviceDiagnosticsManagerMembersInjector);
    fullSyncServiceMembersInjector = com.philips.moonshot.sync.FullSyncServiceMembersInjector.create(MembersInjectors.noOp(), provideAuthManagerProvider,
        provideDeviceInfoProvider, provideNetworkManagerProvider, provideDatabaseHelperProvider,
        provideGsonProvider, provideBusProvider, provideMonitorSyncProgressHandleProvider,
        provideFullSyncProgressHandlerProvider, trackersManagerProvider, provideOnAPICallFailureHelperProvider,
        deviceDiagnosticsManagerProvider, provideSystemDateProvider, foodLoggingAPIParameterCreatorProvider,
        foodLoggingManagerProvider, provideSharedPreferencesProvider);
    sHNLogToDatabaseConverterProviderMembersInjector = com.philips.moonshot.device_interactions.processing.ProcessorFactoryMembersInjector.create(provideMoonshineTrackerProvider,
        provideMoonlightTrackerProvider, provideDatabaseHelperProvider);
    // This follows the same pattern. The converter injector must come before this provider, and
    // this provider must come before the monitor sync and BPM sync injectors that take it.
    sHNLogToDatabaseConverterProvider = com.philips.moonshot.device_interactions.processing.ProcessorFactoryProvider.create(sHNLogToDatabaseConverterProviderMembersInjector);
    // This scoped instance is shared by the monitor sync service and the create profile presenter.
    // It must be assigned before both injectors.
    provideMealSizeCalculatorProvider = ScopedProvider.create(com.philips.moonshot.demo.MealSizeCalculatorFactory.create(builder.gHAppUtilsModule));
    monitorSyncServiceMembersInjector = com.philips.moonshot.device_interactions.MonitorSyncServiceMembersInjector.create(MembersInjectors.noOp(),
        trackersManagerProvider, trackersUpdateManagerProvider, provideAuthManagerProvider,
        provideDatabaseHelperProvider, provideSHNCentralProvider, provideMonitorSyncProgressHandleProvider,
        userProfileProvider, provideTrackerManagerSharedPreferencesProvider, sHNLogToDatabaseConverterProvider,
        provideBusProvider, deviceDiagnosticsManagerProvider, provideMoonshineTrackerProvider,
        provideMoonlightTrackerProvider, restAdapterProvider, provideMealSizeCalculatorProvider);
    firmwareUpdateServiceMembersInjector = com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateServiceInjector.create(MembersInjectors.noOp(),
        trackersUpdateManagerProvider, trackersManagerProvider, provideTrackerManagerSharedPreferencesProvider,
        provideSharedPreferencesProvider);
    moonshotRegistrationIntentServiceMembersInjector = com.philips.moonshot.gcm_notifications.MoonshotRegistrationIntentServiceMembersInjector.create(MembersInjectors.noOp(),
        pushNotificationPreferenceManagerProvider, countryOfResidenceManagerProvider);
    localeChangeServiceMembersInjector = com.philips.moonshot.user_management.service.LocaleChangeServiceMembersInjector.create(MembersInjectors.noOp(),
        userProfileManagerProvider, provideDeviceInfoProvider, provideAuthManagerProvider,
        dashboardChartProvider, configJsonProvider, provideBusProvider, restAdapterProvider,
        provideMoonshineTrackerProvider, trackersManagerProvider, provideSharedPreferencesProvider,
        provideMoonlightTrackerProvider);
    observationsAggregatorServiceMembersInjector = com.philips.moonshot.common.observation.aggregation.AggregatorServiceInjector.create(MembersInjectors.noOp(),
        provideDatabaseHelperProvider, provideTrackerManagerSharedPreferencesProvider,
        userProfileManagerProvider, healthDataCalculatorProvider, provideUserAgeCalculatorProvider,
        trackersManagerProvider, provideAuthManagerProvider);
    bootReceiverMembersInjector = com.philips.moonshot.sync.BootReceiverInjector.create(MembersInjectors.noOp(), provideSyncManagerProvider);
    networkChangeReceiverMembersInjector = com.philips.moonshot.network.NetworkChangeReceiver_MembersInjector.create(MembersInjectors.noOp(),
        provideSyncManagerProvider, provideBusProvider, provideDeviceInfoProvider);
    formRowSeparatorMembersInjector = com.philips.moonshot.common.ui.form.element.FormRowSeparatorMembersInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    // This must be assigned before the EditableCircleImageView injector that takes it.
    provideImageBase64ConverterProvider = ScopedProvider.create(CommonAppUtilsModule_ProvideImageBase64ConverterFactory.create(builder.gHAppUtilsModule));
    editableCircleImageViewMembersInjector = com.philips.moonshot.common.ui.EditableCircleImageView_MembersInjector.create(MembersInjectors.noOp(),
        provideImageBase64ConverterProvider, provideDeviceInfoProvider, providePictureProvider);
    heightValueFormElementMembersInjector = com.philips.moonshot.common.ui.form.element.value.HeightValueFormElementInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    weightValueFormElementMembersInjector = com.philips.moonshot.common.ui.form.element.value.WeightValueFormElementInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    formUnitMembersInjector = com.philips.moonshot.common.ui.form.element.FormUnitElementMembersInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    newsfeedHeaderViewMembersInjector = com.philips.moonshot.newsfeed.ui.NewsfeedHeaderViewInjector.create(MembersInjectors.noOp(),
        countryOfResidenceManagerProvider);
    userProfileFormMembersInjector = com.philips.moonshot.user_management.ui.UserProfileFormMembersInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    viewProfileFragmentStateMembersInjector = com.philips.moonshot.profile.presenter.ViewProfilePresenterMembersInjector.create(MembersInjectors.noOp(),
        userProfileManagerProvider);
    editProfileFragmentStateMembersInjector = com.philips.moonshot.profile.presenter.EditProfilePresenterMembersInjector.create(MembersInjectors.noOp(),
        providePictureProvider, providePictureCropperProvider, providePictureRotateProvider,
        userProfileManagerProvider);
    submitProfileFragmentStateMembersInjector = com.philips.moonshot.profile.presenter.CreateProfilePresenterMembersInjector.create(MembersInjectors.noOp(),
        userProfileManagerProvider, provideDatabaseHelperProvider, com.philips.moonshot.common.ui.dialog.DialogHelperFactory.create(),
        provideMealSizeCalculatorProvider);
    dashboardDataAPICallMembersInjector = com.philips.moonshot.dashboard.loader.DailyObservationRequestMembersInjector.create(MembersInjectors.noOp(),
        observationDataStoreManagerProvider);
    dateValueFormElementBinderMembersInjector = com.philips.moonshot.common.ui.form.binding.DateFormBinderMembersInjector.create(provideUserAgeCalculatorProvider,
        provideSystemDateProvider);
    // Activities chained on moonshotWithToolbarActivityMembersInjector get the toolbar base class
    // fields injected before their own. The field has to be set before this method runs.
    faqActivityMembersInjector = com.philips.moonshot.help.activity.FaqActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        configJsonProvider, provideHelpConfigurationProvider);
    guidesManualsActivityMembersInjector = com.philips.moonshot.help.activity.GuidesManualsActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideDeviceInfoProvider);
    // This is chained on the without-toolbar cancel activity injector, not the toolbar one used by
    // the other activities. That base class's fields are injected first.
    consentTrackerActivityMembersInjector = com.philips.moonshot.pair_devices.ui.ConsentTrackerActivityMembersInjector.create(moonshotWithoutToolbarCancelActivityMembersInjector,
        trackersManagerProvider, provideDeviceInfoProvider, com.philips.moonshot.common.ui.dialog.DialogHelperFactory.create());
    foodLoggingActivityMembersInjector = com.philips.moonshot.food_logging.activity.FoodLoggingActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideBusProvider);
    pairingServiceMembersInjector = com.philips.moonshot.pair_devices.service.PairingServiceMembersInjector.create(MembersInjectors.noOp(),
        provideSHNCentralProvider, com.philips.moonshot.pair_devices.association.PairingSessionFactory.create());
    bPMAndScaleAndThermometerSyncServiceMembersInjector = com.philips.moonshot.device_interactions.BpmSyncServiceMembersInjector.create(MembersInjectors.noOp(),
        provideTrackerManagerSharedPreferencesProvider, trackersManagerProvider,
        sHNLogToDatabaseConverterProvider, provideBusProvider, provideSyncManagerProvider);
    moonshotGcmListenerServiceMembersInjector = com.philips.moonshot.gcm_notifications.MoonshotGcmListenerServiceMembersInjector.create(MembersInjectors.noOp(),
        provideAppLifecycleManagerProvider);
    moonshotJpushListenerReceiverMembersInjector = com.philips.moonshot.jpush_notifications.JpushReceiverMembersInjector.create(MembersInjectors.noOp(),
        provideAppLifecycleManagerProvider);
    // The scoped date range must exist before the edit reading activity injector.
    provideDateRangeProvider = ScopedProvider.create(com.philips.moonshot.demo.DateRangeFactory.create(builder.gHReplacementModule));
    editReadingActivityMembersInjector = com.philips.moonshot.my_data.activity.EditReadingActivityInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideAuthManagerProvider, restAdapterProvider, provideDateRangeProvider);
    editReadingAdapterMembersInjector = com.philips.moonshot.my_data.adapter.EditReadingAdapterInjector.create(MembersInjectors.noOp(),
        provideDeviceInfoProvider);
    allianzOffBoardedActivityMembersInjector = com.philips.moonshot.partner.activity.AllianzOffBoardedActivityMembersInjector.create(moonshotWithToolbarActivityMembersInjector,
        provideNetworkManagerProvider, provideAuthManagerProvider, partnerSettingManagerProvider);
    securePreferencesMembersInjector = com.philips.moonshot.common.prefs.EncryptedPreferencesMembersInjector.create(provideEncryptionManagerProvider);
  }
}
