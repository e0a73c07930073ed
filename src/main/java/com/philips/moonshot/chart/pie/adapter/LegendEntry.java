package com.philips.moonshot.chart.pie.adapter;

import java.text.NumberFormat;

/**
 * One legend row of a pie chart: the colour of its square, its name and the format of its value.
 */
public class LegendEntry {

    private final int color;
    private final String name;
    private final NumberFormat format;

    public LegendEntry(int color, String name, NumberFormat format) {
        this.color = color;
        this.name = name;
        this.format = format;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public NumberFormat getFormat() {
        return format;
    }
}
