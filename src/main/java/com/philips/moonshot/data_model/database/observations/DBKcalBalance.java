/*
 * Stores one timed kilocalorie balance as a nullable Double column; the class declares no getter
 * or setter.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "19")
public class DBKcalBalance extends TimedObservation {

    @DatabaseField(columnName = "1")
    Double kcalBalance;
}
