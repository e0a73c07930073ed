/*
 * ORMLite and Gson model of one serving of an FsFood. Only id, description, calories,
 * carbohydrate, protein, fat, sodium, sugar and the food reference are table columns.
 * metricAmount, unit, numberOfUnits, measurementDescription and saturatedFat live only in memory.
 * The nutrient fields are transient, which Gson's default reflection excludes, while ORMLite still
 * stores the ones that carry @DatabaseField.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "71")
public class FsServing {
    @DatabaseField(columnName = "1", id = true)
    @SerializedName("id")
    String id;
    @DatabaseField(columnName = "2")
    @SerializedName("description")
    String description;
    @SerializedName("metricAmount")
    double metricAmount;
    @SerializedName("unit")
    String unit;
    /**
     * Defaults to 1, so a serving built without an amount counts as a single unit.
     */
    @SerializedName("amount")
    double numberOfUnits = 1;
    @SerializedName("metricUnit")
    String measurementDescription;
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
    @SerializedName("saturatedFat")
    transient double saturatedFat;
    @SerializedName("sodium")
    @DatabaseField(columnName = "7")
    transient double sodium;
    @SerializedName("sugar")
    @DatabaseField(columnName = "8")
    transient double sugar;
    /**
     * Foreign key to the FsFood row; ORMLite loads that food whenever the serving is read.
     */
    @DatabaseField(columnName = "9", foreign = true, foreignAutoRefresh = true)
    transient FsFood food;


    public FsServing() {
    }

    @Override
    public String toString() {
        return "Serving{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", metricAmout=" + metricAmount +
                ", unit='" + unit + '\'' +
                ", numberOfUnits=" + numberOfUnits +
                ", measurementDescription='" + measurementDescription + '\'' +
                ", calories=" + calories +
                ", carbohydrate=" + carbohydrate +
                ", protein=" + protein +
                ", fat=" + fat +
                ", saturatedFat=" + saturatedFat +
                '}';
    }
}
