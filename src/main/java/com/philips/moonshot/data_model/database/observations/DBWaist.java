/*
 * Maps a nullable waist measurement onto a timed observation row; it has no accessors, so only
 * code in the same package can use it.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "23")
public class DBWaist extends TimedObservation {

    @DatabaseField(columnName = "1")
    Double waist;
}
