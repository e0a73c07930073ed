/*
 * Ties one Serving to a Meal or a FavouriteMeal with a multiplier for how many servings were
 * eaten. It derives display text and calories from that multiplier. formatServingMultiplier writes
 * the whole part, followed by a symbol when the remainder is near one of the listed fractions.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "63")
public class MealPart {

    @DatabaseField(columnName = "1", generatedId = true)
    Long id;

    @DatabaseField(columnName = "2")
    double servingMultiplier;

    @DatabaseField(columnName = "3", foreign = true, foreignAutoRefresh = true)
    Serving serving;

    @DatabaseField(columnName = "4", foreign = true, foreignAutoRefresh = true)
    Meal meal;

    @DatabaseField(columnName = "5", foreign = true, foreignAutoRefresh = true)
    FavouriteMeal favouriteMeal;

    public void setServingMultiplier(double servingMultiplier) {
        this.servingMultiplier = servingMultiplier;
    }

    public void setFavouriteMeal(FavouriteMeal favouriteMeal) {
        this.favouriteMeal = favouriteMeal;
    }

    public void setMeal(Meal meal) {
        this.meal = meal;
    }

    public void setServing(Serving serving) {
        this.serving = serving;
    }

    public Long getId() {
        return id;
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

    public static final double fractions[] = new double[] {0.25, 0.3333333333333333, 0.5, 0.6666666666666666, 0.75};
    public static final char fractionSymbols[] = new char[] {(char) 188, (char) 8531, (char) 189, (char) 8532, (char) 190};

    /**
     * Takes the remainder after whole units and returns the symbol of the first listed fraction
     * within 0.01 of it, or null. For 2.33 the remainder is about 0.33, which is 0.0033 from
     * 0.3333, so it picks fractionSymbols[1].
     */
    Character getFractionSymbol() {
        double frac = servingMultiplier % 1.0;

        Character index = null;
        for (int i = 0; i < fractions.length; i++) {
            if (Math.abs(frac - fractions[i]) < 0.01) {
                index = fractionSymbols[i];
                break;
            }
        }

        return index;
    }

    public String formatServingMultiplier() {
        Character fractionChar = getFractionSymbol();

        // The cast truncates toward zero, so 0.5 shows as "0" plus a symbol, and 1.1 shows as just
        // "1" because its remainder has no symbol.
        String format = Integer.toString((int) servingMultiplier);
        if (fractionChar != null) {
            format += fractionChar;
        }
        return format;
    }

    /**
     * Copies only the serving and the multiplier. id, meal and favouriteMeal stay null, so ORMLite
     * generates a new id when the copy is created, and the copy must be linked to its owner
     * separately.
     */
    public MealPart copy() {
        MealPart mealPart = new MealPart();
        mealPart.setServing(serving);
        mealPart.setServingMultiplier(servingMultiplier);
        return mealPart;
    }

    /**
     * A missing serving or missing nutrition facts gives 0; otherwise the result is the multiplier
     * times the serving's calories, for example 1.5 × 200 = 300.
     */
    public double getCalories() {
        return serving != null ? serving.getNutritionFacts() != null ? servingMultiplier * serving.getNutritionFacts().getCalories() : 0 : 0;
    }
}
