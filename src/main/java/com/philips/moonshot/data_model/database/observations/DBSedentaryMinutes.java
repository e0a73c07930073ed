/*
 * Persists a sedentary-minutes count as a timed observation row; the count is a nullable Integer,
 * so a reading that was never set stays null instead of zero.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "34")
public class DBSedentaryMinutes extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer sedentaryMinutes;

    public void setSedentaryMinutes(Integer sedentaryMinutes) {
        this.sedentaryMinutes = sedentaryMinutes;
    }

    public Integer getSedentaryMinutes() {
        return sedentaryMinutes;
    }
}
