/*
 * Holds the SMS verification state and phone number in a SharedPreferences supplied by the caller.
 * Unset state reads as verified, and an unset phone number reads as null.
 */
package com.philips.moonshot.common.app_util;

import android.content.SharedPreferences;

public class SmsVerificationPrefs {

    private SharedPreferences prefs;

    public SmsVerificationPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isSmsVerified() {
        return prefs.getBoolean("IS_SMS_VERIFIED", true);
    }

    public void setSmsVerified(boolean isSmsVerified) {
        prefs.edit().putBoolean("IS_SMS_VERIFIED", isSmsVerified).apply();
    }

    public String getPhoneNumber() {
        return prefs.getString("GET_PHONE_NUMBER", null);
    }

    public void setPhoneNumber(String phoneNumber) {
        prefs.edit().putString("GET_PHONE_NUMBER", phoneNumber).apply();
    }

    public void clearAll() {
        // This removes every key in that preferences file, not only the two this class writes, and
        // it uses commit, so the change is on disk before this returns.
        prefs.edit().clear().commit();
    }
}
