package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.chart.dependency_injection.ChartEmptyHolder;
import com.philips.moonshot.common.app_util.GeneralReceiver;
import com.philips.moonshot.common.permission.PermissionManager;
import com.philips.moonshot.common.prefs.EncryptedPreferences;
import com.philips.moonshot.common.ui.form.binding.DateFormBinder;
import com.philips.moonshot.common.ui.widget.CommonUiInjectionTarget;
import com.philips.moonshot.config.ConfigInjectable;
import com.philips.moonshot.dashboard.loader.DailyObservationRequest;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;
import com.philips.moonshot.device_interactions.BPMAndScaleAndThermometerSyncService;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.gcm_notifications.MoonshotGcmListenerService;
import com.philips.moonshot.help.activity.FaqActivity;
import com.philips.moonshot.help.activity.GuidesManualsActivity;
import com.philips.moonshot.jpush_notifications.MoonshotJpushListenerReceiver;
import com.philips.moonshot.demo.AppModule;
import com.philips.moonshot.demo.AppUtilsModule;
import com.philips.moonshot.demo.ShineModule;
import com.philips.moonshot.my_data.activity.EditReadingActivity;
import com.philips.moonshot.my_data.adapter.EditReadingAdapter;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapter;
import com.philips.moonshot.my_data.fragment.ActivitiesFragment;
import com.philips.moonshot.my_data.fragment.MyDataFragment;
import com.philips.moonshot.my_data.fragment.RestingRespirationFragment;
import com.philips.moonshot.my_data.fragment.SedentaryFragment;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.my_target.ui.adapter.TrackTypeAdapter;
import com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.support.NewsfeedInjectionTarget;
import com.philips.moonshot.newsfeed.ui.NewsFeedAdapter;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pair_devices.ui.ConsentTrackerActivity;
import com.philips.moonshot.partner.activity.AllianzOffBoardedActivity;
import com.philips.moonshot.partner.activity.ExpCoachCoachActivity;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivity;
import com.philips.moonshot.partner.activity.ExpCoachExpiredActivity;
import com.philips.moonshot.partner.activity.ExpCoachSubscriptionActivity;
import com.philips.moonshot.partner.fragment.ExpCoachActivationFragment;
import com.philips.moonshot.partner.fragment.ExpCoachConsentFragment;
import com.philips.moonshot.partner.model.VoucherRedeemer;
import com.philips.moonshot.profile.state.SubmitProfileFragmentState;
import com.philips.moonshot.settings.howtovideos.HowToVideoActivity;
import com.philips.moonshot.settings.howtovideos.HowToVideoFragments;
import com.philips.moonshot.settings.listener.DeviceRemovedListener;
import com.philips.moonshot.sync.AppUpgradeService;
import com.philips.moonshot.upgrade.AnalyticsConsentActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentWebViewActivity;
import com.philips.moonshot.user_management.activity.ContactCustomeCareActivity;
import com.philips.moonshot.user_management.activity.EnterPasswordActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordPhoneActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordSecretAnswerActivity;
import com.philips.moonshot.user_management.activity.ForgotPasswordVerificationActivity;
import com.philips.moonshot.user_management.activity.MarketingOptExplanationActivity;
import com.philips.moonshot.user_management.activity.ResetSecurityQuestionsActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionInputActivity;
import com.philips.moonshot.user_management.activity.SecretQuestionsSelectActivity;
import com.philips.moonshot.user_management.activity.VerifySMSActivity;
import com.philips.moonshot.user_management.receiver.AppUpgradeReceiver;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Implements MoonshotAppDaggerComponent with one MembersInjector field per injectable type. Each
 * inject overload forwards its argument to the matching injector. Overloads are chosen by the
 * argument's static type. A subclass instance passed through a supertype reference is therefore
 * handled by the supertype's injector, which fills only the members that type declares.
 */
