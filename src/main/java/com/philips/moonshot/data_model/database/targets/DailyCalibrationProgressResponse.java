/*
 * Persists two integer counters, aee_remaining and aee_completed, as a timestamped ORMLite row; it
 * has no accessors, so ORMLite fills the package-private fields directly.
 */
package com.philips.moonshot.data_model.database.targets;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimestampedRecord;

@DatabaseTable(tableName = "79")
public class DailyCalibrationProgressResponse extends TimestampedRecord {
    @DatabaseField(columnName = "1")
    int aee_remaining;
    @DatabaseField(columnName = "2")
    int aee_completed;
}
