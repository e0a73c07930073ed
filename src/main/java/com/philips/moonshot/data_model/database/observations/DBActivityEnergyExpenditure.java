/*
 * Persists one timed observation of activity energy expenditure as a nullable Double column; the
 * getter and setter pass the value through unchanged, and no unit is stored with it.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "25")
public class DBActivityEnergyExpenditure extends TimedObservation {

    @DatabaseField(columnName = "1")
    Double activityEnergyExpenditure;

    public Double getActivityEnergyExpenditure() {
        return activityEnergyExpenditure;
    }

    public void setActivityEnergyExpenditure(Double activityEnergyExpenditure) {
        this.activityEnergyExpenditure = activityEnergyExpenditure;
    }
}
