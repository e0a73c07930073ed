/*
 * Gson maps the JSON keys incidentID, errorCode and description onto the three fields.
 * APIErrorMapper also builds instances directly for the network and redirect cases.
 */
package com.philips.moonshot.common.network.apierror;

import com.google.gson.annotations.SerializedName;

/**
 * Class that represents the standard API error response body.
 */
public class APIException {
    @SerializedName("incidentID")
    String incidentId;

    /**
     * Package-private so the matchers and the mapper can read it. An empty or absent value makes
     * parseApiException reject the body.
     */
    @SerializedName("errorCode")
    String errorCode;

    @SerializedName("description")
    String description;


    public APIException(String incidentId, String errorCode, String description) {
        this.incidentId = incidentId;
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "APIException{" +
                "incidentID='" + incidentId + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    public String getDescription() {
        return description;
    }
}
