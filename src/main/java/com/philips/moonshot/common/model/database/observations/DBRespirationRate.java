/*
 * Stores a respiration rate as a primitive int column. Unlike the Integer-based siblings, an unset
 * rate reads back as 0, not null.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "29")
public class DBRespirationRate extends DBEntityBase {

    @DatabaseField(columnName = "1")
    int respirationRateBrpm;

    public void setRespirationRateBrpm(int respirationRateBrpm) {
        this.respirationRateBrpm = respirationRateBrpm;
    }

    public int getRespirationRateBrpm() {
        return respirationRateBrpm;
    }
}
