/*
 * Maps the stored user profile to its language, which AskService.ask passes on as the culture
 * parameter. The same value is also written to the service's userId field, since the assignment's
 * result is what gets returned.
 */
package com.philips.moonshot.help.network;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class UserProfileFunc implements rx.functions.Func1 {
    private final AskService service;

    private UserProfileFunc(AskService service) {
        this.service = service;
    }

    public static rx.functions.Func1 create(AskService askService) {
        return new UserProfileFunc(askService);
    }

    @Override
    public Object call(Object obj) {
        return service.userId = ((DBUserProfile) obj).getLanguage();
    }
}
