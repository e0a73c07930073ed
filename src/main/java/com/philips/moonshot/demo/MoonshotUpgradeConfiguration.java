/*
 * Builds the upgrade URL by appending a fixed identifier string to the base URL returned by
 * AppUpgradeConfiguration.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.dependency_injection.AppUpgradeConfiguration;

public class MoonshotUpgradeConfiguration extends AppUpgradeConfiguration {
    @Override
    public String getUpgradeUrl() {
        // Calling toString() on the base URL returns the same text. If the base URL is null, this
        // line throws NullPointerException.
        return super.getUpgradeUrl().toString() + "com.philips.moonshot";
    }
}
