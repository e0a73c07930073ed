/*
 * Map step of the timezone chain. When the stored timezone is set and differs from the device's,
 * it sends the current time and the device timezone id to the user API. It then returns the
 * profile unchanged.
 */
package com.philips.moonshot.user_management.service;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.DateTimePayload;

import rx.functions.Func1;
import timber.log.Timber;

import java.util.Calendar;

final class TimezoneUpdater implements Func1<DBUserProfile, DBUserProfile> {

    private final LocaleChangeService service;

    private TimezoneUpdater(LocaleChangeService service) {
        this.service = service;
    }

    public static Func1<DBUserProfile, DBUserProfile> create(LocaleChangeService service) {
        return new TimezoneUpdater(service);
    }

    @Override public DBUserProfile call(DBUserProfile user) {
        // A null stored timezone skips the server call, although isTimezoneChanged alone would
        // count it as changed.
        if (user.getTimeZone() == null || !service.isTimezoneChanged(user)) {
            return user;
        }

        DateTimePayload dateTimePayload = new DateTimePayload(Calendar.getInstance().getTime(), service.localeInfo.getTimeZoneId());
        UserApi api = service.restAdapterCache.getService(UserApi.class);
        // The call runs synchronously on the chain's thread; any exception is logged and the
        // profile still flows on to ProfileFetcher.
        try {
            api.changeTimeZone(service.session.getUserId(), dateTimePayload);
            Timber.d("Time zone change posted to MDS");
        } catch (Exception e) {
            Timber.e("Posting time zone to MDS failed %s", e);
        }
        return user;
    }
}
