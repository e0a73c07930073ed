/*
 * ORMLite row of nutrient amounts for a serving, which Gson also reads from and writes to JSON
 * under each field's own name. The setters and getters copy values with no conversion or checks,
 * so the units are whatever the source JSON or the caller supplied.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "66")
public class NutritionFacts {
    /**
     * Being transient keeps this key out of Gson input and output, while ORMLite still assigns it
     * on insert.
     */
    @DatabaseField(columnName = "10", generatedId = true)
    transient long id;
    /**
     * Read by MealPart.getCalories, which multiplies it by the part's servingMultiplier; a value
     * of 120 with a multiplier of 2 gives 240.
     */
    @DatabaseField(columnName = "3")
    @SerializedName("calories")
    double calories;
    @DatabaseField(columnName = "4")
    @SerializedName("carbohydrate")
    double carbohydrate;
    @DatabaseField(columnName = "5")
    @SerializedName("protein")
    double protein;
    @DatabaseField(columnName = "6")
    @SerializedName("fat")
    double fat;
    @DatabaseField(columnName = "16")
    @SerializedName("saturatedFat")
    double saturatedFat;
    @DatabaseField(columnName = "7")
    @SerializedName("sodium")
    double sodium;
    @DatabaseField(columnName = "8")
    @SerializedName("sugar")
    double sugar;
    @DatabaseField(columnName = "17")
    @SerializedName("fiber")
    double fiber;

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setCarbohydrate(double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public void setSaturatedFat(double saturatedFat) {
        this.saturatedFat = saturatedFat;
    }

    public void setSodium(double sodium) {
        this.sodium = sodium;
    }

    public void setSugar(double sugar) {
        this.sugar = sugar;
    }

    public void setFiber(double fiber) {
        this.fiber = fiber;
    }

    public double getCalories() {
        return calories;
    }

    public double getCarbohydrate() {
        return carbohydrate;
    }

    public double getProtein() {
        return protein;
    }

    public double getFat() {
        return fat;
    }

    public double getSaturatedFat() {
        return saturatedFat;
    }

    public double getSodium() {
        return sodium;
    }

    public double getSugar() {
        return sugar;
    }

    public double getFiber() {
        return fiber;
    }

    public NutritionFacts() {
    }

}
