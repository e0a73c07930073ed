/*
 * Builds a SyncAlarmScheduler for the injection graph by taking an AuthTokenStore from its
 * provider and passing it to AppModule.provideSync. Each get() repeats both steps, so whether the
 * token store is shared depends on the provider given to create().
 */
package com.philips.moonshot;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.sync.SyncAlarmScheduler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideSyncFactory implements Factory {
   private final AppModule module;
   private final Provider<AuthTokenStore> authTokenStoreProvider;

   public AppModule_ProvideSyncFactory(AppModule module, Provider<AuthTokenStore> authTokenStoreProvider) {
      assert module != null;

      this.module = module;
      assert authTokenStoreProvider != null;

      this.authTokenStoreProvider = authTokenStoreProvider;
   }

   @Override
   public Object get() {
      return this.provideSync();
   }

   public SyncAlarmScheduler provideSync() {
      // The token store is fetched at call time, not at construction, so the provider is first
      // touched when a scheduler is requested.
      SyncAlarmScheduler provided = this.module.provideSync(this.authTokenStoreProvider.get());
      if(provided == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return provided;
      }
   }

   public static Factory<SyncAlarmScheduler> create(AppModule module, Provider<AuthTokenStore> authTokenStoreProvider) {
      return new AppModule_ProvideSyncFactory(module, authTokenStoreProvider);
   }
}
