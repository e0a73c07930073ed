/*
 * ORMLite row for table "50" that also maps to JSON through Gson's SerializedName names, so one
 * object can be filled from a response and stored unchanged. All five fields are boxed, so a value
 * missing from JSON or the row stays null rather than 0. Only three fields have setters; weight
 * and energyIntake change only when a row or JSON object is loaded into them.
 */
package com.philips.moonshot.data_model.database;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "50")
public class DBTargets extends TimestampedRecord {

    /**
     * Callers of the getters must handle null, since nothing here defaults these fields.
     */
    @SerializedName("weight")
    @DatabaseField(columnName = "1")
    Double weight;

    @SerializedName("activityEnergyExpenditure")
    @DatabaseField(columnName = "2")
    Double activityEnergyExpenditure;

    @SerializedName("energyIntake")
    @DatabaseField(columnName = "3")
    Double energyIntake;

    @SerializedName("steps")
    @DatabaseField(columnName = "4")
    Integer steps;

    @SerializedName("activeMinutes")
    @DatabaseField(columnName = "5")
    Integer activeMinutes;

    public void setActivityEnergyExpenditure(Double activityEnergyExpenditure) {
        this.activityEnergyExpenditure = activityEnergyExpenditure;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public void setActiveMinutes(Integer activeMinutes) {
        this.activeMinutes = activeMinutes;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getActivityEnergyExpenditure() {
        return activityEnergyExpenditure;
    }

    public Double getEnergyIntake() {
        return energyIntake;
    }

    public Integer getSteps() {
        return steps;
    }

    public Integer getActiveMinutes() {
        return activeMinutes;
    }

}
