package com.philips.moonshot.demo;

import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;

import dagger.internal.Factory;

public final class MealEnergyPlannerFactory
    implements Factory {

    private final AppUtilsModule module;

    @Override
    public Object get() {
        return create();
    }

    public MealEnergyPlannerFactory(AppUtilsModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Calls provideMealEnergyPlanner on every call, so each result is a new planner. A null
     * result throws NullPointerException instead of being returned.
     */
    public MealEnergyPlanner create() {
        MealEnergyPlanner mealEnergyPlanner = module.provideMealEnergyPlanner();
        if (mealEnergyPlanner == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return mealEnergyPlanner;
    }

    public static Factory<MealEnergyPlanner> create(AppUtilsModule module) {
        return new MealEnergyPlannerFactory(module);
    }

}
