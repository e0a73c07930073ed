/*
 * Writes the JSON "total" into a DBEnergyIntake observation through its calorie intake setter; a
 * missing key passes null.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;

public class EnergyIntakeConverter implements ObservationApplier<DBEnergyIntake> {
    @SerializedName("total")
    Double total;

    @Override
    public void apply(DBEnergyIntake observation) {
        observation.setCalorieIntake(total);
    }
}
