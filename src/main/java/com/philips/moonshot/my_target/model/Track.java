/*
 * Base of the goal tracks serialized with Gson: a TrackType name and an expiry date stored under
 * the "exprityDate" key.
 */
package com.philips.moonshot.my_target.model;

import com.google.gson.annotations.SerializedName;

public abstract class Track<T> {

    public static final Track EMPTY = new Track() {
        private Object lock = new Object();
    };

    @SerializedName("name")
    TrackType name;

    @SerializedName("exprityDate")
    String expiryDate;
}
