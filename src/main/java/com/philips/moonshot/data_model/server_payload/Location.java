/*
 * Gson payload holding latitude and longitude as nullable Doubles under their own JSON names.
 */
package com.philips.moonshot.data_model.server_payload;

import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("latitude")
    Double latitude;

    @SerializedName("longitude")
    Double longitude;

    public Location(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
