/*
 * Sets a DBVO2Max observation's value through setVo2MaxMlMin from the JSON "value"; a missing key
 * writes null.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBVO2Max;

public class Vo2MaxConverter implements ObservationApplier<DBVO2Max> {
    @SerializedName("value")
    Double value;

    @Override
    public void apply(DBVO2Max observation) {
        observation.setVo2MaxMlMin(value);
    }
}
