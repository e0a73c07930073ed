/*
 * Gson-mapped texts for one partner, matched by partnerId (JSON key partnerID) in
 * ContentConfig.getPartner. Every other field is a LocalizedText that LegalUrlStore resolves to a
 * single string for the device language.
 */
package com.philips.moonshot.common.content;

import com.google.gson.annotations.SerializedName;

public class PartnerConfig {

    @SerializedName("partnerID")
    String partnerId;

    @SerializedName("introduction")
    LocalizedText introduction;

    @SerializedName("subscriptionDetails")
    LocalizedText subscriptionDetails;

    @SerializedName("subscriptionActivation")
    LocalizedText subscriptionActivation;

    @SerializedName("subscriptionExpired")
    LocalizedText subscriptionExpired;

    @SerializedName("subscriptionEnded")
    LocalizedText subscriptionEnded;

    /**
     * These JSON keys use underscores while the fields use camel case, so the SerializedName
     * values, not the field names, must match the payload.
     */
    @SerializedName("termsAndConditions_intro")
    LocalizedText termsAndConditionsIntro;

    @SerializedName("termsAndConditions_full")
    LocalizedText termsAndConditionsFull;

    public LocalizedText getIntroduction() {
        return introduction;
    }

    public LocalizedText getSubscriptionDetails() {
        return subscriptionDetails;
    }

    public LocalizedText getSubscriptionActivation() {
        return subscriptionActivation;
    }

    public LocalizedText getSubscriptionExpired() {
        return subscriptionExpired;
    }

    public LocalizedText getSubscriptionEnded() {
        return subscriptionEnded;
    }

    public LocalizedText getTermsAndConditionsIntro() {
        return termsAndConditionsIntro;
    }

    public LocalizedText getTermsAndConditionsFull() {
        return termsAndConditionsFull;
    }
}
