package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "2")
public class DBEnergyExpenditure extends TimedObservation {

    /**
     * Boxed, so null marks a missing value rather than 0.0.
     */
    @DatabaseField(columnName = "1")
    Double energyExpenditure;

    public Double getEnergyExpenditure() {
        return energyExpenditure;
    }

    public void setEnergyExpenditure(Double energyExpenditure) {
        this.energyExpenditure = energyExpenditure;
    }
}
