/*
 * ORMLite table for a named favourite meal, with a generated id and an eager collection of
 * FsMealPart rows that point back through FsMealPart.favouriteMeal.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "69")
public class FsFavouriteMeal {

    @DatabaseField(columnName = "1", generatedId = true)
    long id;

    @DatabaseField(columnName = "2")
    String name;

    @ForeignCollectionField(eager = true, columnName = "4")
    ForeignCollection<FsMealPart> mealParts;

}
