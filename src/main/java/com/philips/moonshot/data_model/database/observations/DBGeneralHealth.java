/*
 * Stores one timed general health value as a nullable Integer column; no scale or range is
 * enforced here, so any integer the caller sets is written.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "3")
public class DBGeneralHealth extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer generalHealth;

    public Integer getGeneralHealth() {
        return generalHealth;
    }

    public void setGeneralHealth(Integer generalHealth) {
        this.generalHealth = generalHealth;
    }
}
