/*
 * Records the kind of activity for a timed observation by storing only the integer code of an
 * ActivityType. Renaming or reordering the enum constants therefore leaves stored rows valid, and
 * getActivity turns the code back into its constant.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "22")
public class DBActivity extends TimedObservation {

    // ---------------------------------------------------------------------------------------------
    // inner classes
    // ---------------------------------------------------------------------------------------------

    public enum ActivityType {
        UNSPECIFIED(0, "other"),
        CYCLE(1, "cycling"),
        RUN(2, "running"),
        WALK(3, "walking"),
        SLEEP(4, "sleep");

        public int code;
        public String label;

        ActivityType(int code, String label) {
            this.code = code;
            this.label = label;
        }

        /**
         * Scans the constants in order and returns null when no code matches, for example 7, so
         * callers must handle null.
         */
        public static ActivityType fromCode(int code) {
            for (ActivityType type : ActivityType.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // data fields
    // ---------------------------------------------------------------------------------------------

    @DatabaseField(columnName = "1")
    Integer activity;

    // ---------------------------------------------------------------------------------------------
    // getter / setter
    // ---------------------------------------------------------------------------------------------

    public ActivityType getActivity() {
        // A null column stays null; a stored 2 comes back as RUN.
        return activity != null ? ActivityType.fromCode(activity) : null;
    }

    public void setSource(ActivityType activity) {
        // The type must be non-null because its code is read; the column then holds that code, so
        // SLEEP writes 4.
        this.activity = activity.code;
    }
}
