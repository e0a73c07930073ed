/*
 * Nutrient totals stored in ORMLite table 66 and filled from JSON by Gson under the names given in
 * SerializedName; each value is a double that stays 0.0 when the JSON lacks it. Serving refers to
 * a row of this table through its nutritionFacts column, and rows get their key from the database
 * rather than from JSON.
 */
package com.philips.moonshot.food_logging.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "66")
public class NutritionFacts {
    /**
     * ORMLite assigns this on insert; transient keeps Gson's default configuration from reading or
     * writing it.
     */
    @DatabaseField(columnName = "10", generatedId = true)
    transient long id;

    @SerializedName("calories")
    @DatabaseField(columnName = "3")
    double calories;

    @SerializedName("carbohydrate")
    @DatabaseField(columnName = "4")
    double carbohydrate;

    @SerializedName("protein")
    @DatabaseField(columnName = "5")
    double protein;

    @SerializedName("fat")
    @DatabaseField(columnName = "6")
    double fat;

    /**
     * Has no DatabaseField, so it is not stored and reads back as 0.0 from the database even if
     * the JSON supplied a value.
     */
    @SerializedName("saturatedFat")
    double saturatedFat;

    @SerializedName("sodium")
    @DatabaseField(columnName = "7")
    double sodium;

    @SerializedName("sugar")
    @DatabaseField(columnName = "8")
    double sugar;

    public double getCalories() {
        return calories;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public double getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(double carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public double getProtein() {
        return protein;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public double getSaturatedFat() {
        return saturatedFat;
    }

    public void setSaturatedFat(double saturatedFat) {
        this.saturatedFat = saturatedFat;
    }

    public double getSodium() {
        return sodium;
    }

    public void setSodium(double sodium) {
        this.sodium = sodium;
    }

    public double getSugar() {
        return sugar;
    }

    public void setSugar(double sugar) {
        this.sugar = sugar;
    }
}
