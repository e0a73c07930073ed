/*
 * Holds pie chart data: an optional center value, a list of slices and a label. Only
 * setCenterValue notifies listeners, by firing a CENTER_VALUE property change through
 * PropertyChangeSupport; setLabel and changes to the slice list notify no one. Each slice's share
 * is its value divided by its divider, and getTotal adds these shares.
 */
package com.philips.moonshot.my_data.metric;

import java.beans.ConstructorProperties;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

public class PieChartData {
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private Double centerValue;
    private List<Slice> slices;
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public enum ChartValueType {
        CENTER_VALUE, PIE_VALUES, PIE_VALUE
    }

    /**
     * A null slice list becomes an empty list, so getSliceCount and getSlices never see null. A
     * given list is kept, not copied, so outside changes to it show here.
     */
    public PieChartData(Double centerValue, List<Slice> slices, String label) {
        this.centerValue = centerValue;
        if (slices != null) {
            this.slices = slices;
        } else {
            this.slices = new ArrayList<Slice>();
        }
        this.label = label;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public Double getCenterValue() {
        return centerValue;
    }

    public void setCenterValue(Double centerValue) {
        // Fires only when the value changes; for example, 3.0 to 3.0 sends nothing and 3.0 to 4.0
        // sends old 3.0 and new 4.0. When the current value is null, PropertyChangeSupport fires
        // even if the argument is also null, because it fires whenever either value is null.
        if (this.centerValue == null || !this.centerValue.equals(centerValue)) {
            Double oldValue = this.centerValue;
            this.centerValue = centerValue;
            propertyChangeSupport.firePropertyChange(ChartValueType.CENTER_VALUE.name(), oldValue, centerValue);
        }
    }

    public int getSliceCount() {
        return slices == null ? 0 : slices.size();
    }

    public double getTotal() {
        return sumValues(slices);
    }

    /**
     * A null list gives 0 and null slices are skipped. For example, slices of 30/60 and 15/60 give
     * 0.5 + 0.25 = 0.75.
     */
    private double sumValues(List<Slice> pieValues) {
        double sum = 0;
        if (pieValues != null) {
            for (Slice v: pieValues) {
                if (v != null) {
                    sum += v.getRatio();
                }
            }
        }
        return sum;
    }

    /**
     * An index outside 0 to getSliceCount() - 1 throws the list's IndexOutOfBoundsException.
     */
    public Slice getSlice(int position) {
        return slices.get(position);
    }

    public List<Slice> getSlices() {
        return slices;
    }

    public static class Slice {
        int value;
        double divider;
        String name;
        int color;

        @ConstructorProperties({"name", "value", "divider", "color"})
        public Slice(String name, int value, double divider, int color) {
            this.name = name;
            this.value = value;
            this.divider = divider;
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public int getColor() {
            return color;
        }

        /**
         * value is an int and divider a double, so the division is done in floating point; for
         * example, 1 / 4.0 gives 0.25. A divider of 0 gives Infinity or NaN rather than an
         * exception.
         */
        public double getRatio() {
            return value / divider;
        }

    }
}
