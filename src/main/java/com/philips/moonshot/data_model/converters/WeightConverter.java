/*
 * Copies the JSON "latest" number into a DBWeight observation's weight; when the key is absent,
 * null is set.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBWeight;

public class WeightConverter implements ObservationApplier<DBWeight> {
    @SerializedName("latest")
    Double latest;

    @Override
    public void apply(DBWeight observation) {
        observation.setWeight(latest);
    }
}
