/*
 * Holds one serving of a food in two shapes. Gson maps JSON names through the SerializedName
 * annotations, and ORMLite persists only the fields carrying DatabaseField. The nutrient fields
 * are transient, so by default Gson skips them while the database still stores them. unit,
 * numberOfUnits, metricAmount, metricUnit, saturatedFat and nutritionFacts live only in JSON and
 * memory. The id is a string primary key that callers set.
 */
package com.philips.moonshot.food_logging.model.db;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.food_logging.model.NutritionFacts;

@DatabaseTable(tableName = "74")
public class FsServing {

    @SerializedName("id")
    @DatabaseField(columnName = "1", id = true)
    String id;

    @SerializedName("description")
    @DatabaseField(columnName = "2")
    String description;

    @SerializedName("unit")
    String unit;

    /**
     * Defaults to 1, so a newly constructed instance, or one parsed from JSON with no amount,
     * counts one unit.
     */
    @SerializedName("amount")
    double numberOfUnits = 1;

    @SerializedName("metricAmount")
    double metricAmount;

    @SerializedName("metricUnit")
    String metricUnit;

    @SerializedName("calories")
    @DatabaseField(columnName = "3")
    transient double calories;

    @SerializedName("carbohydrate")
    @DatabaseField(columnName = "4")
    transient double carbohydrate;

    @SerializedName("protein")
    @DatabaseField(columnName = "5")
    transient double protein;

    @SerializedName("fat")
    @DatabaseField(columnName = "6")
    transient double fat;

    /**
     * This field has no column, so after a database load it keeps 0 and getSaturatedFat() returns
     * 0.
     */
    @SerializedName("saturatedFat")
    transient double saturatedFat;

    @SerializedName("sodium")
    @DatabaseField(columnName = "7")
    transient double sodium;

    @SerializedName("sugar")
    @DatabaseField(columnName = "8")
    transient double sugar;

    /**
     * Transient keeps the linked FsFood out of Gson input and output. ORMLite still stores its id
     * in this column and refreshes the object on load.
     */
    @DatabaseField(columnName = "9", foreign = true, foreignAutoRefresh = true)
    transient FsFood food;

    @SerializedName("nutritionFacts")
    NutritionFacts nutritionFacts;

    public FsServing() {
    }

    public String getId() {
        return id;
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

    public double getSugar() {
        return sugar;
    }

    public FsFood getFood() {
        return food;
    }

    public void setNutritionFacts(NutritionFacts nutritionFacts) {
        this.nutritionFacts = nutritionFacts;
    }

    /**
     * The argument goes into metricUnit, which toString() prints under the label
     * measurementDescription.
     */
    public void setMetricUnit(String measurementDescription) {
        this.metricUnit = measurementDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Serving{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", metricAmout=" + metricAmount +
                ", unit='" + unit + '\'' +
                ", numberOfUnits=" + numberOfUnits +
                ", measurementDescription='" + metricUnit + '\'' +
                ", calories=" + calories +
                ", carbohydrate=" + carbohydrate +
                ", protein=" + protein +
                ", fat=" + fat +
                ", saturatedFat=" + saturatedFat +
                '}';
    }
}
