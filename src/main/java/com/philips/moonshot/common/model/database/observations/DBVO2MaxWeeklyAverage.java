package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

/**
 * Maps one primitive float column with no accessors; it defaults to 0 and is reached only through
 * ORMLite or same-package code.
 */
@DatabaseTable(tableName = "33")
public class DBVO2MaxWeeklyAverage extends DBEntityBase {

    @DatabaseField(columnName = "1")
    float vo2MaxMlMin;

}
