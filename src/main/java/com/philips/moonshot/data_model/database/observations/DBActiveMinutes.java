/*
 * Stores one timed observation holding a count of active minutes in a single nullable Integer
 * column, so a row may carry no value at all.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "9")
public class DBActiveMinutes extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer activeMinutes;

    public Integer getActiveMinutes() {
        return activeMinutes;
    }

    public void setActiveMinutes(Integer activeMinutes) {
        this.activeMinutes = activeMinutes;
    }
}
