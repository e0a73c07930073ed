/*
 * Kinds of measured value, each with a numeric id, string resources for its metric and imperial
 * labels, and the number of decimals to show in each system. UnitSystem reads these fields to
 * choose a label or a precision.
 */
package com.philips.moonshot.common.units2;

import android.support.annotation.NonNull;

import com.philips.moonshot.R.string;

public enum MeasureType {
    /**
     * Arguments are id, metric label, imperial label, metric decimals, imperial decimals; e.g.
     * HEIGHT shows 0 decimals in metric and 2 in imperial.
     */
    HEIGHT(0, string.lblHeightCm, string.lblHeightFeet, 0, 2),
    WEIGHT(1, string.lblWeightKg, string.lblWeightPounds, 1, 1),
    PERCENTAGE(2, string.lblPercentage, string.lblPercentage, 0, 0),
    KILOCALORIE(3, string.kcal_text, string.kcal_text, 0, 0),
    STEP(4, string.metrics_steps, string.metrics_steps, 0, 0),
    MINUTE(5, string.mins_text, string.mins_text, 0, 0),
    HOUR(6, string.lblHour, string.lblHour, 0, 0),
    DISTANCE(7, string.lblElevationM, string.lblHeightFeet, 0, 0),
    TEMPERATURE(8, string.dashboard_day_section_item_minor_text_null_centigrade, string.dashboard_day_section_item_minor_text_null_fahrenheit, 1, 1);


    private final int id;
    final int metricLabel;
    final int imperialLabel;
    final int metricDecimals;
    final int imperialDecimals;

    MeasureType(int id, final int metricLabel, final int imperialLabel, int metricDecimals, int imperialDecimals) {
        this.id = id;
        this.metricLabel = metricLabel;
        this.imperialLabel = imperialLabel;
        this.metricDecimals = metricDecimals;
        this.imperialDecimals = imperialDecimals;
    }

    /**
     * Searches linearly by the declared id, not by ordinal. An unlisted id, e.g. 9, throws
     * IllegalArgumentException instead of returning null.
     */
    @NonNull
    public static MeasureType fromId(int id) {
        for (MeasureType measureType : values()) {
            if (measureType.id == id) {
                return measureType;
            }
        }

        throw new IllegalArgumentException(String.format("Could not find unit instance for value %s. Did you set unit attribute in view?", id));
    }

    public int getLabelRes(final UnitSystem unitSystem) {
        // Any system other than METRIC, including null, gets the imperial label.
        return unitSystem == UnitSystem.METRIC ? metricLabel : imperialLabel;
    }
}
