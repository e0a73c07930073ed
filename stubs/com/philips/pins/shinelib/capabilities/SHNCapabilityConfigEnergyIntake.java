// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;

/** Meal sizes (in kcal) per meal type that the device offers when the user logs a meal. */
public interface SHNCapabilityConfigEnergyIntake extends SHNCapability {

    enum MealType { BREAKFAST, LUNCH, DINNER, SNACK, DRINK }

    enum MealSize { SMALL, MEDIUM, LARGE }

    /** Energy (kcal) of each size of one meal type. */
    class MealConfiguration {
        private final java.util.Map<MealSize, Integer> sizes;

        public MealConfiguration(java.util.Map<MealSize, Integer> sizes) {
            this.sizes = new java.util.HashMap<>(sizes);
        }

        public int getCalories(MealSize size) {
            Integer calories = sizes.get(size);
            return calories == null ? 0 : calories;
        }

        @Override
        public String toString() {
            return "MealConfiguration" + new java.util.TreeMap<>(sizes);
        }
    }

    /** The meal configuration under the name the sync code builds it by. */
    class MealSizes extends MealConfiguration {
        public MealSizes(java.util.Map<MealSize, Integer> sizes) {
            super(sizes);
        }
    }

    default void setMealConfiguration(MealConfiguration configuration, MealType mealType, com.philips.pins.shinelib.SHNResultListener callback) {
        callback.onActionCompleted(com.philips.pins.shinelib.SHNResult.SHNErrorUnsupportedOperation);
    }
}
