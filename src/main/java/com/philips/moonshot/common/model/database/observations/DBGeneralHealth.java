/*
 * Stores one nullable Integer general-health value as a single ORMLite column. A plain setter and
 * getter write and read it without any range check.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "3")
public class DBGeneralHealth extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer generalHealth;

    public void setGeneralHealth(Integer generalHealth) {
        this.generalHealth = generalHealth;
    }

    public Integer getGeneralHealth() {
        return generalHealth;
    }
}
