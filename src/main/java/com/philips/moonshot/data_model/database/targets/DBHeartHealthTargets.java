/*
 * Keeps one user's daily heart-health targets as a single ORMLite row: energy expenditure, steps,
 * energy intake split by meal, guideline compliance, weight, active minutes and non-sedentary
 * hours, plus inherited timestamp fields.
 */
package com.philips.moonshot.data_model.database.targets;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimestampedRecord;

@DatabaseTable(tableName = "81")
public class DBHeartHealthTargets extends TimestampedRecord  {
    /**
     * uniqueCombo makes the database require that all columns marked uniqueCombo be unique
     * together, so a second row with the same combination is rejected on insert.
     */
    @DatabaseField(columnName = "1", uniqueCombo = true)
    String userId;
    @DatabaseField(columnName = "2")
    float activityEnergyExpenditure;
    @DatabaseField(columnName = "3")
    int steps;
    @DatabaseField(columnName = "4")
    int energyIntake;
    @DatabaseField(columnName = "5")
    int lunch;
    @DatabaseField(columnName = "6")
    int snacks;
    @DatabaseField(columnName = "7")
    int breakfast;
    @DatabaseField(columnName = "8")
    int dinner;
    @DatabaseField(columnName = "9")
    int nutritionGuidelinesCompliance;
    @DatabaseField(columnName = "10")
    boolean nutritionGuidelinesComplianceAutoAdjust;
    @DatabaseField(columnName = "11")
    float weight;
    @DatabaseField(columnName = "12")
    int activeMinutes;
    @DatabaseField(columnName = "13")
    int nonSedentaryHours;
    @DatabaseField(columnName = "14")
    int ebMaxScale;
    @DatabaseField(columnName = "15")
    int ebTarget;
}
