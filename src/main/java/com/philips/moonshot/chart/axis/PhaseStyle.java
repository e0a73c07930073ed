package com.philips.moonshot.chart.axis;

import com.philips.moonshot.common.chart.AxisCalculator;

/**
 * Abstract class for an AxisCalculator for an Axis represented as phases.
 */
public abstract class PhaseStyle extends AxisCalculator {

    /**
     * In the subclasses shown, returns the color for a phase value.
     */
    public abstract int scaleRange(int scale);
}
