/*
 * Stores one timed calorie intake value along with meal type and meal size codes; only calorie
 * intake and meal type can be read back through getters.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "36")
public class DBEnergyIntakeMoonshine extends TimedObservation {

    // ---------------------------------------------------------------------------------------------
    // data fields
    // ---------------------------------------------------------------------------------------------

    @DatabaseField(columnName = "1")
    Double calorieIntake;

    /**
     * Plain int codes with no enum or range check; if they are never set, both meal type and meal
     * size are stored as 0, which looks the same as a real code of 0.
     */
    @DatabaseField(columnName = "2")
    int mealType;

    @DatabaseField(columnName = "3")
    int mealSize;

    // ---------------------------------------------------------------------------------------------
    // getter / setter
    // ---------------------------------------------------------------------------------------------

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    /**
     * Nullable, unlike the meal fields, so a meal can be logged without a calorie figure.
     */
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