public final class DaggerMoonshotAppDaggerComponent implements MoonshotAppDaggerComponent {
  /**
   * Field names do not always echo the injected type. The type argument alone decides which class
   * an injector serves.
   */
  private MembersInjector<EncryptedPreferences> securePreferencesMembersInjector;
    private MembersInjector<AppUpgradeReceiver> appUpgradeReceiverMembersInjector;
    private MembersInjector<PairingService> pairingServiceMembersInjector;
  private MembersInjector<PermissionManager> permissionManagerMembersInjector;

    private MembersInjector<FaqActivity> faqActivityMembersInjector;
    private MembersInjector<GuidesManualsActivity>
            guidesManualsActivityMembersInjector;
    private MembersInjector<ConsentTrackerActivity> consentTrackerActivityMembersInjector;

    private MembersInjector<HowToVideoActivity> howToVideoActivityMembersInjector;
    private MembersInjector<HowToVideoFragments> howToVideoFragmentsMembersInjector;

  private MembersInjector<MoonshotGcmListenerService> moonshotGcmListenerServiceMembersInjector;
    private MembersInjector<MoonshotJpushListenerReceiver> moonshotJpushListenerReceiverMembersInjector;
  private MembersInjector<BPMAndScaleAndThermometerSyncService>
      bPMAndScaleAndThermometerSyncServiceMembersInjector;
    private MembersInjector<EditReadingActivity> editReadingActivityMembersInjector;
    private MembersInjector<EditReadingAdapter> editReadingAdapterMembersInjector;
  private MembersInjector<FoodLoggingActivity> foodLoggingActivityMembersInjector;

    private MembersInjector<AllianzOffBoardedActivity>
            allianzOffBoardedActivityMembersInjector;
  /**
   * The name differs from the type. What it injects is MealEnergyPlanner, as the type argument
   * shows.
   */
  private MembersInjector<MealEnergyPlanner> mealSizeCalculatorMembersInjector;
    private MembersInjector<ResetSecurityQuestionsActivity>
            resetSecurityQuestionsActivityMembersInjector;
    private MembersInjector<GeneralReceiver> generalReceiverMembersInjector;
    private MembersInjector<VerifySMSActivity> verifySMSActivityMembersInjector;
    private MembersInjector<SecretQuestionInputActivity>
            secretQuestionInputActivityMembersInjector;
    private MembersInjector<SecretQuestionsSelectActivity>
            secretQuestionsSelectActivityMembersInjector;
    private MembersInjector<ForgotPasswordPhoneActivity>
            forgotPasswordPhoneActivityMembersInjector;
    private MembersInjector<ForgotPasswordSecretAnswerActivity>
            forgotPasswordSecretAnswerActivityMembersInjector;
    private MembersInjector<ForgotPasswordVerificationActivity>
            forgotPasswordVerificationActivityMembersInjector;
    private MembersInjector<KolNewsfeedCardActivity> kolNewsfeedCardActivityMembersInjector;

    private MembersInjector<AppUpgradeService> appUpgradeServiceMembersInjector;
    private MembersInjector<DeviceRemovedListener> deviceRemovedListenerMembersInjector;
    /**
     * Serves DailyObservationRequest, whatever the field name suggests.
     */
    private MembersInjector<DailyObservationRequest> dashboardDataAPICallMembersInjector;

    /**
     * Serves DateFormBinder.
     */
    private MembersInjector<DateFormBinder> dateValueFormElementBinderMembersInjector;

  /**
   * Serves NewsFeedAdapter.
   */
  private MembersInjector<NewsFeedAdapter> newsfeedCardRecyclerViewAdapterMembersInjector;

  private MembersInjector<EnterPasswordActivity> enterPasswordActivityMembersInjector;

  private MembersInjector<ContactCustomeCareActivity> contactCustomeCareActivityMembersInjector;
  private MembersInjector<RestingRespirationFragment> restingRespirationFragmentMembersInjector;
  private MembersInjector<SedentaryFragment> sedentaryFragmentMembersInjector;
    private MembersInjector<ActivitiesFragment> activitiesFragmentMembersInjector;
    private MembersInjector<MyDataFragment> myDataFragmentMembersInjector;
    private MembersInjector<MainMyDataListAdapter> mainMyDataListAdapterMembersInjector;

