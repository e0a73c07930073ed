/*
 * Sets a DBHeartRate observation's heart rate from the integer JSON "latest"; when the key is
 * absent, null is written.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.other.DBHeartRate;

public class HeartRateConverter implements ObservationApplier<DBHeartRate> {
    @SerializedName("latest")
    Integer latest;

    @Override
    public void apply(DBHeartRate observation) {
        observation.setHeartRate(latest);
    }
}
