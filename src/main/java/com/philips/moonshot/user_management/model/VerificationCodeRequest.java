/*
 * Request body pairing a verification code with a mobile number. The constructor takes the code
 * first, so swapped arguments would send each value under the other key.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

public class VerificationCodeRequest {
    @SerializedName("verificationCode")
    String verificationCode;

    @SerializedName("mobileNumber")
    String mobileNumber;

    public VerificationCodeRequest(String verificationCode, String mobileNumber) {
        this.verificationCode = verificationCode;
        this.mobileNumber = mobileNumber;
    }
}
