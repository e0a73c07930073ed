/*
 * Links one FsServing to an FsMeal or an FsFavouriteMeal, scaled by servingMultiplier; each
 * foreign reference is refreshed when the part is loaded.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "68")
public class FsMealPart {

    @DatabaseField(columnName = "1", generatedId = true)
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
     * fractions and fractionSymbols are index-aligned: the symbol at position i goes with the
     * fraction at position i.
     */
    public static final double fractions[] = new double[]{0.25, 0.3333333333333333, 0.5, 0.6666666666666666, 0.75};
    public static final char fractionSymbols[] = new char[]{(char) 188, (char) 8531, (char) 189, (char) 8532, (char) 190};
}
