package com.philips.moonshot.common.app_util;

import android.content.SharedPreferences;

/**
 * The user's country of residence (an ISO code), stored at sign-in, and what depends on it.
 */
public class CountryPreferences {

    SharedPreferences prefs;

    CountryPreferences() {}

    /**
     * Null until the country is known.
     */
    public String getCountryOfResidence() {
        return prefs.getString("COUNTRY_OF_RESIDENCE", null);
    }

    public void setCountry(String countryCode) {
        prefs.edit().putString("COUNTRY_OF_RESIDENCE", countryCode).apply();
    }

    public boolean isChina() {
        return Country.CHINA.countryCode.equals(getCountryOfResidence());
    }

    /**
     * Vouchers are offered in China only.
     */
    public boolean isVoucherSupported() {
        return isChina();
    }

    public boolean isRedeemAvailable() {
        return isVoucherSupported();
    }
}
