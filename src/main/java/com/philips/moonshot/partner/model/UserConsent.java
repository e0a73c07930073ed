/*
 * Holds the consent Status enum; Gson maps JSON strings such as "ONBOARDED" to its constants, and
 * PartnerPreferences stores them by ordinal.
 */
package com.philips.moonshot.partner.model;

import com.google.gson.annotations.SerializedName;

public class UserConsent {

    public enum Status {
        @SerializedName("ONBOARDED") ON_BOARDED,
        @SerializedName("CONSENTED") CONSENTED,
        @SerializedName("OFFBOARDED") OFF_BOARDED,
        @SerializedName("REVOKED") REVOKED,
        @SerializedName("NONE") NONE
    }

}
