package com.philips.moonshot;

import android.app.Application;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.ActivityLifecycleTracker;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.octo.android.robospice.persistence.CacheManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MoonshotBaseApp's injected fields from the providers given at construction.
 */
public final class MoonshotBaseAppMembersInjector implements MembersInjector<MoonshotBaseApp> {
   private final MembersInjector<Application> applicationProvider;
   private final Provider<ActivityLifecycleTracker> appPreferencesProvider;
   private final Provider<IcpClient> dataStoreProvider;
   private final Provider<DeviceInfo> settingsProvider;
   private final Provider<FirmwareUpdateManager> firmwareProvider;
   private final Provider<SettingsPrefs> settingsPrefsProvider;
   private final Provider<GoalProgressPrefs> targetProvider;
   private final Provider<CacheManager> robospiceProvider;
   private final Provider<AuthTokenStore> syncProvider;
   private final Provider<UserProfileRepository> userManagementProvider;

   public MoonshotBaseAppMembersInjector(MembersInjector<Application> applicationProvider, Provider<ActivityLifecycleTracker> appPreferencesProvider, Provider<IcpClient> dataStoreProvider, Provider<DeviceInfo> settingsProvider, Provider<FirmwareUpdateManager> firmwareProvider, Provider<SettingsPrefs> settingsPrefsProvider, Provider<GoalProgressPrefs> targetProvider, Provider<CacheManager> robospiceProvider, Provider<AuthTokenStore> syncProvider, Provider<UserProfileRepository> userManagementProvider) {
      // These null checks are Java asserts, so they run only with assertions enabled; otherwise a
      // null provider fails later, when injectMembers calls it.
      assert applicationProvider != null;

      this.applicationProvider = applicationProvider;
      assert appPreferencesProvider != null;

      this.appPreferencesProvider = appPreferencesProvider;
      assert dataStoreProvider != null;

      this.dataStoreProvider = dataStoreProvider;
      assert settingsProvider != null;

      this.settingsProvider = settingsProvider;
      assert firmwareProvider != null;

      this.firmwareProvider = firmwareProvider;
      assert settingsPrefsProvider != null;

      this.settingsPrefsProvider = settingsPrefsProvider;
      assert targetProvider != null;

      this.targetProvider = targetProvider;
      assert robospiceProvider != null;

      this.robospiceProvider = robospiceProvider;
      assert syncProvider != null;

      this.syncProvider = syncProvider;
      assert userManagementProvider != null;

      this.userManagementProvider = userManagementProvider;
   }

   @Override
   public void injectMembers(MoonshotBaseApp instance) {
      // A null instance is rejected before any provider is called, so a failed call creates no
      // dependencies.
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Application members are injected first, so inherited fields are set before the app's
         // own fields.
         this.applicationProvider.injectMembers(instance);
         // Field and provider names do not line up; each field takes the type its provider
         // supplies, e.g. activityCallbacks gets the ActivityLifecycleTracker. Keep these pairs
         // matched when adding fields.
         instance.activityCallbacks = this.appPreferencesProvider.get();
         // Each get() runs in this order, so any dependency creation triggered by a provider
         // follows the order of these lines.
         instance.icpClient = this.dataStoreProvider.get();
         instance.sessionStore = this.settingsProvider.get();
         instance.firmwareUpgradeManager = this.firmwareProvider.get();
         instance.appSettings = this.settingsPrefsProvider.get();
         instance.goalProgressPrefs = this.targetProvider.get();
         instance.spiceManager = this.robospiceProvider.get();
         instance.userSession = this.syncProvider.get();
         instance.userManager = this.userManagementProvider.get();
      }
   }

   /**
    * Argument order must match the constructor's, since all ten are passed straight through.
    */
   public static MembersInjector<MoonshotBaseApp> create(MembersInjector<Application> applicationProvider, Provider<ActivityLifecycleTracker> appPreferencesProvider, Provider<IcpClient> dataStoreProvider, Provider<DeviceInfo> settingsProvider, Provider<FirmwareUpdateManager> firmwareProvider, Provider<SettingsPrefs> settingsPrefsProvider, Provider<GoalProgressPrefs> targetProvider, Provider<CacheManager> robospiceProvider, Provider<AuthTokenStore> syncProvider, Provider<UserProfileRepository> userManagementProvider) {
      return new MoonshotBaseAppMembersInjector(applicationProvider, appPreferencesProvider, dataStoreProvider, settingsProvider, firmwareProvider, settingsPrefsProvider, targetProvider, robospiceProvider, syncProvider, userManagementProvider);
   }
}
