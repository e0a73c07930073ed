/*
 * Uses the JSON "min" value as a DBRestingHeartRate observation's resting heart rate; when "min"
 * is absent, null is set.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBRestingHeartRate;

public class RestingHeartRateConverter implements ObservationApplier<DBRestingHeartRate> {
    @SerializedName("min")
    Integer min;

    @Override
    public void apply(DBRestingHeartRate observation) {
        observation.setRestingHeartRate(min);
    }
}
