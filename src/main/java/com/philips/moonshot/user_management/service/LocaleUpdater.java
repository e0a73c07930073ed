/*
 * Copies the device's country code, language code and unit system name into a profile, setting
 * only fields whose values differ, and returns the same instance.
 */
package com.philips.moonshot.user_management.service;

import android.text.TextUtils;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Func1;

final class LocaleUpdater implements Func1<DBUserProfile, DBUserProfile> {

    private final LocaleChangeService service;

    private LocaleUpdater(LocaleChangeService service) {
        this.service = service;
    }

    public static Func1<DBUserProfile, DBUserProfile> create(LocaleChangeService service) {
        return new LocaleUpdater(service);
    }

    @Override public DBUserProfile call(DBUserProfile user) {
        // With no language stored, country and language are both set first, so the two checks
        // after this find them equal.
        if (user.getLanguage() == null) {
            user.setCountryISOCode(service.localeInfo.getCountryCode());
            user.setLanguage(service.localeInfo.getLanguageCode());
        }
        if (!TextUtils.equals(service.localeInfo.getCountryCode(), user.getCountryISOCode())) {
            user.setCountryISOCode(service.localeInfo.getCountryCode());
        }
        if (!TextUtils.equals(service.localeInfo.getLanguageCode(), user.getLanguage())) {
            user.setLanguage(service.localeInfo.getLanguageCode());
        }
        // Compared as the toString of the device UnitSystem, so the stored value must match that
        // exact text to be left alone.
        if (!TextUtils.equals(service.localeInfo.getLocaleInfo().toString(), user.getUnitOfMeasurement())) {
            user.setUnitOfMeasurement(service.localeInfo.getLocaleInfo().toString());
        }

        return user;
    }
}
