/*
 * Writes the integer JSON "total" into a DBSteps observation's step count; an absent key passes
 * null to the setter.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBSteps;

public class StepsConverter implements ObservationApplier<DBSteps> {
    @SerializedName("total")
    Integer total;

    @Override
    public void apply(DBSteps observation) {
        observation.setSteps(total);
    }
}
