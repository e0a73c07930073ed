/*
 * Metric and imperial unit systems. Each constant overrides getLabelRes and getDecimals to read
 * its own side of a MeasureType, and toString returns the lowercase name passed to the
 * constructor.
 */
package com.philips.moonshot.common.units2;

import java.util.Locale;

public enum UnitSystem {
    METRIC("metric") {
        @Override public int getLabelRes(final MeasureType measureType) {
            return measureType.metricLabel;
        }

        @Override public int getDecimals(final MeasureType measureType) {
            return measureType.metricDecimals;
        }
    }, IMPERIAL("imperial") {
        @Override public int getLabelRes(final MeasureType measureType) {
            return measureType.imperialLabel;
        }

        @Override public int getDecimals(final MeasureType measureType) {
            return measureType.imperialDecimals;
        }
    };

    private final String label;

    abstract public int getLabelRes(final MeasureType measureType);

    abstract public int getDecimals(final MeasureType measureType);

    UnitSystem(String label) {
        this.label = label;
    }

    public String toString() {
        return label;
    }

    /**
     * Only a country code of exactly "US" selects IMPERIAL; e.g. a British locale, or a locale
     * with no country, gives METRIC.
     */
    public static UnitSystem fromLocale(final Locale locale) {
        switch (locale.getCountry()) {
            case "US":
                return IMPERIAL;
            default:
                return METRIC;
        }
    }
}
