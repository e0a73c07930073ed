/*
 * Gson request body that pairs an offBoard flag with a businessPartnerId; with no getters, its
 * values only leave the object through serialization.
 */
package com.philips.moonshot.partner.model;

import com.google.gson.annotations.SerializedName;

public class OffboardRequest {

    @SerializedName("offBoard")
    private boolean offBoard;

    @SerializedName("businessPartnerId")
    private String partnerId;

    public OffboardRequest(boolean offBoard, String partnerId) {
        this.offBoard = offBoard;
        this.partnerId = partnerId;
    }
}
