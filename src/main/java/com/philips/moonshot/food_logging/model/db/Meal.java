/*
 * Persists a logged meal that extends MealBase, with a meal type id, a category, loggedAt text and
 * an optional DBEnergyIntake link. It has two eagerly loaded child collections: Food rows, which
 * Gson reads and writes under the JSON name contents, and MealPart rows whose meal column points
 * here. Calories come only from the MealPart collection; the Food items play no part in the total.
 */
package com.philips.moonshot.food_logging.model.db;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.observations.DBEnergyIntake;
import com.philips.moonshot.food_logging.model.Food;

@DatabaseTable(tableName = "61")
public class Meal extends MealBase {


    @ForeignCollectionField(eager = true)
    @SerializedName(value = "contents")
    ForeignCollection<Food> foodItems;

    @ForeignCollectionField(eager = true)
    ForeignCollection<MealPart> mealParts;

    @DatabaseField(columnName = "2")
    int mealTypeId;

    /**
     * Gson reads and writes this under the JSON name category, and the database stores it in
     * column 9.
     */
    @SerializedName("category")
    @DatabaseField(columnName = "9")
    String mealCategory;

    @DatabaseField(columnName = "10")
    String loggedAt;



    @DatabaseField(columnName = "6", foreign = true, foreignAutoRefresh = true)
    DBEnergyIntake energyIntake;

    public void setMealTypeId(int mealTypeId) {
        this.mealTypeId = mealTypeId;
    }

    public void setEnergyIntake(DBEnergyIntake energyIntake) {
        this.energyIntake = energyIntake;
    }

    public void setLoggedAt(String loggedAt) {
        this.loggedAt = loggedAt;
    }

    /**
     * Adds each part's calories, which are already scaled by that part's multiplier. No parts
     * gives 0, and parts of 120.5 and 80 give 200.5.
     */
    public double getTotalCalories() {
        double calorie = 0;
        for (MealPart part : mealParts) {
            calorie += part.getCalories();
        }
        return calorie;
    }

    public String getMealCategory() {
        return mealCategory;
    }

    public int getMealTypeId() { return mealTypeId; }

    public ForeignCollection<MealPart> getMealParts() {
        return mealParts;
    }

    public DBEnergyIntake getEnergyIntake() {
        return this.energyIntake;
    }

    public String getLoggedAt() { return loggedAt; }
}
