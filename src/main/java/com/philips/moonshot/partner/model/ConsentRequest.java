/*
 * Gson-serialized request body that carries a consent flag and the businessPartnerId it applies
 * to; both fields are set once in the constructor and afterwards only read.
 */
package com.philips.moonshot.partner.model;

import com.google.gson.annotations.SerializedName;

public class ConsentRequest {

    @SerializedName("consent")
    private boolean consent;

    @SerializedName("businessPartnerId")
    private String partnerId;

    public boolean getConsent() {
        return this.consent;
    }

    public String getBusinessPartnerId() {
        return this.partnerId;
    }

    public ConsentRequest(boolean consent, String partnerId) {
        this.consent = consent;
        this.partnerId = partnerId;
    }
}
