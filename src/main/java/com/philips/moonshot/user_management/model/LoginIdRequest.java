/*
 * Request body carrying only a login id, filled through its setter rather than a constructor.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class LoginIdRequest {
    @SerializedName("loginId")
    String loginId;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
}
