/*
 * Stores one timed heart rate recovery value as a nullable Integer column; the getter and setter
 * pass it through unchanged, with no unit or range check here.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "13")
public class DBHeartRateRecovery extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer heartRateRecovery;

    public Integer getHeartRateRecovery() {
        return heartRateRecovery;
    }

    public void setHeartRateRecovery(Integer heartRateRecovery) {
        this.heartRateRecovery = heartRateRecovery;
    }
}
