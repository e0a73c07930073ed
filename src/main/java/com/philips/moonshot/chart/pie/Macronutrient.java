package com.philips.moonshot.chart.pie;

/**
 * Enum identifying each nutrient represented in the pie chart
 */
public enum Macronutrient {
    /**
     * Constant names serve as the map keys for slice colors and legend entries.
     */
    CARBOHYDRATE,
    FAT,
    PROTEIN,
    SUGAR,
    SODIUM
}
