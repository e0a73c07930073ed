/*
 * Persists one night's sleep summary as a timed observation, with its phase rows attached through
 * an eagerly loaded collection of DBSleepPhase. Time in bed is in seconds and is derived from
 * total sleep time and efficiency when it is absent. isWithin decides which day a record counts
 * toward: new records by when sleep ends, other records only when they are whole-day aggregates.
 * copyTotalsTo hands the stored durations to a SleepTotals payload.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.converters.payload.SleepTotals;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

@DatabaseTable(tableName = "18")
public class DBSleep extends TimedObservation {

    @DatabaseField(columnName = "1")
    Integer timeInBed;

    @DatabaseField(columnName = "2")
    Integer totalSleepTime;

    @DatabaseField(columnName = "3")
    Integer onsetLatency;

    @DatabaseField(columnName = "4")
    Double efficiency;

    @DatabaseField(columnName = "5")
    Integer quality;

    @DatabaseField(columnName = "6")
    Integer snooze;

    @DatabaseField(columnName = "7")
    Integer interruptions;

    /**
     * Phases load together with the parent and are ordered by the phase's order column "1", so the
     * collection follows the order values they were saved with.
     */
    @ForeignCollectionField(columnName = "8", orderColumnName = "1", eager = true)
    ForeignCollection<DBSleepPhase> sleepPhases;

    @DatabaseField(columnName = "9")
    Integer deepDuration;

    @DatabaseField(columnName = "10")
    Integer lightDuration;

    @DatabaseField(columnName = "11")
    Integer remDuration;

    @DatabaseField(columnName = "12")
    String startDateTime;

    @DatabaseField(columnName = "13")
    Integer awakeDuration;

    public void setEfficiency(Double efficiency) {
        this.efficiency = efficiency;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTimeInBed(Integer timeInBed) {
        this.timeInBed = timeInBed;
    }

    public void setTotalSleepTime(Integer totalSleepTime) {
        this.totalSleepTime = totalSleepTime;
    }

    public void setOnsetLatency(Integer onsetLatency) {
        this.onsetLatency = onsetLatency;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public void setInterruptions(Integer interruptions) {
        this.interruptions = interruptions;
    }

    public void setAwakeDuration(Integer awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    public void setSnooze(Integer snooze) {
        this.snooze = snooze;
    }

    public void setDeepDuration(Integer deepDuration) {
        this.deepDuration = deepDuration;
    }

    public void setLightDuration(Integer lightDuration) {
        this.lightDuration = lightDuration;
    }

    public void setRemDuration(Integer remDuration) {
        this.remDuration = remDuration;
    }

    public Integer getTotalSleepTime() {
        return totalSleepTime;
    }

    public Integer getOnsetLatency() {
        return onsetLatency;
    }

    public Double getEfficiency() {
        return efficiency;
    }

    public Integer getInterruptions() {
        return interruptions;
    }

    public Integer getAwakeDuration() {
        return awakeDuration;
    }

    public ForeignCollection<DBSleepPhase> getSleepPhases() {
        return sleepPhases;
    }

    public Integer getDeepDuration() {
        return deepDuration;
    }

    public Integer getLightDuration() {
        return lightDuration;
    }

    public Integer getRemDuration() {
        return remDuration;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    // Falls back to total sleep time divided by efficiency when no time in bed is stored
    public Integer getTimeInBed() {
        // Efficiency is expected as a ratio: 25200 s asleep at 0.9 gives 28000 s in bed. A zero
        // efficiency yields Infinity, which the int cast turns into Integer.MAX_VALUE, and a null
        // total or efficiency throws NullPointerException on unboxing.
        return timeInBed != null ? timeInBed : new Integer((int)(totalSleepTime / efficiency));
    }

    @Override
    public boolean isWithin(long startMidnightMillis, long endMidnightMillis) {
        // A new record is placed by when the sleep ends, so a night starting at 23:00 with 8 h in
        // bed ends at 07:00 and counts toward the following day.
        if (getState() == TimedObservation.ObservationState.NEW) {
            long startTimeMillis = getUtcTimestamp();
            // Time in bed is in seconds, so it is converted before being added to the millisecond
            // timestamp.
            long endTimeMillis = startTimeMillis + TimeUnit.SECONDS.toMillis(getTimeInBed());
            return isBetween(endTimeMillis, startMidnightMillis, endMidnightMillis);
        } else {
            // Any other state counts only if the record spans exactly one day (86400 seconds), and
            // it is then placed by its start timestamp.
            boolean isAggregated = getDurationInSeconds() == TimeUnit.DAYS.toSeconds(1);
            return isAggregated && isBetween(getUtcTimestamp(), startMidnightMillis, endMidnightMillis);
        }
    }

    @Override
    public boolean isAggregated() {
        // Reports aggregated regardless of the record's state or duration.
        return true;
    }

    @Override
    public void onSchemaChange(Dao dao) throws SQLException {
        // Gives this record an empty phase collection for column "8", bound to the dao, so
        // getSleepPhases returns a collection rather than null.
        dao.assignEmptyForeignCollection(this, "8");
    }

    public void copyTotalsTo(SleepTotals sleepTotals) {
        // Copies six totals; time in bed, onset latency, efficiency, quality and snooze are not
        // passed on.
        sleepTotals.setDuration(getTotalSleepTime());
        sleepTotals.setDeepDuration(getDeepDuration());
        sleepTotals.setLightDuration(getLightDuration());
        sleepTotals.setInterruptionDuration(getInterruptions());
        sleepTotals.setRemDuration(getRemDuration());
        sleepTotals.setAwakeDuration(getAwakeDuration());
    }
}
