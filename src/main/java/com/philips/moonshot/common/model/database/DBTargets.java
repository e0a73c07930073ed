/*
 * Maps table "50" to an object holding five nullable goals. Gson reads them from JSON under their
 * field names, and ORMLite stores them in columns "1" to "5".
 */
package com.philips.moonshot.common.model.database;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = DBTargets.TABLE_NAME)
public class DBTargets extends BaseDbModel {

    /**
     * The column names are short numeric strings. Changing one renames the stored column, which
     * would need a matching step in the database helper's upgrade path.
     */
    private static final String WEIGHT = "1";
    private static final String ACTIVITY_ENERGY_EXPENDITURE = "2";
    private static final String ENERGY_INTAKE = "3";
    private static final String STEPS = "4";
    private static final String ACTIVE_MINUTES = "5";

    /**
     * Used by the table annotation. The class itself is one of the model classes the database
     * helper creates, upgrades and clears.
     */
    protected static final String TABLE_NAME = "50";

    /**
     * Boxed types keep a target that is missing from JSON or from the row as null rather than 0.
     */
    @SerializedName("weight")
    @DatabaseField(columnName = WEIGHT)
    Double weight;

    @SerializedName("activityEnergyExpenditure")
    @DatabaseField(columnName = ACTIVITY_ENERGY_EXPENDITURE)
    Double activityEnergyExpenditure;

    @SerializedName("energyIntake")
    @DatabaseField(columnName = ENERGY_INTAKE)
    Double energyIntake;

    @SerializedName("steps")
    @DatabaseField(columnName = STEPS)
    Integer steps;

    @SerializedName("activeMinutes")
    @DatabaseField(columnName = ACTIVE_MINUTES)
    Integer activeMinutes;

    public Double getWeight() {
        return weight;
    }

    public void setActivityEnergyExpenditure(Double activityEnergyExpenditure) {
        this.activityEnergyExpenditure = activityEnergyExpenditure;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public void setActiveMinutes(Integer activeMinutes) {
        this.activeMinutes = activeMinutes;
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
