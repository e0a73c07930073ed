/*
 * Top-level partner-status reply: Gson fills partners from the JSON "status" array, and
 * SubscriptionStatus maps that status's string values to constants.
 */
package com.philips.moonshot.partner.model;

import com.google.gson.annotations.SerializedName;

public class UserPartnerStatus {

    public enum SubscriptionStatus {
        @SerializedName("ACTIVE") ACTIVE,
        @SerializedName("INACTIVE") INACTIVE,
        @SerializedName("EXPIRED") EXPIRED,
        @SerializedName("STOPPED") STOPPED
    }

    @SerializedName("status")
    PartnerDetails[] partners;

}
