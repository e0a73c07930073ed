/*
 * Stores per-installation settings in the settings SharedPreferences: one-time display flags, the
 * provisioning key, the last login time, generic boolean flags, a random app ID and a
 * log-collection switch. Days since last login are computed against the injected Clock. Both prefs
 * and clock are injected after construction, and writes use apply.
 */
package com.philips.moonshot.common.app_util;

import android.content.SharedPreferences;

import com.philips.moonshot.common.dependency_injection.qualifier.SettingSharedPref;
import com.philips.moonshot.common.date.Clock;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class SettingsPrefs {

    @SettingSharedPref
    SharedPreferences prefs;

    Clock clock;

    /**
     * This constructor is package-private, so instances come from SettingsPrefsFactory, which sets
     * both prefs and clock.
     */
    SettingsPrefs(){}

    /**
     * True until dismissOnBoard writes false.
     */
    public boolean isDisplayOnBoard() {
        return prefs.getBoolean("DISPLAY_ON_BOARD", true);
    }

    public void dismissOnBoard() {
        prefs.edit().putBoolean("DISPLAY_ON_BOARD", false).apply();
    }

    /**
     * Returns null until a key has been stored.
     */
    public String getProvisioningKey() {
        return prefs.getString("PROVISIONING_KEY", null);
    }

    public void setProvisioningKey(String provisioningKey) {
        prefs.edit().putString("PROVISIONING_KEY", provisioningKey).apply();
    }

    public boolean shouldDisplayDashboardTutorial() {
        return prefs.getBoolean("DISPLAY_DASHBOARD_TUTORIAL", true);
    }

    public void dismissDashboardTutorial() {
        prefs.edit().putBoolean("DISPLAY_DASHBOARD_TUTORIAL", false).apply();
    }

    public boolean shouldDisplayPhilipsWebShop(){
        return prefs.getBoolean("DISPLAY_PHILIPS_WEB_SHOP", true);
    }

    public void dismissPhilipsWebShop(){
        prefs.edit().putBoolean("DISPLAY_PHILIPS_WEB_SHOP", false).apply();
    }

    public void setLastLoginTime(long time){
        prefs.edit().putLong("LAST_LOGIN_TIME",time).apply();
    }

    public void clearLastLoginTime() {
        prefs.edit().remove("LAST_LOGIN_TIME").apply();
    }

    public long getLastLoginTime(){
        // When nothing has been stored or the value was cleared, the current time is returned, so
        // the day count below reads 0.
        return prefs.getLong("LAST_LOGIN_TIME", clock.getNowMillis());
    }

    public long getDaysSinceLastLogin(){
        // For example, a login 3.5 days ago gives a difference of 302,400,000 ms, which toDays
        // truncates to 3.
        long timeSinceLogin = clock.getNowMillis() - getLastLoginTime();
        return TimeUnit.MILLISECONDS.toDays(timeSinceLogin);
    }

    public void setTransferSunshineAttempted(boolean attempted) {
        prefs.edit().putBoolean("TRANSFER_SUNSHINE_ATTEMPTED", attempted).apply();
    }

    /**
     * Any string works as a key. Flags can only be set to true through this method, and getFlag
     * reads an unset flag as false.
     */
    public void setFlag(String flag){
        prefs.edit().putBoolean(flag,true).apply();
    }

    public boolean getFlag(String flag){
        return prefs.getBoolean(flag, false);
    }

    public void generateUniqueAppId() {
        // Each call replaces any earlier ID, so this must run only once if the ID is meant to stay
        // stable. getUniqueAppId returns null until then.
        String appId = UUID.randomUUID().toString();
        prefs.edit().putString("UNIQUE_APP_ID", appId).apply();
    }

    public String getUniqueAppId() {
        return prefs.getString("UNIQUE_APP_ID", null);
    }

    public void setCollectLog(boolean shouldCollectLog){
        prefs.edit().putBoolean("collectlog", shouldCollectLog).apply();
    }

    public boolean isCollectLog(){
        // Log collection is on by default until set to false.
        return prefs.getBoolean("collectlog", true);
    }

    public boolean isGoalScreenShown() {
            return prefs.getBoolean("GOAL_SCREEN_SHOWN", false);
    }

    public void setGoalScreenShown(boolean isGoalScreenshown) {
        prefs.edit().putBoolean("GOAL_SCREEN_SHOWN",isGoalScreenshown).apply();
    }
}
