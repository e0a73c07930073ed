/*
 * Gson-mapped holder of one text per language code, used by ContentConfig and PartnerConfig.
 */
package com.philips.moonshot.common.content;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class LocalizedText {

    /**
     * Language code to localized text.
     */
    @SerializedName("languages")
    HashMap<String, String> languages;

    public HashMap<String, String> getLanguages() {
        return languages;
    }
}
