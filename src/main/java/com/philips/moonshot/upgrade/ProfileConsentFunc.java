/*
 * Mapping step for the profile update. It writes the fixed consent value into the DBUserProfile it
 * receives and returns that same object, so the caller gets the changed profile back.
 */
package com.philips.moonshot.upgrade;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Func1;
import timber.log.Timber;

final class ProfileConsentFunc implements Func1 {
    private final Boolean consent;

    private ProfileConsentFunc(final Boolean consent) {
        this.consent = consent;
    }

    public static Func1 of(Boolean consent) {
        return new ProfileConsentFunc(consent);
    }

    @Override
    public Object call(final Object o) {
        DBUserProfile userProfile = (DBUserProfile) o;
        userProfile.setAnalyticsConsent(this.consent);
        Timber.d("%s profile %s switch", userProfile.getAnalyticsConsent(), consent);
        return userProfile;
    }
}
