/*
 * Child row of DBAppEngagement: its foreign column links it to the parent, which is loaded again
 * on read, and the time stamp is kept as plain text.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "95")
public class DBAppEngagementTimeStamp {
    @DatabaseField(columnName = "1", foreign = true, foreignAutoRefresh = true)
    private DBAppEngagement dbAppEngagement;

    @DatabaseField(columnName = "2")
    private String timeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }
}
