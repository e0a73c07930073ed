/*
 * Maps a logged meal row with a meal type id, a UTC timestamp, a loggedAt text value and an
 * optional DBEnergyIntake link that ORMLite refreshes when the row loads. It also has an eagerly
 * loaded collection of FsMealPart rows whose meal column references it. The class exposes only
 * getters, so besides ORMLite's own population, only code in this package sets the fields.
 */
package com.philips.moonshot.food_logging.model.db;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.model.database.observations.DBEnergyIntake;

@DatabaseTable(tableName = "70")
public class FsMeal {

    @DatabaseField(generatedId = true, columnName = "1")
    long id;

    @DatabaseField(columnName = "2")
    int mealTypeId;

    @DatabaseField(columnName = "3")
    long utcTimestamp;

    @ForeignCollectionField(columnName = "5", eager = true)
    ForeignCollection<FsMealPart> mealParts;

    @DatabaseField(columnName = "6", foreign = true, foreignAutoRefresh = true)
    DBEnergyIntake energyIntake;

    @DatabaseField(columnName = "10")
    String loggedAt;

    public long getId() {
        return id;
    }

    public int getMealTypeId() {
        return mealTypeId;
    }

    public long getUtcTimestamp() {
        return utcTimestamp;
    }

    public ForeignCollection<FsMealPart> getMealParts() {
        return mealParts;
    }

}
