/*
 * Generic pair of bounds, read and written as the JSON fields "lower" and "upper".
 */
package com.philips.moonshot.common.dashboard;

import com.google.gson.annotations.SerializedName;

public class Range<VALUE> {

    @SerializedName("lower") public VALUE lower;
    @SerializedName("upper")  public VALUE upper;

}
