/*
 * Builds pie chart data holding running totals of five macronutrients across meal parts, plus a
 * calorie total stored as the chart's center value. calculate seeds a fresh chart with all five
 * slice keys and hands it to accumulate, which adds each part's nutrition facts scaled by its
 * serving multiplier. Because accumulate adds to whatever the chart already holds, callers can
 * call it again with more meal parts to extend an existing chart.
 */
package com.philips.moonshot.food_logging.nutrition;

import com.philips.moonshot.chart.pie.Macronutrient;
import com.philips.moonshot.chart.pie.model.PieChartData;
import com.philips.moonshot.data_model.database.food_logging.MealPart;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for calculating PieChartData with help of Macronutrient enumeration values.
 */
public class NutritionCalculator {
    /**
     * Passes null meal parts, so the chart holds the five slice keys with null values and
     * accumulate changes nothing else.
     */
    public static PieChartData create() {
        return calculate(null);
    }

    public static PieChartData calculate(Collection<MealPart> mealParts) {
        PieChartData chartData = new PieChartData();
        Map<String, PieChartData.PieSliceValue> values = new HashMap<String, PieChartData.PieSliceValue>();

        // Keys are inserted with null values so every slice key exists even if no meal part adds
        // to it; accumulate reads a null slice as 0.0.
        values.put(Macronutrient.CARBOHYDRATE.name(), null);
        values.put(Macronutrient.FAT.name(), null);
        values.put(Macronutrient.PROTEIN.name(), null);
        values.put(Macronutrient.SODIUM.name(), null);
        values.put(Macronutrient.SUGAR.name(), null);

        chartData.setValues(values);

        accumulate(chartData, mealParts);
        return chartData;
    }

    public static void accumulate(PieChartData chartData, Collection<MealPart> mealParts) {
        // A null chart or null collection leaves the chart untouched, including its center value.
        if (chartData == null || mealParts == null) {
            return;
        }

        // The previous center value is read once here and added to the new calorie total only
        // after the loop.
        Double centerValue = chartData.getCenterValue();
        double summaryCaloriesValue = 0;

        for (MealPart mealPart : mealParts) {
            // Parts without nutrition facts are skipped entirely and add neither slice values nor
            // calories.
            if (mealPart.getServing().getNutritionFacts() != null) {
                double mealPartsMultiplier = mealPart.getServingMultiplier();

                // Each slice gets a new value of old total plus amount times multiplier; for
                // example, an existing carbohydrate total of 10.0 plus 20 carbohydrate at
                // multiplier 1.5 gives 40.0.
                chartData.putValue(
                        Macronutrient.CARBOHYDRATE.name(),
                        new PieChartData.PieSliceValue(
                                (chartData.getValue(Macronutrient.CARBOHYDRATE.name()) == null ? 0.0
                                        : chartData.getValue(Macronutrient.CARBOHYDRATE.name())
                                        .getValue()) +
                                        mealPart.getServing().getNutritionFacts().getCarbohydrate() * mealPartsMultiplier, 1.0));

                chartData.putValue(
                        Macronutrient.FAT.name(),
                        new PieChartData.PieSliceValue(
                                (chartData.getValue(Macronutrient.FAT.name()) == null ? 0.0
                                        : chartData.getValue(Macronutrient.FAT.name())
                                        .getValue()) +
                                        mealPart.getServing().getNutritionFacts().getFat() * mealPartsMultiplier, 1.0));

                chartData.putValue(
                        Macronutrient.PROTEIN.name(),
                        new PieChartData.PieSliceValue(
                                (chartData.getValue(Macronutrient.PROTEIN.name()) == null ? 0.0
                                        : chartData.getValue(Macronutrient.PROTEIN.name())
                                        .getValue()) +
                                        mealPart.getServing().getNutritionFacts().getProtein() * mealPartsMultiplier, 1.0));

                // Unlike the other four slices, the sodium slice is built with 1000.0 as its
                // second argument.
                chartData.putValue(
                        Macronutrient.SODIUM.name(),
                        new PieChartData.PieSliceValue(
                                (chartData.getValue(Macronutrient.SODIUM.name()) == null ? 0.0
                                        : chartData.getValue(Macronutrient.SODIUM.name())
                                        .getValue()) +
                                        mealPart.getServing().getNutritionFacts().getSodium() * mealPartsMultiplier, 1000.0));

                chartData.putValue(
                        Macronutrient.SUGAR.name(),
                        new PieChartData.PieSliceValue(
                                (chartData.getValue(Macronutrient.SUGAR.name()) == null ? 0.0
                                        : chartData.getValue(Macronutrient.SUGAR.name())
                                        .getValue()) +
                                        mealPart.getServing().getNutritionFacts().getSugar() * mealPartsMultiplier, 1.0));

                // Calories are summed locally instead of stored in a slice; for example, parts of
                // 100 calories at multiplier 2 and 50 at multiplier 1 add 250.
                summaryCaloriesValue +=
                        mealPart.getServingMultiplier() * mealPart.getServing().getNutritionFacts().getCalories();
            }
        }

        // A null previous center value counts as 0.0; with a previous 200.0 and the 250 above, the
        // center becomes 450.0.
        chartData.setCenterValue((centerValue == null ? 0.0 : centerValue) + summaryCaloriesValue);
    }
}
