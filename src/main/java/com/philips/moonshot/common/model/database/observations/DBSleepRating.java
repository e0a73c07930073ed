package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

/**
 * Maps one nullable Integer sleep rating and exposes it only as a SleepRating enum. There is no
 * setter, so values come from ORMLite or same-package code.
 */
@DatabaseTable(tableName = "26")
public class DBSleepRating extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer sleepRating;

    public SleepRating getSleepRating() {
        return SleepRating.fromValue(sleepRating);
    }
}
