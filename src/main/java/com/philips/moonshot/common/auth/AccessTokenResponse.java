/*
 * Gson-mapped reply that carries only the access token, read from the JSON field accessToken.
 */
package com.philips.moonshot.common.auth;

import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {
    @SerializedName("accessToken")
    String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

}
