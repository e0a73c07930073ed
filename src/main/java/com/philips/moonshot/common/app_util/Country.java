package com.philips.moonshot.common.app_util;

import android.content.Context;

import com.philips.moonshot.R;

/**
 * The countries of residence a user can choose, with their ISO code and display name.
 */
public enum Country {
    NETHERLANDS("NL", R.string.country_netherlands),
    GERMANY("DE", R.string.country_germany),
    FRANCE("FR", R.string.country_france),
    BELGIUM("BE", R.string.country_belgium),
    USA("US", R.string.country_USA),
    UK("GB", R.string.country_UK),
    CHINA("CN", R.string.country_china),
    LUXEMBOURG("LU", R.string.country_luxembourg);

    public final String countryCode;
    public final int nameResId;

    Country(String countryCode, int nameResId) {
        this.countryCode = countryCode;
        this.nameResId = nameResId;
    }

    /**
     * The code of the country whose display name is given; null for an unknown name.
     */
    public static String codeFromName(String name, Context context) {
        for (Country country : values()) {
            if (context.getString(country.nameResId).equals(name)) {
                return country.countryCode;
            }
        }
        return null;
    }
}
