/*
 * Sets a DBBmi observation's BMI from the JSON "latest" number, passing null through when the key
 * is absent.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBBmi;

public class BmiConverter implements ObservationApplier<DBBmi> {
    @SerializedName("latest")
    Double latest;

    @Override
    public void apply(DBBmi observation) {
        observation.setBmi(latest);
    }
}
