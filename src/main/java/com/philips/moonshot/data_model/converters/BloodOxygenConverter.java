/*
 * Sets a DBBloodOxygen observation's blood oxygen from the JSON "latest" value; when that key is
 * missing, null is written.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBBloodOxygen;

public class BloodOxygenConverter implements ObservationApplier<DBBloodOxygen> {

    @SerializedName("latest")
    Double latest;

    @Override
    public void apply(DBBloodOxygen observation) {
        observation.setBloodOxygen(latest);
    }
}
