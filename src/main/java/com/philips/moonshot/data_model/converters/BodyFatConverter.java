/*
 * Writes the JSON "latest" value into a DBBodyFat observation's body fat percentage; an absent key
 * passes null to the setter.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBBodyFat;

public class BodyFatConverter implements ObservationApplier<DBBodyFat> {
    @SerializedName("latest")
    Double latest;

    @Override
    public void apply(DBBodyFat observation) {
        observation.setBodyFatPercentage(latest);
    }
}
