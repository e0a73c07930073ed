/*
 * Takes the JSON "max" value, not a latest or total, as a DBHeartRateRecovery observation's heart
 * rate recovery; absent means null.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBHeartRateRecovery;

public class HeartRateRecoveryConverter implements ObservationApplier<DBHeartRateRecovery> {
    @SerializedName("max")
    Integer max;

    @Override
    public void apply(DBHeartRateRecovery observation) {
        observation.setHeartRateRecovery(max);
    }
}
