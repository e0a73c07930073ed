/*
 * Profile subscriber that sets the isDobMissing flag in the service's default shared preferences
 * when the birth date is null or empty, or the gender is null.
 */
package com.philips.moonshot.sync;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class DobCheckAction implements rx.functions.Action1 {
    private final AppUpgradeService service;

    private DobCheckAction(AppUpgradeService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(AppUpgradeService service) {
        return new DobCheckAction(service);
    }

    @Override public void call(Object obj) {
        // Any element that is not a DBUserProfile makes this cast throw ClassCastException.
        DBUserProfile DBUserProfile = (DBUserProfile) obj;

        if (DBUserProfile.getDateOfBirth() == null || DBUserProfile.getDateOfBirth().length() <= 0 ||
                DBUserProfile.getGender() == null) {
            // Only ever writes true, so a complete profile leaves an earlier true in place; apply
            // writes asynchronously.
            service.defaultSharedPrefs.edit().putBoolean("isDobMissing", true).apply();
        }
    }
}
