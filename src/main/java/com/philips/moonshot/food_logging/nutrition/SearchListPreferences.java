/*
 * Saves and reads one boolean flag under the key SHOW_SEARCH_LIST in the injected default
 * SharedPreferences.
 */
package com.philips.moonshot.food_logging.nutrition;

import android.content.SharedPreferences;

import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;

public class SearchListPreferences {

    /**
     * Set by SearchListPreferencesInjector and must be set before either method is called.
     */
    @DefaultSharedPref
    SharedPreferences preferences;

    SearchListPreferences() {
    }

    public void setShowSearchList(boolean showTooltipButton) {
        // commit writes synchronously.
        preferences.edit().putBoolean("SHOW_SEARCH_LIST", showTooltipButton).commit();
    }

    public Boolean getShowSearchList() {
        // Returns false until a value has been stored.
        return preferences.getBoolean("SHOW_SEARCH_LIST", false);
    }

}
