/*
 * Envelope that Gson serializes for the diagnostics upload: a bundle id, a user id and the list of
 * series, under the JSON names BundleId, UserId and Series.
 */
package com.philips.moonshot.diagnostics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;

public class DataBundle {
    @SerializedName("Series")
    ArrayList<DataSeries> series = new ArrayList<>(1);
    @SerializedName("BundleId")
    String bundleId;
    @SerializedName("UserId")
    String userId;

    public DataBundle(String bundleId, String userId, Collection<DataSeries> series) {
        this.bundleId = bundleId;
        this.userId = userId;
        // The elements are copied into the bundle's own list, so later changes to the passed
        // collection do not affect it; a null collection throws.
        this.series.addAll(series);
    }
}
