/*
 * Hands the injection graph a SyncStateNotifier by calling AppModule.provideSyncStateNotifier on
 * each get(); create() builds the wrapper, and a null from the module becomes a
 * NullPointerException instead of being returned.
 */
package com.philips.moonshot;

import com.philips.moonshot.device_interactions.SyncStateNotifier;

import dagger.internal.Factory;

public final class AppModule_ProvideSyncStateNotifierFactory implements Factory {
   private final AppModule module;

   public AppModule_ProvideSyncStateNotifierFactory(AppModule module) {
      // Checked only when assertions are enabled; a null module otherwise fails at the first
      // get().
      assert module != null;

      this.module = module;
   }

   @Override
   public Object get() {
      return this.provideSyncStateNotifier();
   }

   public SyncStateNotifier provideSyncStateNotifier() {
      SyncStateNotifier provided = this.module.provideSyncStateNotifier();
      if(provided == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return provided;
      }
   }

   public static Factory<SyncStateNotifier> create(AppModule module) {
      return new AppModule_ProvideSyncStateNotifierFactory(module);
   }
}
