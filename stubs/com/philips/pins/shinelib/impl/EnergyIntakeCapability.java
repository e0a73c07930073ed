// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.impl;

import com.philips.pins.shinelib.ResultCallback;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigEnergyIntake;

/** Energy intake configuration that takes the meal sizes of one meal type at a time. */
public interface EnergyIntakeCapability extends SHNCapabilityConfigEnergyIntake {
    default void setMealSizes(MealSizes mealSizes, MealType mealType, final ResultCallback<SHNResult> callback) {
        setMealConfiguration(mealSizes, mealType, new com.philips.pins.shinelib.SHNResultListener() {
            @Override
            public void onActionCompleted(SHNResult result) {
                callback.onResult(result);
            }
        });
    }
}
