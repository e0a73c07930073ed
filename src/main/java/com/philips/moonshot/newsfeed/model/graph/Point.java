/*
 * One graph sample. The value and target are kept as text, and ObservationItem parses them to
 * numbers later. The date must be set before the point is added to a Graph, which orders points by
 * it.
 */
package com.philips.moonshot.newsfeed.model.graph;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Point {
    @SerializedName("value")
    String value;

    @SerializedName("target")
    String target;

    Date date;

    public void setValue(String value) {
        this.value = value;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getValue() {
        return value;
    }

    public String getTarget() {
        return target;
    }

    public Date getDate() {
        return date;
    }
}
