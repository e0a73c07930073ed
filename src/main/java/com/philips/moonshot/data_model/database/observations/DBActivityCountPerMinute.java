/*
 * Holds one timed observation of activity counts per minute as a nullable Long column, with a
 * plain getter and setter that do no conversion or range checks.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "37")
public class DBActivityCountPerMinute extends TimedObservation {

    @DatabaseField(columnName = "1")
    Long activityCountPerMinute;

    public Long getActivityCountPerMinute() {
        return activityCountPerMinute;
    }

    public void setActivityCountPerMinute(Long accPerMin) {
        this.activityCountPerMinute = accPerMin;
    }
}
