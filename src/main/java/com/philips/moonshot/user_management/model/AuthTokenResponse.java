/*
 * Holds a token reply read by Gson. Each token key has a snake-case field and a camel-case field,
 * so either spelling fills it, and the getters merge each pair.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class AuthTokenResponse {
    @SerializedName("access_token")
    String access_token;

    @SerializedName("accessToken")
    String accessToken;

    @SerializedName("token_type")
    String token_type;

    @SerializedName("tokenType")
    String tokenType;

    @SerializedName("userId")
    String userId;

    // Prefers the camel-case key, falls back to the snake-case one
    public String getAccessToken() {
        return this.accessToken != null ? this.accessToken : this.access_token;
    }

    /**
     * Same preference as the access token: with only "token_type" in the JSON, tokenType is null
     * and the snake-case value is returned. With neither key present, null is returned.
     */
    public String getTokenType() {
        return this.tokenType != null ? this.tokenType : this.token_type;
    }

    public String getUserId() {
        return userId;
    }
}
