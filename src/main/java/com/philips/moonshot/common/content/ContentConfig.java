/*
 * Gson-mapped content configuration: each document maps a country code to a LocalizedText, and
 * partners are found by id. LegalUrlStore reads these maps to resolve one URL per document.
 */
package com.philips.moonshot.common.content;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Each SerializedName must match the JSON key exactly, or Gson leaves that field null.
 */
public class ContentConfig {

    /**
     * Country code to localized URLs.
     */
    @SerializedName("faq")
    HashMap<String, LocalizedText> faq;

    @SerializedName("moonshinePairingFaq")
    HashMap<String, LocalizedText> moonshinePairingFaq;

    @SerializedName("moonlightPairingFaq")
    HashMap<String, LocalizedText> moonlightPairingFaq;

    @SerializedName("privacyNotice")
    HashMap<String, LocalizedText> privacyNotice;

    @SerializedName("termsAndConditions")
    HashMap<String, LocalizedText> termsAndConditions;

    @SerializedName("partners")
    PartnerConfig[] partners;

    @SerializedName("explicitConsent")
    HashMap<String, LocalizedText> explicitConsent;

    public HashMap<String, LocalizedText> getFaq() {
        return faq;
    }

    public HashMap<String, LocalizedText> getMoonshinePairingFaq() {
        return moonshinePairingFaq;
    }

    public HashMap<String, LocalizedText> getMoonlightPairingFaq() {
        return moonlightPairingFaq;
    }

    public HashMap<String, LocalizedText> getPrivacyNotice() {
        return privacyNotice;
    }

    public HashMap<String, LocalizedText> getTermsAndConditions() {
        return termsAndConditions;
    }

    public HashMap<String, LocalizedText> getExplicitConsent() {
        return explicitConsent;
    }

    /**
     * Linear scan returning the first partner with an equal id. It returns null when partners is
     * absent or nothing matches, including a null partnerId argument, since equals(null) is false.
     */
    public PartnerConfig getPartner(String partnerId){
        PartnerConfig result = null;
        if(partners != null) {
            for (PartnerConfig partner : partners) {
                if (partner.partnerId.equals(partnerId)) {
                    result = partner;
                    break;
                }
            }
        }
        return result;
    }
}
