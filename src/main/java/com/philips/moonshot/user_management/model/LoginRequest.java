/*
 * Login request body whose username, password and refresh secret are all set by the constructor.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    @SerializedName("refreshSecret")
    String refreshSecret;

    /**
     * Only the username can be read back; the class has no getters for the password or the refresh
     * secret.
     */
    public String getUsername() {
        return username;
    }

    public LoginRequest(String username, String password, String refreshSecret) {
        this.username = username;
        this.password = password;
        this.refreshSecret = refreshSecret;
    }
}
