/*
 * Maps a saved-meal table holding a name, a loggedAt text value and an eagerly loaded collection
 * of FsMealPart rows whose favouriteMeal column references it. The id is generated on insert, so
 * it reads 0 until the row is created.
 */
package com.philips.moonshot.food_logging.model.db;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "72")
public class FsFavouriteMeal {

    @DatabaseField(generatedId = true, columnName = "1")
    long id;

    @DatabaseField(columnName = "2")
    String name;

    @ForeignCollectionField(columnName = "4", eager = true)
    ForeignCollection<FsMealPart> mealParts;

    @DatabaseField(columnName = "8")
    String loggedAt;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ForeignCollection<FsMealPart> getMealParts() {
        return mealParts;
    }

    public void setLoggedAt(String loggedAt){
        this.loggedAt = loggedAt;
    }
}
