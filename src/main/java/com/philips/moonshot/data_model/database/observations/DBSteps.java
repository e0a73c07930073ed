/*
 * Persists a step count as a timed observation; the count is a nullable Integer, so a missing
 * value reads back as null, not zero.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "1")
public class DBSteps extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer steps;

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

}
