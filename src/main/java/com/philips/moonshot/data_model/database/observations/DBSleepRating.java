/*
 * Stores a sleep rating as a timed observation and maps the stored number to a RatingLevel from
 * BAD to EXCELLENT.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "26")
public class DBSleepRating extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer sleepRating;

    public RatingLevel getRating() {
        // The Integer is unboxed for fromValue, so a missing rating throws NullPointerException,
        // and numbers outside 1 to 5, such as 0 or 6, return null.
        return RatingLevel.fromValue(sleepRating);
    }

    public enum RatingLevel {
        BAD(1, "bad"),
        MEDIOCRE(2, "mediocre"),
        AVERAGE(3, "average"),
        GOOD(4, "good"),
        EXCELLENT(5, "excellent");

        public final int value;
        public final String label;

        RatingLevel(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public static RatingLevel fromValue(int value) {
            for (RatingLevel type : RatingLevel.values()) {
                if (type.value == value) return type;
            }
            return null;
        }
    }
}
