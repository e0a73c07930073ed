/*
 * Persists a weight reading as a timed observation; the value is a nullable Double with a plain
 * getter and setter, so an unset weight stays null.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "15")
public class DBWeight extends TimedObservation {

    @DatabaseField(columnName = "1")
    Double weight;

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
