// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.SHNCapability;

/** Meal sizes (in kcal) per meal type that the device offers when the user logs a meal. */
public interface SHNCapabilityConfigEnergyIntake extends SHNCapability {

    enum MealType { BREAKFAST, LUNCH, DINNER, SNACK, DRINK }

    enum MealSize { SMALL, MEDIUM, LARGE }

    /** Energy of the small, medium and large size of one meal type. */
    class MealSizes {
        private final int small;
        private final int medium;
        private final int large;

        public MealSizes(java.util.Map<MealSize, Integer> sizes) {
            this(sizes.get(MealSize.SMALL), sizes.get(MealSize.MEDIUM), sizes.get(MealSize.LARGE));
        }

        public MealSizes(int small, int medium, int large) {
            this.small = small;
            this.medium = medium;
            this.large = large;
        }

        public int getSmall() { return small; }

        public int getMedium() { return medium; }

        public int getLarge() { return large; }

        public int get(MealSize size) {
            switch (size) {
                case SMALL: return small;
                case MEDIUM: return medium;
                default: return large;
            }
        }
    }
}
