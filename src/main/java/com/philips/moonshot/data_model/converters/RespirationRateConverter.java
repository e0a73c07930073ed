/*
 * Writes the integer JSON "value" into a DBRespirationRate observation via setRespirationRateBrpm;
 * a missing key results in null.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBRespirationRate;

public class RespirationRateConverter implements ObservationApplier<DBRespirationRate> {
    @SerializedName("value")
    Integer value;

    @Override
    public void apply(DBRespirationRate observation) {
        observation.setRespirationRateBrpm(value);
    }
}
