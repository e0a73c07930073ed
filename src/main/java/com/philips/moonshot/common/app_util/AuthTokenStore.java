/*
 * Keeps the signed-in session in injected shared preferences: auth token and type, user id,
 * refresh secret and signature date, and flags for full account and expired access token. Being
 * logged in means a non-empty stored token, and the request header is built from type and token.
 * Logout resets server configuration, wipes the preferences and then notifies registered auth
 * listeners on the main thread. The constructor fills the fields through the application's Dagger
 * component, which must exist before any instance is created.
 */
package com.philips.moonshot.common.app_util;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;

import java.util.HashSet;

public class AuthTokenStore {

    private static final String KEY_AUTH_TOKEN = "AUTH_TOKEN_KEY";
    private static final String KEY_TOKEN_TYPE = "TOKEN_TYPE_KEY";
    private static final String KEY_USER_ID = "USER_ID_KEY";
    private static final String KEY_FULL_ACCOUNT = "FULL_ACCOUNT";
    private static final String KEY_REFRESH_SECRET = "REFRESH_SECRET_KEY";
    private static final String KEY_REFRESH_SIGNATURE_DATE = "REFRESH_SIGNATURE_DATE";
    private static final String KEY_IS_ACCESS_TOKEN_EXPIRED = "IS_ACCESS_TOKEN_EXPIRED";

    ServerConfigurationManager serverConfig;
    @DefaultSharedPref
    SharedPreferences prefs;
    SettingsPrefs userSettings;
    /**
     * Package-visible so LogoutRunnable can walk the listeners when it runs.
     */
    final HashSet<AuthListener> authListeners = new HashSet<>();
    /**
     * Bound to the main looper so listener callbacks run on the UI thread whatever thread calls
     * logout.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loggingOut;

    public AuthTokenStore() {
        CommonApplication.appComponent.inject(this);
    }

    public boolean isLoggedIn() {
        String token = getAuthToken();
        // An empty token counts as logged out, just like a missing one.
        return token != null && token.length() > 0;
    }

    public String getAuthToken() {
        return prefs.getString(KEY_AUTH_TOKEN, null);
    }

    public void setAuthToken(String authToken) {
        prefs.edit().putString(KEY_AUTH_TOKEN, authToken).apply();
    }

    public String getTokenType() {
        return prefs.getString(KEY_TOKEN_TYPE, null);
    }

    public void setTokenType(String tokenType) {
        prefs.edit().putString(KEY_TOKEN_TYPE, tokenType).apply();
    }

    public String getAuthHeader() {
        // Joins type and token with a space, so type Bearer and token abc give Bearer abc; a
        // missing value appears as the text null.
        return String.format("%s %s", getTokenType(), getAuthToken());
    }

    public String getUserId() {
        return prefs.getString(KEY_USER_ID, null);
    }

    public void setUserId(String userId) {
        prefs.edit().putString(KEY_USER_ID, userId).apply();
    }

    public void setFullAccount() {
        prefs.edit().putBoolean(KEY_FULL_ACCOUNT, true).apply();
    }

    public boolean isFullAccount() {
        return prefs.getBoolean(KEY_FULL_ACCOUNT, false);
    }

    public String getRefreshSecret() {
        return prefs.getString(KEY_REFRESH_SECRET, null);
    }

    public String getRefreshSignatureDate() {
        return prefs.getString(KEY_REFRESH_SIGNATURE_DATE, null);
    }

    public void setRefreshSecret(String refreshSecret) {
        prefs.edit().putString(KEY_REFRESH_SECRET, refreshSecret).apply();
    }

    public void setRefreshSignatureDate(String refreshSignatureDate) {
        prefs.edit().putString(KEY_REFRESH_SIGNATURE_DATE, refreshSignatureDate).apply();
    }

    public void setAccessTokenExpired(boolean accessTokenExpired) {
        prefs.edit().putBoolean(KEY_IS_ACCESS_TOKEN_EXPIRED, accessTokenExpired).apply();
    }

    public boolean isAccessTokenExpired() {
        return prefs.getBoolean(KEY_IS_ACCESS_TOKEN_EXPIRED, false);
    }

    public void logout(boolean serverRequested) {
        timber.log.Timber.v(" onlogout called  ");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "logoutSuccess");
        // Clears the flag set through setLoggingOut, since the logout itself is now running.
        loggingOut = false;
        serverConfig.reset();
        // commit writes synchronously, so isLoggedIn is already false before the posted listeners
        // run; the clear also drops every other key in these preferences.
        prefs.edit().clear().commit();
        userSettings.setTransferSunshineAttempted(false);
        final Runnable r = LogoutRunnable.create(this, serverRequested);
        // Posted rather than run inline, so listeners are notified on the main thread only after
        // the stored state is gone.
        mainHandler.post(r);
    }

    public void addAuthListener(AuthListener listener) {
        authListeners.add(listener);
    }

    public void removeAuthListener(AuthListener listener) {
        authListeners.remove(listener);
    }

    public boolean isLoggingOut() {
        return loggingOut;
    }

    public void setLoggingOut(boolean loggingOut) {
        timber.log.Timber.v(" requested for logout  ");
        this.loggingOut = loggingOut;
    }

    public interface AuthListener {
        void onAuthChanged(boolean serverRequested);
    }

}
