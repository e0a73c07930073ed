package com.philips.moonshot.chart.series;

/**
 * To capture series with category values:
 * &lt;timestamp,{"v": {"value": 3300.0, "category": "kcal"}}&gt;
 */
public class CategoryValueSeries extends ValueWrapper<CategoryValue> {
}
