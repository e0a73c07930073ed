/*
 * Stores one timed respiration rate as a primitive int column, so a row always holds a number, and
 * a rate that is never set is stored as 0 rather than null.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "29")
public class DBRespirationRate extends TimedObservation {

    @DatabaseField(columnName = "1")
    int respirationRateBrpm; // in BRPM

    public void setRespirationRateBrpm(int respirationRateBrpm) {
        this.respirationRateBrpm = respirationRateBrpm;
    }

    public int getRespirationRateBrpm() {
        return respirationRateBrpm;
    }
}
