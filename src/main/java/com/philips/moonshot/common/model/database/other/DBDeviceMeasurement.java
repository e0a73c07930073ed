/*
 * ORMLite table mapping for one device measurement. It holds five int columns (energy expenditure,
 * heart rate, steps, heart-rate recovery and resting heart rate) on top of what it inherits from
 * BaseDbModel. There are no accessors, so the private fields are filled and read through ORMLite
 * reflection.
 */
package com.philips.moonshot.common.model.database.other;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.BaseDbModel;

/**
 * A single device measurement
 */
@DatabaseTable(tableName = "0")
@Deprecated
public class DBDeviceMeasurement extends BaseDbModel {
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
