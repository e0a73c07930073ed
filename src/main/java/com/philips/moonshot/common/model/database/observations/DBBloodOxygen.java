/*
 * Keeps one nullable Double blood-oxygen reading as a single ORMLite column. It is set and read
 * directly, and null stands for no value.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "12")
public class DBBloodOxygen extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double bloodOxygen;

    public void setBloodOxygen(Double bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public Double getBloodOxygen() {
        return bloodOxygen;
    }
}
