/*
 * One serving size of a Food, stored in ORMLite table 65 and filled from JSON by Gson. It carries
 * its own nutrient values and also points to a NutritionFacts row, and its food column links it
 * back to the Food whose eager servings collection gathers it.
 */
package com.philips.moonshot.food_logging.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "65")
public class Serving {
    @DatabaseField(columnName = "1")
    int fsid;

    /**
     * Primary key of table 65 and not generated, so it must be set before the row is created.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "15", id = true)
    String id;

    @SerializedName("description")
    @DatabaseField(columnName = "2")
    String description;

    @SerializedName("amount")
    @DatabaseField(columnName = "11")
    double amount;

    /**
     * Spelled metricAmout here while its setter and getter say metricAmount; it has no
     * DatabaseField, so only the JSON value is kept and a database read leaves it 0.0.
     */
    @SerializedName("metricAmount")
    double metricAmout;

    @SerializedName("unit")
    @DatabaseField(columnName = "12")
    String unit;

    @SerializedName("metricUnit")
    @DatabaseField(columnName = "13")
    String metricUnit;

    @SerializedName("nutritionFacts")
    @DatabaseField(columnName = "14", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, canBeNull = false)
    NutritionFacts nutritionFacts;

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

    @SerializedName("sodium")
    @DatabaseField(columnName = "7")
    double sodium;

    @SerializedName("sugar")
    @DatabaseField(columnName = "8")
    double sugar;

    /**
     * Column 9 holds the owning Food's id, the link Food's eager servings collection follows;
     * transient keeps Gson's default configuration from serialising it.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "9")
    transient Food food;

    public String getId() {
        return id;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFsid(int fsid) {
        this.fsid = fsid;
    }

    public void setFood(Food food) {
        this.food = food;
    }

    public void setNutritionFacts(NutritionFacts nutritionFacts) {
        this.nutritionFacts = nutritionFacts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Food getFood() {
        return this.food;
    }

    public void setMetricAmount(double metricAmount) {
        this.metricAmout = metricAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public double getAmount() {
        return this.amount;
    }

    public double getMetricAmount() {
        return this.metricAmout;
    }

    public NutritionFacts getNutritionFacts() {
        return this.nutritionFacts;
    }

    public double getCalories() {
        return this.calories;
    }

    public double getCarbohydrate() {
        return this.carbohydrate;
    }

    public double getProtein() {
        return this.protein;
    }

    public double getFat() {
        return this.fat;
    }

    public double getSodium() {
        return this.sodium;
    }

    public double getSugar() {
        return this.sugar;
    }

    /**
     * Prints id, description, the metric amount and metricUnit; amount, fsid and the nutrient
     * values are left out.
     */
    public String toString() {
        return "Serving{id=" + this.id + ", description='" + this.description + "', metricAmout=" + this.metricAmout + ", unit='" + this.metricUnit + '\'' + '}';
    }
}
