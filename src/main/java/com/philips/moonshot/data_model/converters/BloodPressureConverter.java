/*
 * Copies systolic and diastolic from the nested JSON "latest" object onto a DBBloodPressure
 * observation.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.converters.payload.BloodPressurePayload;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;

public class BloodPressureConverter implements ObservationApplier<DBBloodPressure> {
    @SerializedName("latest")
    BloodPressurePayload latest;

    @Override
    public void apply(DBBloodPressure observation) {
        // Without a "latest" object both values are left as they were instead of being set to
        // null.
        if (latest != null) {
            observation.setSystolic(latest.systolic);
            observation.setDiastolic(latest.diastolic);
        }
    }
}
