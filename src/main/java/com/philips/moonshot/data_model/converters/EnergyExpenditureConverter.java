/*
 * Copies the JSON "total", read by Gson as a Double, into a DBEnergyExpenditure observation; a
 * missing key results in null being set.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBEnergyExpenditure;

public class EnergyExpenditureConverter implements ObservationApplier<DBEnergyExpenditure> {

    @SerializedName("total")
    Double total;

    @Override
    public void apply(DBEnergyExpenditure observation) {
        observation.setEnergyExpenditure(total);
    }
}
