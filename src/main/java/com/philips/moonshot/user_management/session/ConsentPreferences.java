/*
 * Reads and writes a consent user id and a consent status string in an injected SharedPreferences.
 * Getters return null for keys never written.
 */
package com.philips.moonshot.user_management.session;

import android.content.SharedPreferences;

import com.philips.moonshot.common.dependency_injection.qualifier.ConsentSharedPref;

public class ConsentPreferences {

    @ConsentSharedPref
    SharedPreferences sharedPreferences;

    /**
     * Leaves sharedPreferences null until the members injector fills it, so no method works before
     * injection.
     */
    ConsentPreferences() {

    }

    public String getUserId() {
        return sharedPreferences.getString("CONSENT_USER_ID", null);
    }

    public void setUserId(String userId) {
        // apply() writes to disk asynchronously, but reads from the same SharedPreferences see the
        // value at once.
        sharedPreferences.edit().putString("CONSENT_USER_ID", userId).apply();
    }

    public String getConsentStatus() {
        return sharedPreferences.getString("CONSENT_STATUS", null);
    }

    public void setConsentStatus(String marketingOptIn) {
        sharedPreferences.edit().putString("CONSENT_STATUS", marketingOptIn).apply();
    }
}
