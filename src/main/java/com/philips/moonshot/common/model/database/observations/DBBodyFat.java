/*
 * Keeps one nullable Double body-fat percentage in an ORMLite column. The value is set and
 * returned unchanged, with no range check on the percentage.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "16")
public class DBBodyFat extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double bodyFatPercentage;

    public void setBodyFatPercentage(Double bodyFatPercentage) {
        this.bodyFatPercentage = bodyFatPercentage;
    }

    public Double getBodyFatPercentage() {
        return bodyFatPercentage;
    }
}
