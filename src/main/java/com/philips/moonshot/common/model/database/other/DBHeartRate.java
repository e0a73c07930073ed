/*
 * ORMLite row holding one nullable Integer heart rate in its own column, on top of DBEntityBase;
 * the setter and getter store and return the value as given, so null round-trips unchanged.
 */
package com.philips.moonshot.common.model.database.other;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "17")
public class DBHeartRate extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer heartRate;

    public void setHeartRate(final Integer heartRate) {
        this.heartRate = heartRate;
    }

    public Integer getHeartRate() {
        return heartRate;
    }
}
