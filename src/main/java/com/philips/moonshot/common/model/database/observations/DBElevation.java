/*
 * Holds one nullable Double elevation value in an ORMLite table. A plain setter and getter store
 * and return it unchanged.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "5")
public class DBElevation extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double elevation;

    public void setElevation(Double elevation) {
        this.elevation = elevation;
    }

    public Double getElevation() {
        return elevation;
    }
}
