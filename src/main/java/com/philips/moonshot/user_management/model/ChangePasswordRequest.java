/*
 * Request body for a password change, carrying the current and new passwords under the keys named
 * in the annotations. The constructor sets both at once.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    @SerializedName("currentPassword")
    String currentPassword;

    @SerializedName("newPassword")
    String newPassword;

    public ChangePasswordRequest(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
