/*
 * Persists one logged meal as a SyncableEntry subclass. It holds the meal type, category, logging
 * time and a link to a DBEnergyIntake row, plus two eager child collections, Food items and
 * MealPart rows, which ORMLite finds through their own foreign meal columns. Total calories come
 * only from the MealPart collection; the Food items take no part in that sum.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;

@DatabaseTable(tableName = "61")
public class Meal extends SyncableEntry {

    @DatabaseField(columnName = "2")
    int mealTypeId;

    /**
     * Gson maps this collection to the JSON key "contents".
     */
    @SerializedName("contents")
    @ForeignCollectionField(eager = true)
    ForeignCollection<Food> foodItems;

    @ForeignCollectionField(eager = true)
    ForeignCollection<MealPart> mealParts;

    @DatabaseField(columnName = "6", foreign = true, foreignAutoRefresh = true)
    DBEnergyIntake energyIntake;

    @SerializedName("category")
    @DatabaseField(columnName = "9")
    String mealCategory;
    @DatabaseField(columnName = "10")
    String loggedAt;

    public void setMealTypeId(int mealTypeId) {
        this.mealTypeId = mealTypeId;
    }

    public void setEnergyIntake(DBEnergyIntake energyIntake) {
        this.energyIntake = energyIntake;
    }

    public void setLoggedAt(String loggedAt) {
        this.loggedAt = loggedAt;
    }

    public Meal() {
    }

    public String getMealCategory() {
        return mealCategory;
    }

    public int getMealTypeId() {
        return mealTypeId;
    }

    public ForeignCollection<MealPart> getMealParts() {
        return this.mealParts;
    }

    public DBEnergyIntake getEnergyIntake() {
        return energyIntake;
    }

    public String getLoggedAt() {
        return loggedAt;
    }

    /**
     * Sums MealPart.getCalories, which is each part's serving calories times its multiplier. A
     * null or empty collection gives 0; for example, parts of 1.5 × 200 and 1 × 120 give 420.
     */
    public double getTotalCalories() {
        double totalCalories = 0;
        if (mealParts == null) {
            return totalCalories;
        }
        for (MealPart part : mealParts) {
            totalCalories += part.getCalories();
        }
        return totalCalories;
    }
}
