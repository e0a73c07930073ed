/*
 * Holds one observation as Gson reads it from JSON, with every value kept as an unparsed string
 * and read back through plain getters. There is no validation or conversion here.
 */
package com.philips.moonshot.newsfeed.model.observation;

import com.google.gson.annotations.SerializedName;

/**
 * One observation of a feedback card's "data" list, with its values as raw text; ObservationItem
 * parses them.
 */
public class DataPoint {
    /**
     * Gson matches each field to its SerializedName key. A key missing from the JSON leaves that
     * field null, so any getter may return null.
     */
    @SerializedName("observationName")
    String observationName;

    @SerializedName("value")
    String value;

    @SerializedName("target")
    String target;

    @SerializedName("targetText")
    String targetText;

    @SerializedName("footnote")
    String footnote;

    @SerializedName("startValue")
    String startValue;

    @SerializedName("endValue")
    String endValue;

    public String getObservationName() {
        return observationName;
    }

    public String getValue() {
        return value;
    }

    public String getTarget() {
        return target;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getStartValue() {
        return startValue;
    }

    public String getEndValue() {
        return endValue;
    }
}
