/*
 * Holds one nullable Integer heart-rate-recovery value in an ORMLite table. The setter and getter
 * pass it through unchanged, and null means no value was recorded.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "13")
public class DBHeartRateRecovery extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer heartRateRecovery;

    public void setHeartRateRecovery(Integer heartRateRecovery) {
        this.heartRateRecovery = heartRateRecovery;
    }

    public Integer getHeartRateRecovery() {
        return heartRateRecovery;
    }
}
