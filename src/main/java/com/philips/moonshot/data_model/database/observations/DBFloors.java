/*
 * Stores one timed floor count as a nullable Integer column, passed through its getter and setter
 * unchanged, so null means no count was recorded.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "6")
public class DBFloors extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer floors;

    public Integer getFloors() {
        return floors;
    }

    public void setFloors(Integer floors) {
        this.floors = floors;
    }
}
