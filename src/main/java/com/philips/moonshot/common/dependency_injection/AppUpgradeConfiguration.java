/*
 * Holds an upgrade URL prefix ending in an id query parameter, which getUpgradeUrl returns
 * unchanged.
 */
package com.philips.moonshot.common.dependency_injection;

public class AppUpgradeConfiguration {
    /**
     * Public and non-final, so any holder of this object can replace the prefix that getUpgradeUrl
     * returns.
     */
    public String UPGRADE_URL = "https://play.google.com/store/apps/details?id=";

    public String getUpgradeUrl() {
        return UPGRADE_URL;
    }
}
