/*
 * Maps one serving of a food both to an ORMLite table row and to a Gson JSON object, with each
 * @SerializedName key matching its field name. Gson leaves the transient food and fsid fields out
 * of JSON, though both still have database columns. The owning Food is linked through a foreign
 * column and loaded again whenever a serving is read. Nutrition facts live in their own table and
 * are created along with the serving.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "65")
public class Serving {

    @DatabaseField(columnName = "9", foreign = true, foreignAutoRefresh = true)
    transient Food food;

    /**
     * Primary key taken from the JSON "id" value instead of being generated, so it has to be set
     * before the row is created; two servings with the same id map to the same row.
     */
    @DatabaseField(columnName = "15", id = true)
    @SerializedName("id")
    String id;

    @DatabaseField(columnName = "2")
    @SerializedName("description")
    String description;

    @DatabaseField(columnName = "17")
    @SerializedName("amount")
    double amount;

    @DatabaseField(columnName = "1")
    transient int fsid;

    /**
     * A serving cannot be stored without nutrition facts, and foreignAutoCreate inserts the facts
     * row as well when that row has no id yet.
     */
    @DatabaseField(columnName = "14", canBeNull = false, foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    @SerializedName("nutritionFacts")
    NutritionFacts nutritionFacts;

    @DatabaseField(columnName = "11")
    @SerializedName("metricAmount")
    double metricAmount;

    @DatabaseField(columnName = "13")
    @SerializedName("metricUnit")
    String metricUnit;

    /**
     * Has no setter, like metricUnit, so its value comes from Gson or ORMLite filling the field by
     * reflection.
     */
    @DatabaseField(columnName = "12")
    @SerializedName("unit")
    String unit;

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

    public void setMetricAmount(double metricAmount) {
        this.metricAmount = metricAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public Food getFood() {
        return food;
    }

    public String getDescription() {
        return description;
    }

    public double getAmount() {
        return amount;
    }

    public double getMetricAmount() {
        return metricAmount;
    }

    public NutritionFacts getNutritionFacts() {
        return nutritionFacts;
    }

    @Override
    public String toString() {
        return "Serving{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", metricAmout=" + metricAmount +
                ", unit='" + metricUnit + '\'' +
                '}';
    }
}
