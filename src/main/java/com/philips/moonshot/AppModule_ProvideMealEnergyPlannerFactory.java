/*
 * Lets the injection graph get a MealEnergyPlanner on demand by wrapping an AppModule; create()
 * builds the wrapper and each get() asks the module again, so nothing is shared between calls
 * here.
 */
package com.philips.moonshot;

import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;

import dagger.internal.Factory;

/**
 * Factory around AppModule.provideMealEnergyPlanner; get() delegates to it and never returns null.
 */
public final class AppModule_ProvideMealEnergyPlannerFactory implements Factory {
   private final AppModule module;

   public AppModule_ProvideMealEnergyPlannerFactory(AppModule module) {
      // The assert only fires with assertions enabled; otherwise a null module surfaces as a
      // NullPointerException on the first get().
      assert module != null;

      this.module = module;
   }

   @Override
   public Object get() {
      return this.provideMealEnergyPlanner();
   }

   public MealEnergyPlanner provideMealEnergyPlanner() {
      MealEnergyPlanner provided = this.module.provideMealEnergyPlanner();
      if(provided == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return provided;
      }
   }

   public static Factory<MealEnergyPlanner> create(AppModule module) {
      return new AppModule_ProvideMealEnergyPlannerFactory(module);
   }
}
