/*
 * ORMLite row for one eaten meal: a generated id, a meal type number, a UTC timestamp, and an
 * eager collection of FsMealPart rows linked back through FsMealPart.meal. It also holds a
 * DBEnergyIntake reference that is refreshed whenever the meal is read.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;

@DatabaseTable(tableName = "67")
public class FsMeal {

    @DatabaseField(columnName = "1", generatedId = true)
    long id;

    @DatabaseField(columnName = "2")
    int mealTypeId;

    @DatabaseField(columnName = "3")
    long utcTimestamp;

    @ForeignCollectionField(eager = true, columnName = "5")
    ForeignCollection<FsMealPart> mealParts;

    @DatabaseField(columnName = "6", foreign = true, foreignAutoRefresh = true)
    DBEnergyIntake energyIntake;
}
