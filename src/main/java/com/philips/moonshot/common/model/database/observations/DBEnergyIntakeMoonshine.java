/*
 * Records a nullable Double calorie intake along with two plain int columns for meal type and meal
 * size. Each is set on its own.
 */
package com.philips.moonshot.common.model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.DBEntityBase;

@DatabaseTable(tableName = "36")
public class DBEnergyIntakeMoonshine extends DBEntityBase {

    @DatabaseField(columnName = "1")
    Double calorieIntake;

    /**
     * Both ints default to 0 when never set. Only mealType has a getter here, so mealSize is read
     * back through the database or same-package access.
     */
    @DatabaseField(columnName = "2")
    int mealType;

    @DatabaseField(columnName = "3")
    int mealSize;


    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public void setCalorieIntake(Double calorieIntake) {
        this.calorieIntake = calorieIntake;
    }

    public void setMealSize(int mealSize) {
        this.mealSize = mealSize;
    }

    public Double getCalorieIntake() {
        return calorieIntake;
    }

    public int getMealType() {
        return mealType;
    }
}
