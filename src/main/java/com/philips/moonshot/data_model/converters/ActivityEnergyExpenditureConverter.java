/*
 * Writes the JSON "total", read by Gson as a Double, into the observation's activity energy
 * expenditure; an absent key passes null to the setter.
 */
package com.philips.moonshot.data_model.converters;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.observations.DBActivityEnergyExpenditure;

public class ActivityEnergyExpenditureConverter implements ObservationApplier<DBActivityEnergyExpenditure> {

    @SerializedName("total")
    Double total;

    @Override
    public void apply(DBActivityEnergyExpenditure observation) {
        observation.setActivityEnergyExpenditure(total);
    }
}
