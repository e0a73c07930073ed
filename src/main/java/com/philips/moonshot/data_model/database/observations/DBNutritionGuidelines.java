/*
 * Records seven yes-or-no flags for nutrition guideline categories against one timed observation,
 * one boolean column each. Primitive booleans default to false, so a new row holds false in every
 * column.
 */
package com.philips.moonshot.data_model.database.observations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.data_model.database.TimedObservation;

@DatabaseTable(tableName = "84")
public class DBNutritionGuidelines extends TimedObservation {

    @DatabaseField(columnName = "1")
    boolean fruitsAndVeggies;

    @DatabaseField(columnName = "2")
    boolean fat;

    @DatabaseField(columnName = "3")
    boolean grain;

    @DatabaseField(columnName = "4")
    boolean protein;

    @DatabaseField(columnName = "5")
    boolean sugar;

    @DatabaseField(columnName = "6")
    boolean salt;

    @DatabaseField(columnName = "7")
    boolean glassesOfWater;
}
