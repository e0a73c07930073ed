package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

/**
 * Maps one nullable Double waist value with no accessors, so it is written and read only by
 * ORMLite or same-package code.
 */
@DatabaseTable(tableName = "23")
public class DBWaist extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double waist;
}
