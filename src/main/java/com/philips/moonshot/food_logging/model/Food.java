/*
 * Food record mapped three ways: to ORMLite table 60 through the DatabaseField columns, to JSON
 * through Gson, and to Parcels through Parceler's generated Food$$Parcelable. Plain getters and
 * setters expose every field, and getDate formats lastLookUpTimestamp with DateFormatter.
 */
package com.philips.moonshot.food_logging.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.food_logging.model.db.Meal;

import java.util.Collection;

import org.parceler.Parcel;

@DatabaseTable(tableName = "60")
@Parcel
public class Food {
    @DatabaseField(columnName = "1")
    int fsid;

    /**
     * Primary key of table 60 and not generated, so it must be unique and set before the row is
     * created.
     */
    @DatabaseField(columnName = "6", id = true)
    @SerializedName("id")
    String id;

    @SerializedName("name")
    @DatabaseField(columnName = "2")
    String name;

    /**
     * Has no DatabaseField, so it is not stored in table 60 and is null after a database read; it
     * does travel in the Parcel.
     */
    String brandName;

    @DatabaseField(columnName = "4")
    String description;

    @DatabaseField(columnName = "3")
    long lastLookUpTimestamp;

    @SerializedName("serving")
    @ForeignCollectionField(eager = true)
    transient Collection<Serving> servings;

    /**
     * Column 5 holds the Meal's id; foreignAutoRefresh makes ORMLite load the whole Meal when the
     * Food is read, and being transient, Gson's default configuration skips it.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "5")
    transient Meal meal;

    public String getBrandName() {
        return brandName;
    }

    public String getDate() {
        return DateFormatter.format(lastLookUpTimestamp);
    }

    public String getDescription() {
        return description;
    }

    public Food getFood() {
        return this;
    }

    public int getFsid() {
        return fsid;
    }

    public String getId() {
        return id;
    }

    public long getLastLookUpTimestamp() {
        return lastLookUpTimestamp;
    }

    public Meal getMeal() {
        return meal;
    }

    public String getName() {
        return name;
    }

    public Collection<Serving> getServings() {
        return servings;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFsid(int fsid) {
        this.fsid = fsid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastLookUpTimestamp(long lastLookUpTimestamp) {
        this.lastLookUpTimestamp = lastLookUpTimestamp;
    }

    public void setMeal(Meal meal) {
        this.meal = meal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServings(Collection<Serving> servings) {
        this.servings = servings;
    }

    /**
     * Leaves out fsid, the timestamp, servings and meal.
     */
    public String toString() {
        return "Food{" + "id=" + id + ", name='" + name + '\'' + ", brand='" + brandName + '\'' + ", description='" + description + '\'' + '}';
    }
}
