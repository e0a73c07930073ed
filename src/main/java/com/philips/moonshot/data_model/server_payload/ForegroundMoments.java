/*
 * Gson payload that wraps a list of strings under the JSON key foregroundMoments; the list
 * reference is stored as passed.
 */
package com.philips.moonshot.data_model.server_payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForegroundMoments {

    @SerializedName("foregroundMoments")
    List<String> foregroundMoments;

    public ForegroundMoments(List<String> foregroundMoments) {
        this.foregroundMoments = foregroundMoments;
    }
}
