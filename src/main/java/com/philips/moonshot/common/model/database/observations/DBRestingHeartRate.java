/*
 * Keeps one nullable Integer resting heart rate in an ORMLite column. The setter and getter store
 * and return it unchanged, with no range check.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "14")
public class DBRestingHeartRate extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer restingHeartRate;

    public void setRestingHeartRate(Integer restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public Integer getRestingHeartRate() {
        return restingHeartRate;
    }
}
