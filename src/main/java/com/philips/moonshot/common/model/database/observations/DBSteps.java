package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

/**
 * Keeps one nullable Integer step count in an ORMLite table. It is set and returned unchanged.
 */
@DatabaseTable(tableName = "1")
public class DBSteps extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer steps;

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Integer getSteps() {
        return steps;
    }
}
