/*
 * Creates a new UserProfileRepository or UserState on each call, with no arguments and no caching.
 */
package com.philips.moonshot.demo;

public class UserModule {

    public UserProfileRepository provideUserProfileRepository() {
        return new UserProfileRepository();
    }

    public UserState provideUserState() {
        return new UserState();
    }
}
