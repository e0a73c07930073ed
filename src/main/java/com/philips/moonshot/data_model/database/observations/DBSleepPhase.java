/*
 * Stores one phase of a sleep record, namely its position, state code and duration, linked to the
 * owning DBSleep row. States are kept as int codes and mapped to SleepState on read and write.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Nested object for a sleep block
 */

@DatabaseTable(tableName = "21")
public class DBSleepPhase {

    @DatabaseField(columnName = "0", generatedId = true)
    long id;

    @DatabaseField(columnName = "1")
    int order;

    @DatabaseField(columnName = "2")
    int state;

    @DatabaseField(columnName = "3")
    int duration;

    /**
     * The parent must be set through setDbSleep before saving because the column cannot be null;
     * it is refreshed from its table whenever a phase is loaded.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = false, columnName = "4")
    DBSleep dbSleep;


    public void setDbSleep(DBSleep dbSleep) {
        this.dbSleep = dbSleep;
    }

    public SleepState getState() {
        // Returns null when the stored code matches none of the states.
        return SleepState.fromValue(state);
    }

    public void setState(SleepState state) {
        // A null state is ignored and the previous code is kept, which is 0 (AWAKE) for a new
        // phase.
        if (state != null) {
            this.state = state.value;
        }
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public enum SleepState {
        AWAKE(0, "awake"),
        ASLEEP(1, "sleeping"),
        DEEP(2, "deep"),
        LIGHT(3, "light"),
        REM(4, "rem"),
        UNKNOWN(5, "unknown");

        public int value;
        public String label;

        SleepState(int value, String label) {
            this.value = value;
            this.label = label;

        }

        public static SleepState fromValue(int value) {
            for (SleepState type : SleepState.values()) {
                if (type.value == value) return type;
            }
            return null;
        }

        /**
         * Labels match exactly and case-sensitively, so "Sleeping" or a null label gives null.
         */
        public static SleepState fromLabel(String label) {
            for (SleepState type : SleepState.values()) {
                if (type.label.equals(label)) return type;
            }
            return null;
        }
    }
}
