/*
 * Maps one line of a meal: a serving multiplier and a link to an FsServing. Its FsMeal and
 * FsFavouriteMeal foreign columns are how those classes' collections find their parts, and each
 * linked object is refreshed automatically on load.
 */
package com.philips.moonshot.food_logging.model.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "71")
public class FsMealPart {
    @DatabaseField(generatedId = true, columnName = "1")
    Long id;

    @DatabaseField(columnName = "2")
    double servingMultiplier;

    @DatabaseField(columnName = "3", foreign = true, foreignAutoRefresh = true)
    FsServing serving;

    @DatabaseField(columnName = "4", foreign = true, foreignAutoRefresh = true)
    FsMeal meal;

    @DatabaseField(columnName = "5", foreign = true, foreignAutoRefresh = true)
    FsFavouriteMeal favouriteMeal;

    /**
     * Index i of fractions pairs with index i of fractionSymbols, so both arrays must keep the
     * same length and order.
     */
    public static final double[] fractions = new double[]{1.0 / 4, 1.0 / 3, 1.0 / 2, 2.0 / 3, 3.0 / 4};

    public static final char[] fractionSymbols = new char[]{'\u00BC', '\u2153', '\u00BD', '\u2154', '\u00BE',};

    public double getServingMultiplier() {
        return servingMultiplier;
    }

    public FsServing getServing() {
        return serving;
    }
}
