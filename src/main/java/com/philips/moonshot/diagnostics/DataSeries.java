package com.philips.moonshot.diagnostics;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Map;

/**
 * One device's key-value pairs in a DataBundle; the SerializedName values set the JSON keys.
 */
public class DataSeries {
    @SerializedName("Name")
    String name;
    @SerializedName("Timestamp")
    Date timestamp;
    @SerializedName("CreatedBy")
    String createdBy;
    @SerializedName("Data")
    Map<String, String> pairs;

    public DataSeries(String name, Date timestamp, String createdBy, Map<String, String> pairs) {
        this.name = name;
        this.timestamp = timestamp;
        this.createdBy = createdBy;
        this.pairs = pairs;
    }
}
