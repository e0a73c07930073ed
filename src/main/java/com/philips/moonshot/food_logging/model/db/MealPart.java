/*
 * Persists one component of a meal: a Serving reference and a multiplier, with foreign columns
 * back to a Meal and a FavouriteMeal so their eager collections can gather it. Calories scale the
 * serving's value by the multiplier. The multiplier is displayed as whole units, followed by one
 * fraction character when the fractional part is close to an entry in the paired static tables.
 */
package com.philips.moonshot.food_logging.model.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.food_logging.model.Serving;

@DatabaseTable(tableName = "63")
public class MealPart {

    @DatabaseField(generatedId = true, columnName = "1")
    Long id;

    @DatabaseField(columnName = "2")
    double servingMultiplier;

    @DatabaseField(columnName = "3", foreign = true, foreignAutoRefresh = true)
    Serving serving;

    @DatabaseField(columnName = "4", foreign = true, foreignAutoRefresh = true)
    Meal meal;

    @DatabaseField(columnName = "5", foreign = true, foreignAutoRefresh = true)
    FavouriteMeal favouriteMeal;

    /**
     * getFractionSymbol looks up fractionSymbols by the index it matched in fractions, so the two
     * arrays must stay aligned.
     */
    public static final double[] fractions = new double[]{1.0 / 4, 1.0 / 3, 1.0 / 2, 2.0 / 3, 3.0 / 4};

    public static final char[] fractionSymbols = new char[]{'\u00BC', '\u2153', '\u00BD', '\u2154', '\u00BE',};

    public MealPart() {
    }

    public double getServingMultiplier() {
        return servingMultiplier;
    }

    public Serving getServing() {
        return serving;
    }

    public Meal getMeal() {
        return meal;
    }

    public FavouriteMeal getFavouriteMeal() {
        return favouriteMeal;
    }

    /**
     * Copies only the serving reference and the multiplier, so the Serving object is shared, not
     * duplicated. id, meal and favouriteMeal stay null, so the copy is unattached until an owner
     * is set, and saving it creates a new row.
     */
    public MealPart copy() {
        MealPart mealPart = new MealPart();
        mealPart.setServing(serving);
        mealPart.setServingMultiplier(servingMultiplier);
        return mealPart;
    }

    public void setServingMultiplier(double servingMultiplier) {
        this.servingMultiplier = servingMultiplier;
    }

    public void setServing(Serving serving) {
        this.serving = serving;
    }

    public void setMeal(Meal meal) {
        this.meal = meal;
    }

    public void setFavouriteMeal(FavouriteMeal favouriteMeal) {
        this.favouriteMeal = favouriteMeal;
    }

    /**
     * Uses the serving's NutritionFacts calories when that object exists, otherwise the serving's
     * own calories. For example, multiplier 1.5 with 200 calories gives 300, and no serving gives
     * 0.
     */
    public double getCalories() {
        if (serving != null) {
            return servingMultiplier * (serving.getNutritionFacts() != null
                    ? serving.getNutritionFacts().getCalories()
                    : serving.getCalories());
        }
        return 0;
    }

    public String getServingMultiplierText() {
        Character fractionSymbol = getFractionSymbol();
        // The int cast truncates, so 2.75 gives "2" here and the fraction symbol supplies the
        // rest.
        String result = Integer.toString((int) servingMultiplier);

        if (fractionSymbol == null) {
            return result;
        }

        result += fractionSymbol;
        return result;
    }

    // Returns the vulgar-fraction character matching the fractional part of the multiplier, or null.
    Character getFractionSymbol() {
        // The % 1 keeps only the fractional part. 2.5 gives 0.5, which matches fractions[2] and
        // returns fractionSymbols[2]. 0.33 is within 0.01 of 1/3 and matches index 1, while 0.1
        // matches nothing and yields null.
        double decimal = servingMultiplier % 1;
        for (int i = 0; i < fractions.length; i++) {
            if (Math.abs(decimal - fractions[i]) < 0.01) {
                return fractionSymbols[i];
            }
        }
        return null;
    }

    public Long getId() {
        return id;

    }
}