  private MembersInjector<ExpCoachConsentActivity> expCoachConsentActivityMembersInjector;
  private MembersInjector<ExpCoachActivationFragment> expCoachActivationFragmentMembersInjector;
  private MembersInjector<ExpCoachConsentFragment> expCoachConsentFragmentMembersInjector;
  private MembersInjector<ExpCoachCoachActivity> expCoachCoachActivityMembersInjector;
  private MembersInjector<ExpCoachExpiredActivity> expCoachExpiredActivityMembersInjector;

  private MembersInjector<ExpCoachSubscriptionActivity>
      expCoachSubscriptionActivityMembersInjector;

  private MembersInjector<MarketingOptExplanationActivity>
      marketingOptExplanationActivityMembersInjector;
    /**
     * Serves TrackTypeAdapter.
     */
    private MembersInjector<TrackTypeAdapter> targetsListAdapterMembersInjector;
    /**
     * Serves VoucherRedeemer.
     */
    private MembersInjector<VoucherRedeemer> redeemVoucherHelperMembersInjector;

  private MembersInjector<SubmitProfileFragmentState> submitProfileFragmentStateMembersInjector;

  /**
   * Serves ConfigInjectable.
   */
  private MembersInjector<ConfigInjectable> gHICPHelperMembersInjector;

  /**
   * Each overload below is a one-line delegation. Adding a type to MoonshotAppDaggerComponent
   * needs both a new overload here and a field for its injector.
   */
  @Override
  public void inject(SubmitProfileFragmentState state) {
    submitProfileFragmentStateMembersInjector.injectMembers(state);
  }

