/*
 * Stores one timed location as nullable latitude and longitude Double columns; there are getters
 * but no setters, so the values are set by ORMLite on load or by code in this package.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "24")
public class DBPlace extends TimedObservation {

    @DatabaseField(columnName = "1")
    Double latitude;

    @DatabaseField(columnName = "2")
    Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
