package com.philips.moonshot.help.network;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

/**
 * Turns the loaded profile into its language. That language is passed to AskFunc as the culture.
 */
final class UserProfileFunc implements d.c.e_2 {
    private final AskService service;

    private UserProfileFunc(AskService service) {
        this.service = service;
    }

    public static d.c.e_2 create(AskService askService) {
        return new UserProfileFunc(askService);
    }

    @Override
    public Object a(Object obj) {
        // The cast throws ClassCastException unless the profile lookup yields a DBUserProfile.
        return service.userId = ((DBUserProfile) obj).getLanguage();
    }
}
