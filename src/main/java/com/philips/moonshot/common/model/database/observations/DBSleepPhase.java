/*
 * One phase of a sleep record, kept in its own table with a generated id and a required foreign
 * key to DBSleep. DBSleep sorts its phases by the order column.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "21")
public class DBSleepPhase {
    @DatabaseField(generatedId = true, columnName = "0")
    long id;
    @DatabaseField(columnName = "1")
    int order;
    @DatabaseField(columnName = "2")
    int state;
    @DatabaseField(columnName = "3")
    int duration;
    /**
     * canBeNull is false, so setDbSleep must be called before the phase is saved.
     * foreignAutoRefresh loads the parent DBSleep whenever a phase is read.
     */
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true, columnName = "4")
    DBSleep dbSleep;

    /**
     * Turns the stored int back into a SleepState; an unset state is 0 and is passed to fromValue
     * as is.
     */
    public SleepState getState() {
        return SleepState.fromValue(state);
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setDbSleep(DBSleep mDbSleep) {
        this.dbSleep = mDbSleep;
    }

    public void setState(SleepState sleepState) {
        this.state = sleepState.value;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
