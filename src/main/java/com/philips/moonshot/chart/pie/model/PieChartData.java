/*
 * Holds the numbers behind a pie chart: an optional center value and a map of keyed slices. Each
 * slice is a value with a divider whose quotient is its ratio. The sum of ratios and an empty flag
 * are cached, so getTotal and isEmpty only return fields. Each mutator that changes state fires a
 * PropertyChangeEvent named after a PieChartProperty constant, which listeners use to redraw.
 */
package com.philips.moonshot.chart.pie.model;

import java.beans.ConstructorProperties;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PieChartData {

    /**
     * Center value of the pie chart.
     */
    private Double centerValue;

    /**
     * The constructor swaps a null map for an empty HashMap, but setValues stores its argument as
     * given, null included, which is why the getters check for null.
     */
    private Map<String, PieSliceValue> values;

    /**
     * total and empty are kept current only by the constructor, putValue and setValues. Editing the map directly
     * bypasses them.
     */
    private double total;
    /**
     * True when the map is null, has no keys, or maps every key to null.
     */
    private boolean empty;

    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public PieChartData() {
        this(null, null);
    }

    public PieChartData(Double centerValue, Map<String, PieSliceValue> values) {
        this.centerValue = centerValue;
        if (values != null) {
            this.values = values;
        } else {
            this.values = new HashMap<>();
        }
        updateEmpty();
        total = sumValues(this.values);
    }

    public void addListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    public void putValue(String key, PieSliceValue value) {
        PieSliceValue oldValue = values.get(key);
        // PieSliceValue does not override equals, so only the very same instance counts as
        // unchanged; a new instance with equal numbers still replaces the old one and fires.
        if (!value.equals(oldValue)) {
            values.put(key, value);

            double oldRatio = oldValue == null ? 0 : oldValue.getRatio();
            // Adjusts the total by the difference instead of re-summing: with total 1.5, replacing
            // a slice of ratio 0.5 by one of 0.8 gives 0.8 - 0.5 + 1.5 = 1.8.
            total = value.getRatio() - oldRatio + total;
            updateEmpty();

            changeSupport.firePropertyChange(PieChartProperty.PIE_VALUE.name(), oldValue, value);
        }
    }

    public Double getCenterValue() {
        return centerValue;
    }

    public void setCenterValue(Double centerValue) {
        if (this.centerValue == null || !this.centerValue.equals(centerValue)) {
            Double oldCenterValue = this.centerValue;
            this.centerValue = centerValue;
            changeSupport.firePropertyChange(PieChartProperty.CENTER_VALUE.name(), oldCenterValue, centerValue);
        }
    }

    public int getSize() {
        return values == null ? 0 : values.size();
    }

    public Set<String> getKeys() {
        return values == null ? null : values.keySet();
    }

    public PieSliceValue getValue(String key) {
        return values == null ? null : values.get(key);
    }

    public void setValues(Map<String, PieSliceValue> values) {
        // Compares by reference, so passing the same map after editing it in place neither
        // recomputes total nor fires an event.
        if (this.values != values) {
            Map<String, PieSliceValue> oldValues = this.values;
            this.values = values;
            updateEmpty();
            total = sumValues(this.values);

            changeSupport.firePropertyChange(PieChartProperty.PIE_VALUES.name(), oldValues, this.values);
        }
    }

    public boolean isEmpty() {
        return empty;
    }

    private void updateEmpty() {
        if (values == null || values.size() == 0) {
            empty = true;
        } else {
            for (PieSliceValue value : values.values()) {
                if (value != null) {
                    empty = false;
                    return;
                }
            }
            // Reached only when every key maps to null.
            empty = true;
        }
    }

    public double getTotal() {
        return total;
    }

    private double sumValues(Map<String, PieSliceValue> values) {
        double sum = 0;
        if (values != null) {
            Collection<PieSliceValue> ratios = values.values();
            for (PieSliceValue value : ratios) {
                if (value != null) {
                    sum += value.getRatio();
                }
            }
        }
        return sum;
    }

    public enum PieChartProperty {
        CENTER_VALUE,
        PIE_VALUES,
        PIE_VALUE
    }

    public static class PieSliceValue {

        double value;
        double divider;

        @ConstructorProperties({"value", "divider"})
        public PieSliceValue(double value, double divider) {
            this.value = value;
            this.divider = divider;
        }

        public double getValue() {
            return value;
        }

        /**
         * Example: value 30 and divider 60 give 0.5; a divider of 0 gives infinity or NaN under
         * double division, not an exception.
         */
        public double getRatio() {
            return value / divider;
        }
    }
}
