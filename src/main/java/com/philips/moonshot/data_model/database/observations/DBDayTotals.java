/*
 * Holds one row of daily summary values for energy, steps, heart rate, wear time and intake, with
 * the unit of each in its name. Every field is a primitive, so a value that is never set is stored
 * as 0 rather than null and looks the same as a real zero. The class declares setters but no
 * getters.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "30")
public class DBDayTotals extends TimedObservation {

    /**
     * Active energy is kept apart from the total in the next column; both are whole kilocalories,
     * so fractional values do not fit.
     */
    @DatabaseField(columnName = "1")
    long activeEnergyBurntInKcal;

    @DatabaseField(columnName = "2")
    long totalEnergyBurntInKcal;

    @DatabaseField(columnName = "3")
    long cadenceInSteps;

    /**
     * Heart rate values are whole beats per minute in int columns, while the energy and step
     * values use long.
     */
    @DatabaseField(columnName = "4")
    int minHeartRateInBPM;

    @DatabaseField(columnName = "5")
    int maxHeartRateInBPM;

    @DatabaseField(columnName = "6")
    int avgHeartRateInBPM;

    /**
     * Zone durations are in seconds, unlike the worn, active and sedentary counts, which are in
     * minutes; 90 minutes in zone 1 is set as 5400.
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
     * Worn, active and sedentary time are three separate minute counts, and nothing here makes
     * them add up to the worn total.
     */
    @DatabaseField(columnName = "11")
    int wornDurationInMinutes;

    @DatabaseField(columnName = "12")
    int activeMinutes;

    @DatabaseField(columnName = "13")
    int sedentaryMinutes;

    /**
     * Daily intake sits in the same row as energy burnt, so a balance can be computed from one
     * row.
     */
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

    public void setHeartRateZone1DurationInSeconds(
            long heartRateZone1DurationInSeconds) {
        this.heartRateZone1DurationInSeconds = heartRateZone1DurationInSeconds;
    }

    public void setSedentaryMinutes(int sedentaryMinutes) {
        this.sedentaryMinutes = sedentaryMinutes;
    }

    public void setHeartRateZone2DurationInSeconds(
            long heartRateZone2DurationInSeconds) {
        this.heartRateZone2DurationInSeconds = heartRateZone2DurationInSeconds;
    }

    public void setHeartRateZone3DurationInSeconds(
            long heartRateZone3DurationInSeconds) {
        this.heartRateZone3DurationInSeconds = heartRateZone3DurationInSeconds;
    }

    public void setHeartRateZone4DurationInSeconds(
            long heartRateZone4DurationInSeconds) {
        this.heartRateZone4DurationInSeconds = heartRateZone4DurationInSeconds;
    }

    public void setEnergyIntakeInKcal(long energyIntakeInKcal) {
        this.energyIntakeInKcal = energyIntakeInKcal;
    }
}
