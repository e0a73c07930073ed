package com.philips.moonshot;

import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;

import dagger.internal.Factory;

/**
 * Factory around AppModule.provideDeviceSync; get() delegates to it and never returns null.
 */
public final class AppModule_ProvideDeviceSyncFactory implements Factory {
   private final AppModule module;

   public AppModule_ProvideDeviceSyncFactory(AppModule module) {
      assert module != null;

      this.module = module;
   }

   @Override
   public Object get() {
      return this.provideDeviceSync();
   }

   public MealEnergyPlanner provideDeviceSync() {
      MealEnergyPlanner provided = this.module.provideDeviceSync();
      // A null from the module throws NullPointerException here rather than reaching an injected
      // field.
      if(provided == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return provided;
      }
   }

   public static Factory<MealEnergyPlanner> create(AppModule module) {
      return new AppModule_ProvideDeviceSyncFactory(module);
   }
}
