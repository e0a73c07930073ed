/*
 * Stores one timed body mass index value as a nullable Double column; the value is written as
 * given and is not computed here from weight or height.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "27")
public class DBBmi extends TimedObservation {

    @DatabaseField(columnName = "1")
    Double bmi;

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }
}
