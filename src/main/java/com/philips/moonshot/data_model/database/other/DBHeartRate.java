/*
 * Stores one heart-rate value for each timed observation in an ORMLite table, with plain getter
 * and setter access.
 */
package com.philips.moonshot.data_model.database.other;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "17")
public class DBHeartRate extends TimedObservation {
    /**
     * Integer rather than int, so a row can hold no reading at all (null).
     */
    @DatabaseField(columnName = "1")
    Integer heartRate;

    public Integer getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }
}
