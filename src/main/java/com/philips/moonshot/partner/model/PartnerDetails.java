package com.philips.moonshot.partner.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One partner entry of UserPartnerStatus, filled by Gson from the named JSON fields and read
 * directly by applyPartnerStatus. Every field is a reference type, so a JSON field that is absent
 * stays null.
 */
public class PartnerDetails {

    @SerializedName("businessPartnerId")
    String partnerId;

    @SerializedName("consentStatus")
    UserConsent.Status consentStatus;

    @SerializedName("subscriptionStatus")
    UserPartnerStatus.SubscriptionStatus subscriptionStatus;

    @SerializedName("duration")
    String duration;

    @SerializedName("validity")
    String validity;

    @SerializedName("validityEndDate")
    Date validityEndDate;

    @SerializedName("durationEndDate")
    Date durationEndDate;

    @SerializedName("userCanStop")
    Boolean userCanStop;

}
