/*
 * Stores one timed inter-beat interval as a primitive long column with no accessors, so a row that
 * is never set holds 0.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "31")
public class DBInterBeatIntervals extends TimedObservation {

    @DatabaseField(columnName = "1")
    long interval;
}
