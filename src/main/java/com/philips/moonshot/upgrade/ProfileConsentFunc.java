package com.philips.moonshot.upgrade;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import d.c.e_2;
import e.a.a_2;

/**
 * Map step that writes the switch value onto the profile and passes the same profile on. Input
 * must be a DBUserProfile.
 */
final class ProfileConsentFunc implements e_2 {
    private final Boolean consent;

    private ProfileConsentFunc(final Boolean consent) {
        this.consent = consent;
    }

    public static e_2 of(Boolean consent) {
        return new ProfileConsentFunc(consent);
    }

    @Override
    public Object a(final Object o) {
        DBUserProfile userProfile = (DBUserProfile) o;
        userProfile.setAnalyticsConsent(this.consent);
        a_2.b("%s profile %s switch", userProfile.getAnalyticsConsent(), consent);
        return userProfile;
    }
}
