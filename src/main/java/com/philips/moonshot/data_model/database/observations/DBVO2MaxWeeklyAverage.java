/*
 * Maps a VO2 max float onto a timed observation row; it has no accessors, so only code in the same
 * package can read or set it.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "33")
public class DBVO2MaxWeeklyAverage extends TimedObservation {

    @DatabaseField(columnName = "1")
    float vo2MaxMlMin;
}
