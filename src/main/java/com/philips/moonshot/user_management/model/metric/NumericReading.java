/*
 * Holds one double that Gson reads from a JSON field named value, exposed through a getter only.
 */
package com.philips.moonshot.user_management.model.metric;

import com.google.gson.annotations.SerializedName;

public class NumericReading
{
    @SerializedName("value")
    double value;

    public double getValue()
    {
        return value;
    }
}
