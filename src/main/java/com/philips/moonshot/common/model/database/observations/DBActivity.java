/*
 * Stores an Activity enum as its integer value in an ORMLite column and turns it back into the
 * enum when it is read.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "22")
public class DBActivity extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Integer activity;

    /**
     * Reads the enum's value field, so passing a null activity throws NullPointerException instead
     * of clearing the column.
     */
    public void setActivity(Activity activity) {
        this.activity = activity.value;
    }

    public Activity getActivity() {
        // Checks for an unset column first, so null is returned and fromValue is never called with
        // it.
        return (activity != null ? Activity.fromValue(activity) : null);
    }
}
