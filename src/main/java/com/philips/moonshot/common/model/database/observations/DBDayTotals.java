/*
 * Collects one row of daily totals: energy in kcal, step cadence, heart-rate minimum, maximum and
 * average, four heart-rate zone durations, and worn, active and sedentary minutes. All fields are
 * primitives and only setters are shown, so every value is written one call at a time and none
 * needs any order.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "30")
public class DBDayTotals extends DBEntityBase {

    /**
     * Primitive long and int fields start at 0, not null, so a total that is never set reads as
     * zero rather than as absent.
     */
    @DatabaseField(columnName = "1")
    long activeEnergyBurntInKcal;
    @DatabaseField(columnName = "2")
    long totalEnergyBurntInKcal;
    @DatabaseField(columnName = "3")
    long cadenceInSteps;
    /**
     * The minimum, maximum and average are independent ints; nothing here checks that min ≤ avg ≤
     * max.
     */
    @DatabaseField(columnName = "4")
    int minHeartRateInBPM;
    @DatabaseField(columnName = "5")
    int maxHeartRateInBPM;
    @DatabaseField(columnName = "6")
    int avgHeartRateInBPM;
    /**
     * The four zone durations are separate long columns, one for each zone. Their sum is neither
     * stored nor checked against wornDurationInMinutes, which counts minutes, not seconds.
     */
    @DatabaseField(columnName = "7")
    long heartRateZone1DurationInSeconds;
    @DatabaseField(columnName = "8")
    long heartRateZone2DurationInSeconds;
    @DatabaseField(columnName = "9")
    long heartRateZone3DurationInSeconds;
    @DatabaseField(columnName = "10")
    long heartRateZone4DurationInSeconds;
    /**
     * These three columns are int minute counts kept apart from the zone durations. Their relation
     * to each other is not enforced.
     */
    @DatabaseField(columnName = "11")
    int wornDurationInMinutes;
    @DatabaseField(columnName = "12")
    int activeMinutes;
    @DatabaseField(columnName = "13")
    int sedentaryMinutes;
    @DatabaseField(columnName = "14")
    long energyIntakeInKcal;

    public void setMinHeartRateInBPM(int minHeartRateInBPM) {
        this.minHeartRateInBPM = minHeartRateInBPM;
    }

    public void setActiveEnergyBurntInKcal(long activeEnergyBurntInKcal) {
        this.activeEnergyBurntInKcal = activeEnergyBurntInKcal;
    }

    public void setMaxHeartRateInBPM(int maxHeartRateInBPM) {
        this.maxHeartRateInBPM = maxHeartRateInBPM;
    }

    public void setAvgHeartRateInBPM(int avgHeartRateInBPM) {
        this.avgHeartRateInBPM = avgHeartRateInBPM;
    }

    public void setTotalEnergyBurntInKcal(long totalEnergyBurntInKcal) {
        this.totalEnergyBurntInKcal = totalEnergyBurntInKcal;
    }

    public void setWornDurationInMinutes(int wornDurationInMinutes) {
        this.wornDurationInMinutes = wornDurationInMinutes;
    }

    public void setCadenceInSteps(long cadenceInSteps) {
        this.cadenceInSteps = cadenceInSteps;
    }

    public void setActiveMinutes(int activeMinutes) {
        this.activeMinutes = activeMinutes;
    }

    public void setHeartRateZone1DurationInSeconds(long heartRateZone1DurationInSeconds) {
        this.heartRateZone1DurationInSeconds = heartRateZone1DurationInSeconds;
    }

    public void setSedentaryMinutes(int sedentaryMinutes) {
        this.sedentaryMinutes = sedentaryMinutes;
    }

    public void setHeartRateZone2DurationInSeconds(long heartRateZone2DurationInSeconds) {
        this.heartRateZone2DurationInSeconds = heartRateZone2DurationInSeconds;
    }

    public void setHeartRateZone3DurationInSeconds(long heartRateZone3DurationInSeconds) {
        this.heartRateZone3DurationInSeconds = heartRateZone3DurationInSeconds;
    }

    public void setHeartRateZone4DurationInSeconds(long heartRateZone4DurationInSeconds) {
        this.heartRateZone4DurationInSeconds = heartRateZone4DurationInSeconds;
    }

    public void setEnergyIntakeInKcal(long energyIntakeInKcal) {
        this.energyIntakeInKcal = energyIntakeInKcal;
    }
}
