/*
 * Request body with a single email field.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;

public class EmailRequest {
    @SerializedName("email")
    String email;

    /**
     * Names the constructor parameter "email" so java.beans-aware mappers can bind a property of
     * that name to it.
     */
    @ConstructorProperties({"email"})
    public EmailRequest(String email) {
        this.email = email;
    }
}
