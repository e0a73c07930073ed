/*
 * Persists a named meal saved for reuse. Its parts are an eager foreign collection of MealPart
 * rows that point back through MealPart.favouriteMeal. A new instance starts in the NEW sync
 * state. The server id and sync state are set separately, and total calories are summed from the
 * parts on demand.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "62")
public class FavouriteMeal {

    @DatabaseField(columnName = "1", generatedId = true)
    long id;
    @DatabaseField(columnName = "2")
    String name;
    /**
     * Because the collection is eager, ORMLite loads the parts when the favourite is queried
     * rather than on first iteration.
     */
    @ForeignCollectionField(eager = true, columnName = "4")
    ForeignCollection<MealPart> mealParts;
    @DatabaseField(columnName = "5", foreign = true, foreignAutoRefresh = true)
    Meal meal;
    @DatabaseField(columnName = "6", dataType = DataType.ENUM_INTEGER)
    SyncableEntry.SyncState state = SyncableEntry.SyncState.NEW;

    @DatabaseField(columnName = "7")
    long serverId;
    @DatabaseField(columnName = "8")
    long utcTimestamp;
    /**
     * Gson reads and writes this field under the key "category".
     */
    @DatabaseField(columnName = "9")
    @SerializedName("category")
    String mealCategory;

    public FavouriteMeal() {
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setState(SyncableEntry.SyncState state) {
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUtcTimestamp(long utcTimestamp) {
        this.utcTimestamp = utcTimestamp;
    }

    public void setMealCategory(String mealCategory) {
        this.mealCategory = mealCategory;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ForeignCollection<MealPart> getMealParts() {
        return mealParts;
    }

    public long getServerId() {
        return serverId;
    }

    public long getUtcTimestamp() {
        return utcTimestamp;
    }

    /**
     * Adds up MealPart.getCalories over all parts. A null collection or an empty one gives 0; for
     * example, parts of 150 and 250 give 400.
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
