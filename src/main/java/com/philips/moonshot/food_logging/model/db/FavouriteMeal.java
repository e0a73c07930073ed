/*
 * Persists a saved meal as an ORMLite row with a name, category, timestamp, server id, a sync
 * state, an optional link to a Meal row and an eagerly loaded collection of MealPart rows whose
 * favouriteMeal column points back here. Total calories are not stored but summed from those parts
 * on each call, so they follow whatever parts were loaded with the row.
 */
package com.philips.moonshot.food_logging.model.db;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "62")
public class FavouriteMeal {

    @DatabaseField(generatedId = true, columnName = "1")
    long id;

    @DatabaseField(columnName = "2")
    String name;

    @ForeignCollectionField(columnName = "4", eager = true)
    ForeignCollection<MealPart> mealParts;

    @DatabaseField(columnName = "5", foreign = true, foreignAutoRefresh = true)
    Meal meal;

    /**
     * Every new instance starts as NEW. ENUM_INTEGER stores the constant's ordinal, so reordering
     * SyncState constants would change the meaning of rows already saved.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER, columnName = "6")
    SyncState state = SyncState.NEW;

    @DatabaseField(columnName = "7")
    long serverId;

    @DatabaseField(columnName = "8")
    long utcTimestamp;

    @SerializedName("category")
    @DatabaseField(columnName = "9")
    String mealCategory;

    /**
     * Adds each part's getCalories(), which already applies that part's serving multiplier. No
     * parts gives 0, and parts of 100 and 250 calories give 350.
     */
    public double getTotalCalories() {
        double calorie = 0;
        for (MealPart part : mealParts) {
            calorie += part.getCalories();
        }
        return calorie;
    }

    public void setName(String str) {
        name = str;
    }

    public void setState(SyncState syncState) {
        state = syncState;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public long getId() {
        return id;
    }

    public void setUtcTimestamp(long value) {
        this.utcTimestamp = value;
    }

    public void setMealCategory(String value) {
        this.mealCategory = value;
    }

    public String getName() {
        return name;
    }

    public ForeignCollection<MealPart> getMealParts() {
        return mealParts;
    }

    public long getServerId() {
        return this.serverId;
    }

    public long getUtcTimestamp(){
        return utcTimestamp;
    }

    public String getMealCategory(){
        return mealCategory;
    }
}
