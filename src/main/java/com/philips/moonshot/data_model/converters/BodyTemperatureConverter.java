/*
 * Copies the latest temperature and the body part it was taken at onto a DBBodyTemperature
 * observation.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBBodyTemperature;

public class BodyTemperatureConverter implements ObservationApplier<DBBodyTemperature> {
    @SerializedName("latest")
    Double latest;
    /**
     * The JSON key is "partOfBody" although the field is bodyPart; either value may be null.
     */
    @SerializedName("partOfBody")
    String bodyPart;

    @Override
    public void apply(DBBodyTemperature observation) {
        observation.setBodyTemperature(latest);
        observation.setPartOfBody(bodyPart);
    }
}
