/*
 * Response with one status string, read by Gson from the key given in the annotation.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("status:")
    String status;

    public String getStatus() {
        return status;
    }
}
