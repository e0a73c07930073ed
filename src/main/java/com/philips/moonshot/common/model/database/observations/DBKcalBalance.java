/*
 * Maps one nullable Double kcal balance column with no accessors; only ORMLite or same-package
 * code reads or writes it.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "19")
public class DBKcalBalance extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double kcalBalance;
}
