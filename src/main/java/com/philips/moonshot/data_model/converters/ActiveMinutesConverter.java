/*
 * Copies the Gson-read JSON "total" into a DBActiveMinutes observation's active minutes; if the
 * key is absent, null is passed on.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBActiveMinutes;

public class ActiveMinutesConverter implements ObservationApplier<DBActiveMinutes> {
    @SerializedName("total")
    Integer total;

    @Override
    public void apply(DBActiveMinutes observation) {
        observation.setActiveMinutes(total);
    }

}
