/*
 * Request body that carries a single email address under the key "email".
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class EmailPayload {
    @SerializedName("email")
    String email;

    public EmailPayload(String email) {
        this.email = email;
    }
}
