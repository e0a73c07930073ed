package com.philips.moonshot.demo;

/**
 * Always reports logged out and no consent, so every check gated on these sees false. It is
 * created through AppModule.provideUserState.
 */
@SuppressWarnings("unused")
public class DisabledFeatureFlags extends UserState {

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isConsentGiven() {
        return false;
    }
}
