/*
 * Stores one timed resting heart rate as a nullable Integer column; unlike the primitive fields in
 * DBDayTotals, a null here means no value was recorded.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "14")
public class DBRestingHeartRate extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer restingHeartRate;

    public Integer getRestingHeartRate() {
        return restingHeartRate;
    }

    public void setRestingHeartRate(Integer restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }
}
