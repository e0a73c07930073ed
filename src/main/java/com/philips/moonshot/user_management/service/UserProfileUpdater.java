/*
 * Update function for the repository. When the captured profile's timezone differs from the
 * device's, it writes the device timezone id into the profile being updated and starts a full
 * sync.
 */
package com.philips.moonshot.user_management.service;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.sync.FullSyncService;

import rx.functions.Func1;

final class UserProfileUpdater implements Func1<DBUserProfile, DBUserProfile> {
    
    private final LocaleChangeService service;
    
    private final DBUserProfile profile;

    private UserProfileUpdater(LocaleChangeService service, DBUserProfile profile) {
        this.service = service;
        this.profile = profile;
    }
    
    public static Func1<DBUserProfile, DBUserProfile> create(LocaleChangeService service, DBUserProfile profile) {
        return new UserProfileUpdater(service, profile);
    }
    
    @Override public DBUserProfile call(DBUserProfile user) {
        // An unchanged timezone returns the profile as is, with no sync started.
        if (!service.isTimezoneChanged(profile)) return user;
        user.setTimeZone(service.localeInfo.getTimeZoneId());
        FullSyncService.start(service);
        return user;
    }
}
