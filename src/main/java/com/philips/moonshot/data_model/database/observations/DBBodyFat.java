/*
 * Stores one timed body fat reading as a nullable Double percentage with a plain getter and
 * setter; no bounds apply, so values outside 0 to 100 pass through.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "16")
public class DBBodyFat extends TimedObservation {

    @DatabaseField(columnName = "1")
    Double bodyFatPercentage;

    public Double getBodyFatPercentage() {
        return bodyFatPercentage;
    }

    public void setBodyFatPercentage(Double bodyFatPercentage) {
        this.bodyFatPercentage = bodyFatPercentage;
    }
}
