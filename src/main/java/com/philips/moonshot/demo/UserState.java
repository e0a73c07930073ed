/*
 * Reports a fixed user state: not a guest, logged in, and consent given.
 */
package com.philips.moonshot.demo;

public class UserState {
    public boolean isGuest() {
        return false;
    }

    public boolean isLoggedIn() {
        return true;
    }

    public boolean isConsentGiven(){
        return true;
    }
}
