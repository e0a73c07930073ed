/*
 * Reports a toggle that is never on: isEnabled always returns false.
 */
package com.philips.moonshot.demo;

public class FeatureToggle {

    public boolean isEnabled() {
        return false;
    }
}
