/*
 * Stores one timed blood oxygen reading as a nullable Double column with a plain getter and
 * setter; no range is checked, so any value passed in is written as is.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "12")
public class DBBloodOxygen extends TimedObservation {

    @DatabaseField(columnName = "1")
    Double bloodOxygen;

    public Double getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(Double bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
