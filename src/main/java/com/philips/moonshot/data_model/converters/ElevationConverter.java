/*
 * Sets a DBElevation observation's elevation from the JSON "total" value read by Gson; an absent
 * key writes null.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBElevation;

public class ElevationConverter implements ObservationApplier<DBElevation> {
    @SerializedName("total")
    Double total;

    @Override
    public void apply(DBElevation observation) {
        observation.setElevation(total);
    }
}
