/*
 * Sets a DBSedentaryMinutes observation's sedentary minutes from the integer JSON "value"; an
 * absent key writes null.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBSedentaryMinutes;

public class SedentaryMinutesConverter implements ObservationApplier<DBSedentaryMinutes> {
    @SerializedName("value")
    Integer value;

    @Override
    public void apply(DBSedentaryMinutes observation) {
        observation.setSedentaryMinutes(value);
    }
}
