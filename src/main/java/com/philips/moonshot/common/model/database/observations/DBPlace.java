/*
 * Maps a latitude and longitude pair as two nullable Double columns. Only getters exist, so values
 * arrive through ORMLite or same-package writes, and either may be null.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "24")
public class DBPlace extends DBEntityBase {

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
