/*
 * Copies the integer JSON "latest" onto a DBGeneralHealth observation's general health value,
 * writing null when the key is absent.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBGeneralHealth;

public class GeneralHealthConverter implements ObservationApplier<DBGeneralHealth> {
    @SerializedName("latest")
    Integer latest;

    @Override
    public void apply(DBGeneralHealth observation) {
        observation.setGeneralHealth(latest);
    }
}
