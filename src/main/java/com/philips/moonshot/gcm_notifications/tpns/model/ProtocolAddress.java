/*
 * Gson model for one delivery address in a TPNS registration, serialized under the capitalized
 * keys shown. TpnsRegistration fills it with "push", the provider, the token and the language.
 */
package com.philips.moonshot.gcm_notifications.tpns.model;

import com.google.gson.annotations.SerializedName;

public class ProtocolAddress {
    @SerializedName("Protocol")
    String protocol;

    @SerializedName("Provider")
    String provider;

    @SerializedName("Address")
    String address;

    @SerializedName("Language")
    String language;

    public ProtocolAddress(String protocol, String provider, String address, String language) {
        this.protocol = protocol;
        this.provider = provider;
        this.address = address;
        this.language = language;
    }
}