  /**
   * Kept so that callers can pass a NewsfeedInjectionTarget uniformly. Because the shared no-op
   * injector is used, no field has to be held for this type.
   */
  @Override
  public void inject(NewsfeedInjectionTarget target) {
    // Nothing to inject into this type.
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(DailyObservationRequest request) {
    // Note that DailyObservationRequest is served by dashboardDataAPICallMembersInjector.
    dashboardDataAPICallMembersInjector.injectMembers(request);
  }

  @Override
  public void inject(DateFormBinder binder) {
    // Note that DateFormBinder is served by dateValueFormElementBinderMembersInjector.
    dateValueFormElementBinderMembersInjector.injectMembers(binder);
  }

  /**
   * Same pattern as the NewsfeedInjectionTarget overload. The call goes through the shared no-op
   * injector and no per-type field exists.
   */
  @Override
  public void inject(CommonUiInjectionTarget target) {
    // Nothing to inject into this type.
    MembersInjectors.noOp().injectMembers(target);
  }

  @Override
  public void inject(FaqActivity activity) {
    faqActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuidesManualsActivity activity) {
    guidesManualsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConsentTrackerActivity activity) {
    consentTrackerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FoodLoggingActivity activity) {
    foodLoggingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PairingService service) {
    pairingServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(BPMAndScaleAndThermometerSyncService service) {
    bPMAndScaleAndThermometerSyncServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(MoonshotGcmListenerService service) {
    moonshotGcmListenerServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(MoonshotJpushListenerReceiver receiver) {
    moonshotJpushListenerReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(EditReadingActivity activity) {
    editReadingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditReadingAdapter adapter) {
    editReadingAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(AllianzOffBoardedActivity activity) {
    allianzOffBoardedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Preferences are injected through the field named securePreferencesMembersInjector.
   */
  @Override
  public void inject(EncryptedPreferences preferences) {
    securePreferencesMembersInjector.injectMembers(preferences);
  }

  @Override
  public void inject(MyDataFragment fragment) {
    myDataFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SedentaryFragment fragment) {
    sedentaryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RestingRespirationFragment fragment) {
    restingRespirationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActivitiesFragment fragment) {
    activitiesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the injector stored as mealSizeCalculatorMembersInjector.
   */
  @Override
  public void inject(MealEnergyPlanner planner) {
    mealSizeCalculatorMembersInjector.injectMembers(planner);
  }

  @Override
  public void inject(PermissionManager manager) {
    permissionManagerMembersInjector.injectMembers(manager);
  }

  @Override
  public void inject(HowToVideoFragments fragments) {
    howToVideoFragmentsMembersInjector.injectMembers(fragments);
  }

  @Override
  public void inject(HowToVideoActivity activity) {
    howToVideoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MarketingOptExplanationActivity activity) {
    marketingOptExplanationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpCoachCoachActivity activity) {
    expCoachCoachActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpCoachConsentActivity activity) {
    expCoachConsentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExpCoachActivationFragment fragment) {
    expCoachActivationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExpCoachConsentFragment fragment) {
    expCoachConsentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExpCoachExpiredActivity activity) {
    expCoachExpiredActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrackTypeAdapter adapter) {
    // Note that TrackTypeAdapter is served by targetsListAdapterMembersInjector.
    targetsListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(MainMyDataListAdapter adapter) {
    mainMyDataListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(ExpCoachSubscriptionActivity activity) {
    expCoachSubscriptionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AppUpgradeService service) {
    appUpgradeServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(VerifySMSActivity activity) {
    verifySMSActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SecretQuestionInputActivity activity) {
    secretQuestionInputActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SecretQuestionsSelectActivity activity) {
    secretQuestionsSelectActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotPasswordPhoneActivity activity) {
    forgotPasswordPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotPasswordSecretAnswerActivity activity) {
    forgotPasswordSecretAnswerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotPasswordVerificationActivity activity) {
    forgotPasswordVerificationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(KolNewsfeedCardActivity activity) {
    kolNewsfeedCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsFeedAdapter adapter) {
    newsfeedCardRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(ConfigInjectable injectable) {
    // Note that ConfigInjectable is served by gHICPHelperMembersInjector.
    gHICPHelperMembersInjector.injectMembers(injectable);
  }

  @Override
  public void inject(AppUpgradeReceiver receiver) {
    appUpgradeReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(EnterPasswordActivity activity) {
    enterPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetSecurityQuestionsActivity activity) {
    resetSecurityQuestionsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GeneralReceiver receiver) {
    generalReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(VoucherRedeemer redeemer) {
    // Note that VoucherRedeemer is served by redeemVoucherHelperMembersInjector.
    redeemVoucherHelperMembersInjector.injectMembers(redeemer);
  }

  @Override
  public void inject(DeviceRemovedListener removedListener) {
    deviceRemovedListenerMembersInjector.injectMembers(removedListener);
  }

  @Override
  public void inject(TargetGoalPresenter presenter) {
    defaultTrackSetterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ContactCustomeCareActivity activity) {
    contactCustomeCareActivityMembersInjector.injectMembers(activity);
  }

    @Override
    public void inject(AnalyticsConsentActivity activity) {
        analyticsConsentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AnalyticsConsentWebViewActivity activity) {
        analyticsConsentWebViewActivityMembersInjector.injectMembers(activity);
    }

  /**
   * Collects the modules for one component. A setter called twice keeps only the last module.
   * Nulls are rejected at the setter, so a module field is null only if its setter was never
   * called.
   */
  public static final class Builder {
    /**
     * ShineModule is stored under the name commonBLEDaggerModule. It has no default and must be
     * set before build().
     */
    private ShineModule commonBLEDaggerModule;

    /**
     * DatabaseHelperModule has no default and must be set before build().
     */
    private DatabaseHelperModule commonDatabaseDaggerModule;

    private ReleaseModule releaseModule;

    /**
     * AppUtilsModule has no default and must be set before build().
     */
    private AppUtilsModule gHAppUtilsModule;

    /**
     * AppModule is optional. build() creates one when it is still null.
     */
    private AppModule gHReplacementModule;

    private CommonNetworkingDaggerModule commonNetworkingDaggerModule;

    private CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule;

    /**
     * ChartEmptyHolder is optional. build() creates one when it is still null.
     */
    private ChartEmptyHolder chartModule;

    /**
     * Private so that instances can only be obtained through whatever factory the enclosing class
     * exposes.
     */
    private Builder() {}

    /**
     * Checks run in this order, so when several modules are missing the exception names only the
     * first one, starting with releaseModule. The modules that have a no-argument default are
     * filled in here instead of failing, which means a second build() call on the same Builder
     * reuses those same default instances.
     */
    public MoonshotAppDaggerComponent build() {
      // Required: no default is created. Leaving this module unset fails at build time rather than
      // on the first injection.
      if (releaseModule == null) {
        throw new IllegalStateException("releaseModule must be set");
      }
      if (gHAppUtilsModule == null) {
        throw new IllegalStateException("gHAppUtilsModule must be set");
      }
      // Optional: a fresh AppModule is used when the caller supplied none. A module passed through
      // gHReplacementModule() takes its place.
      if (gHReplacementModule == null) {
        this.gHReplacementModule = new AppModule();
      }
      // Optional: created with its no-argument constructor when the caller supplied none.
      if (commonNetworkingDaggerModule == null) {
        this.commonNetworkingDaggerModule = new CommonNetworkingDaggerModule();
      }
      // Required like releaseModule. There is no fallback instance, so callers must always pass
      // one.
      if (commonAndroidServicesDaggerModule == null) {
        throw new IllegalStateException("commonAndroidServicesDaggerModule must be set");
      }
      if (commonBLEDaggerModule == null) {
        throw new IllegalStateException("commonBLEDaggerModule must be set");
      }
      if (commonDatabaseDaggerModule == null) {
        throw new IllegalStateException("commonDatabaseDaggerModule must be set");
      }
      // Optional: an empty ChartEmptyHolder is used when none was set.
      if (chartModule == null) {
        this.chartModule = new ChartEmptyHolder();
      }
      // The builder itself is handed to the component, so every module field must be non-null by
      // this point. The checks above guarantee that.
      return new DaggerMoonshotAppDaggerComponent(this);
    }

    /**
     * Throws NullPointerException at once on null instead of letting build() report the module as
     * unset.
     */
    public Builder releaseModule(ReleaseModule releaseModule) {
      if (releaseModule == null) {
        throw new NullPointerException("releaseModule");
      }
      this.releaseModule = releaseModule;
      return this;
    }

    public Builder gHAppUtilsModule(AppUtilsModule gHAppUtilsModule) {
      if (gHAppUtilsModule == null) {
        throw new NullPointerException("gHAppUtilsModule");
      }
      this.gHAppUtilsModule = gHAppUtilsModule;
      return this;
    }

    public Builder gHReplacementModule(AppModule gHReplacementModule) {
      if (gHReplacementModule == null) {
        throw new NullPointerException("gHReplacementModule");
      }
      this.gHReplacementModule = gHReplacementModule;
      return this;
    }

    public Builder commonNetworkingDaggerModule(CommonNetworkingDaggerModule commonNetworkingDaggerModule) {
      if (commonNetworkingDaggerModule == null) {
        throw new NullPointerException("commonNetworkingDaggerModule");
      }
      this.commonNetworkingDaggerModule = commonNetworkingDaggerModule;
      return this;
    }

    public Builder commonAndroidServicesDaggerModule(CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule) {
      if (commonAndroidServicesDaggerModule == null) {
        throw new NullPointerException("commonAndroidServicesDaggerModule");
      }
      this.commonAndroidServicesDaggerModule = commonAndroidServicesDaggerModule;
      return this;
    }

    public Builder commonBLEDaggerModule(ShineModule commonBLEDaggerModule) {
      if (commonBLEDaggerModule == null) {
        throw new NullPointerException("commonBLEDaggerModule");
      }
      this.commonBLEDaggerModule = commonBLEDaggerModule;
      return this;
    }

    public Builder commonDatabaseDaggerModule(DatabaseHelperModule commonDatabaseDaggerModule) {
      if (commonDatabaseDaggerModule == null) {
        throw new NullPointerException("commonDatabaseDaggerModule");
      }
      this.commonDatabaseDaggerModule = commonDatabaseDaggerModule;
      return this;
    }

    /**
     * Passing an explicit holder here overrides the empty default that build() would create.
     */
    public Builder chartModule(ChartEmptyHolder chartModule) {
      if (chartModule == null) {
        throw new NullPointerException("chartModule");
      }
      this.chartModule = chartModule;
      return this;
    }
  }
}
