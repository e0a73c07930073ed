/*
 * Keeps one nullable Integer count of active minutes in an ORMLite table, so a row can hold no
 * value. The setter and getter pass that count through unchanged.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "9")
public class DBActiveMinutes extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer activeMinutes;

    public void setActiveMinutes(Integer activeMinutes) {
        this.activeMinutes = activeMinutes;
    }

    public Integer getActiveMinutes() {
        return activeMinutes;
    }
}
