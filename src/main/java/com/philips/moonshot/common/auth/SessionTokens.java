/*
 * Gson-mapped holder for an access token, a refresh signature and that signature's date, all kept
 * as strings under JSON names equal to the field names.
 */
package com.philips.moonshot.common.auth;

import com.google.gson.annotations.SerializedName;

public class SessionTokens {
    @SerializedName("accessToken")
    String accessToken;

    @SerializedName("refreshSignature")
    String refreshSignature;

    @SerializedName("refreshSignatureDate")
    String refreshSignatureDate;

    public SessionTokens(String accessToken, String refreshSignature, String refreshSignatureDate) {
        this.accessToken = accessToken;
        this.refreshSignature = refreshSignature;
        this.refreshSignatureDate = refreshSignatureDate;
    }
}
