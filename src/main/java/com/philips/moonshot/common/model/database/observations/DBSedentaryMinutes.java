/*
 * Holds one nullable Integer count of sedentary minutes in an ORMLite table. It is set and read
 * directly, and null marks an unset value.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "34")
public class DBSedentaryMinutes extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer sedentaryMinutes;

    public void setSedentaryMinutes(Integer sedentaryMinutes) {
        this.sedentaryMinutes = sedentaryMinutes;
    }

    public Integer getSedentaryMinutes() {
        return sedentaryMinutes;
    }
}
