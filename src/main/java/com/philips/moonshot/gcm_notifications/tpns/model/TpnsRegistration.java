/*
 * Builds the JSON body for a TPNS registration. It carries the application id, the language and a
 * ProtocolAddresses list with exactly one entry, which holds the push token.
 */
package com.philips.moonshot.gcm_notifications.tpns.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TpnsRegistration {
    @SerializedName("ApplicationId")
    String applicationId;

    @SerializedName("Language")
    String language;

    @SerializedName("ProtocolAddresses")
    List<ProtocolAddress> protocolAddresses;

    /**
     * transient keeps this copy of the token out of Gson output at this level. The token still
     * appears as the Address of the single ProtocolAddress.
     */
    private transient String token;

    public TpnsRegistration(String applicationId, String language, String token, String provider) {
        this.protocolAddresses = new ArrayList<ProtocolAddress>(1);

        this.applicationId = applicationId;
        this.language = language;
        this.token = token;
        protocolAddresses.add(new ProtocolAddress("push", provider, token, language));
    }
}
