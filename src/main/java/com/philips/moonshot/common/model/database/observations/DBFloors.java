/*
 * Keeps one nullable Integer floor count in an ORMLite table. It is set and returned unchanged.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "6")
public class DBFloors extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer floors;

    public void setFloors(Integer floors) {
        this.floors = floors;
    }

    public Integer getFloors() {
        return floors;
    }
}
