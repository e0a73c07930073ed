/*
 * Request body pairing a new password with a code. The constructor takes the new password first
 * and the code second, so swapped arguments would send each value under the other key.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {

    @SerializedName("newPassword")
    String newPassword;

    @SerializedName("code")
    String code;

    public ResetPasswordRequest(String newPassword, String code) {
        this.newPassword = newPassword;
        this.code = code;
    }
}
