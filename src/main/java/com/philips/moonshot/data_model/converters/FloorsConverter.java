/*
 * Sets a DBFloors observation's floor count from the integer JSON "total"; an absent key passes
 * null through.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBFloors;

public class FloorsConverter implements ObservationApplier<DBFloors> {
    @SerializedName("total")
    Integer total;

    @Override
    public void apply(DBFloors observation) {
        observation.setFloors(total);
    }
}
