/*
 * Persists one sleep record: time in bed, total sleep, onset latency, efficiency, quality, snooze,
 * interruptions, phase durations and a start-time string. Its phases live in a separate table as
 * DBSleepPhase rows, linked back to this record. initSleepPhases must run on a new record before
 * phases can be added through sleepPhases. getTimeInBed fills a missing time in bed from total
 * sleep and efficiency, and isInTimeRange uses it for new records.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.chart.data.model.ChartSleep;
import com.philips.moonshot.common.model.database.DBEntityBase;
import com.philips.moonshot.common.model.database.EntityState;

import java.sql.SQLException;
import java.util.concurrent.TimeUnit;

@DatabaseTable(tableName = "18")
public class DBSleep extends DBEntityBase {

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
     * Loaded eagerly together with the sleep row and sorted by DBSleepPhase column "1", its order
     * field. The phase sequence therefore follows the order values, not insertion order.
     */
    @ForeignCollectionField(columnName = "8", eager = true, orderColumnName = "1")
    ForeignCollection<DBSleepPhase> sleepPhases;
    @DatabaseField(columnName = "9")
    Integer deepDuration;
    @DatabaseField(columnName = "10")
    Integer lightDuration;
    @DatabaseField(columnName = "11")
    Integer remDuration;
    @DatabaseField(columnName = "12")
    String startDateTime;

    @Override
    public void initSleepPhases(Dao dbSleepDao) throws SQLException {
        // Attaches an empty collection so phases can be added before any are loaded. The "8" here
        // must match the columnName on sleepPhases, or ORMLite cannot find the field.
        dbSleepDao.assignEmptyForeignCollection(this, "8");
    }

    /**
     * Copies only total sleep time and the deep, light, REM and interruption values. Time in bed,
     * efficiency and the phases are not carried over.
     */
    public void copyToChart(ChartSleep chartSleep) {
        chartSleep.setTotalSleepTime(getTotalSleepTime());
        chartSleep.setDeepDuration(getDeepDuration());
        chartSleep.setLightDuration(getLightDuration());
        chartSleep.setInterruptions(getInterruptions());
        chartSleep.setRemDuration(getRemDuration());
    }

    public void setEfficiency(Double efficiency) {
        this.efficiency = efficiency;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    @Override
    public boolean isInTimeRange(long startDate, long endDate) {
        boolean isInTimeRange = true;
        // getDuration is compared with 86400, the number of seconds in one day, so any other
        // stored duration keeps a non-new record out of every range.
        if (getEntityState() != EntityState.NEW) {
            // only whole-day entries count, checked by their timestamp
            isInTimeRange = getDuration() == TimeUnit.DAYS.toSeconds(1) && isInRange(getTimestamp(), startDate, endDate);
        } else {
            // new entries are checked by the end of the time in bed
            long eventDate = getTimestamp() + TimeUnit.SECONDS.toMillis(getTimeInBed());
            // For example, with timeInBed 28800 seconds, 28,800,000 ms is added to the timestamp
            // before the range check. A missing timeInBed goes through the same derivation as
            // getTimeInBed.
            isInTimeRange = isInRange(eventDate, startDate, endDate);
        }
        return isInTimeRange;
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

    @Override
    public boolean isComplete() {
        // Reports every sleep record as complete, whatever fields are set.
        return true;
    }

    public Integer getTimeInBed() {
        // When timeInBed is unset, it is derived as totalSleepTime / efficiency, truncated to int.
        // For example, 420 / 0.875 = 480. A null totalSleepTime or efficiency throws
        // NullPointerException on unboxing, and an efficiency of 0 gives Integer.MAX_VALUE through
        // the int cast.
        return (timeInBed != null ? timeInBed : new Integer((int) (totalSleepTime / efficiency)));
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public Integer getTotalSleepTime() {
        return totalSleepTime;
    }

    public void setInterruptions(Integer interruptions) {
        this.interruptions = interruptions;
    }

    public void setSnooze(Integer snooze) {
        this.snooze = snooze;
    }

    public void setDeepDuration(Integer deepDuration) {
        this.deepDuration = deepDuration;
    }

    public Integer getOnsetLatency() {
        return onsetLatency;
    }

    public void setLightDuration(Integer lightDuration) {
        this.lightDuration = lightDuration;
    }

    public Double getEfficiency() {
        return efficiency;
    }

    public void setRemDuration(Integer remDuration) {
        this.remDuration = remDuration;
    }

    public Integer getInterruptions() {
        return interruptions;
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
}
