/*
 * Fills the injected fields of a MoonshotBaseApp from nine providers, after first letting the
 * Application-level injector handle inherited members. The constructor or create() wires the
 * providers once; each injectMembers call then asks every provider for a value, so whether two
 * apps share an object depends on the providers, not on this class. A null instance is rejected
 * before any field is touched.
 */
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

public final class MoonshotBaseAppMembersInjector implements MembersInjector<MoonshotBaseApp> {
   private final MembersInjector<Application> supertypeInjector;
   private final Provider<ActivityLifecycleTracker> activityCallbacksProvider;
   private final Provider<IcpClient> icpClientProvider;
   private final Provider<DeviceInfo> deviceInfoProvider;
   /**
    * Supplies the FirmwareUpdateManager written to the firmwareUpgradeManager field.
    */
   private final Provider<FirmwareUpdateManager> firmwareUpgradeManagerProvider;
   private final Provider<SettingsPrefs> appSettingsProvider;
   private final Provider<GoalProgressPrefs> goalProgressPrefsProvider;
   private final Provider<CacheManager> cacheManagerProvider;
   /**
    * Named for a session but typed for AuthTokenStore; its value goes to the userSession field.
    */
   private final Provider<AuthTokenStore> userSessionProvider;
   /**
    * Its UserProfileRepository goes to the userManager field.
    */
   private final Provider<UserProfileRepository> userManagerProvider;

   /**
    * Each provider is stored, not called, so no dependency is built until injectMembers runs.
    */
   public MoonshotBaseAppMembersInjector(MembersInjector<Application> supertypeInjector, Provider<ActivityLifecycleTracker> activityCallbacksProvider, Provider<IcpClient> icpClientProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FirmwareUpdateManager> firmwareUpgradeManagerProvider, Provider<SettingsPrefs> appSettingsProvider, Provider<GoalProgressPrefs> goalProgressPrefsProvider, Provider<CacheManager> cacheManagerProvider, Provider<AuthTokenStore> userSessionProvider, Provider<UserProfileRepository> userManagerProvider) {
      // These asserts only run with assertions enabled; without them a null provider is stored and
      // fails with a NullPointerException at its get() during injection.
      assert supertypeInjector != null;

      this.supertypeInjector = supertypeInjector;
      assert activityCallbacksProvider != null;

      this.activityCallbacksProvider = activityCallbacksProvider;
      assert icpClientProvider != null;

      this.icpClientProvider = icpClientProvider;
      assert deviceInfoProvider != null;

      this.deviceInfoProvider = deviceInfoProvider;
      assert firmwareUpgradeManagerProvider != null;

      this.firmwareUpgradeManagerProvider = firmwareUpgradeManagerProvider;
      assert appSettingsProvider != null;

      this.appSettingsProvider = appSettingsProvider;
      assert goalProgressPrefsProvider != null;

      this.goalProgressPrefsProvider = goalProgressPrefsProvider;
      assert cacheManagerProvider != null;

      this.cacheManagerProvider = cacheManagerProvider;
      assert userSessionProvider != null;

      this.userSessionProvider = userSessionProvider;
      assert userManagerProvider != null;

      this.userManagerProvider = userManagerProvider;
   }

   @Override
   public void injectMembers(MoonshotBaseApp instance) {
      // Checked before the supertype injector so a null instance reaches neither it nor any
      // provider.
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Inherited members are injected before this class's own fields, the same order
         // PairingComponentBaseApplicationMembersInjector uses.
         this.supertypeInjector.injectMembers(instance);
         // Fields are assigned one by one in this order; if a provider throws, earlier fields stay
         // set and later ones keep their prior values.
         instance.activityCallbacks = this.activityCallbacksProvider.get();
         instance.icpClient = this.icpClientProvider.get();
         instance.deviceInfo = this.deviceInfoProvider.get();
         instance.firmwareUpgradeManager = this.firmwareUpgradeManagerProvider.get();
         instance.appSettings = this.appSettingsProvider.get();
         instance.goalProgressPrefs = this.goalProgressPrefsProvider.get();
         instance.cacheManager = this.cacheManagerProvider.get();
         instance.userSession = this.userSessionProvider.get();
         instance.userManager = this.userManagerProvider.get();
      }
   }

   /**
    * Static entry point equivalent to the constructor, returning the injector under its
    * MembersInjector type.
    */
   public static MembersInjector<MoonshotBaseApp> create(MembersInjector<Application> supertypeInjector, Provider<ActivityLifecycleTracker> activityCallbacksProvider, Provider<IcpClient> icpClientProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FirmwareUpdateManager> firmwareUpgradeManagerProvider, Provider<SettingsPrefs> appSettingsProvider, Provider<GoalProgressPrefs> goalProgressPrefsProvider, Provider<CacheManager> cacheManagerProvider, Provider<AuthTokenStore> userSessionProvider, Provider<UserProfileRepository> userManagerProvider) {
      return new MoonshotBaseAppMembersInjector(supertypeInjector, activityCallbacksProvider, icpClientProvider, deviceInfoProvider, firmwareUpgradeManagerProvider, appSettingsProvider, goalProgressPrefsProvider, cacheManagerProvider, userSessionProvider, userManagerProvider);
   }
}
