/*
 * Holds one chart point's value and label, both final, plus an order that only the three-argument
 * constructor sets; EMPTY is a single shared zero-valued placeholder entry.
 */
package com.philips.moonshot.data_model.dashboard;

public class ChartEntry {

    public final static ChartEntry EMPTY = new ChartEntry(0,"0",0);

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    private final float value;
    private final String label;
    private int order;

    public ChartEntry(float value, String label) {
        this.value = value;
        this.label = label;

    }

    public ChartEntry(float value, String label, int order) {
        this.value = value;
        this.label = label;
        this.order = order;
    }

}
