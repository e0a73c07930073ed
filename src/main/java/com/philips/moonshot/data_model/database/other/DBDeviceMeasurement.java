/*
 * Maps an ORMLite table where each row holds five int device readings (energy expenditure, heart
 * rate, steps, heart-rate recovery and resting heart rate), with the timestamp fields inherited
 * from TimestampedRecord; it has no accessors.
 */
package com.philips.moonshot.data_model.database.other;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimestampedRecord;

@Deprecated
@DatabaseTable(tableName = "0")
public class DBDeviceMeasurement extends TimestampedRecord {
    @DatabaseField(columnName = "1")
    private int energyExpenditure;

    @DatabaseField(columnName = "2")
    private int heartRate;

    @DatabaseField(columnName = "3")
    private int steps;

    @DatabaseField(columnName = "4")
    private int heartRateRecovery;

    @DatabaseField(columnName = "5")
    private int restingHeartRate;

}
