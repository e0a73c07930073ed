package com.philips.moonshot.common.permission;

import android.Manifest;

import com.philips.moonshot.common.activity.MoonshotBaseActivity;

/**
 * The runtime permissions the app asks for; the rationale, when given, is shown to a user who
 * declined before.
 */
public final class Permissions {

    private Permissions() {
    }

    public static void requestStorage(PermissionResultListener listener, MoonshotBaseActivity activity, String rationale) {
        activity.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, rationale, listener);
    }

    public static void requestSms(PermissionResultListener listener, MoonshotBaseActivity activity, String rationale) {
        activity.requestPermission(Manifest.permission.RECEIVE_SMS, rationale, listener);
    }

    public static void requestLocation(PermissionResultListener listener, MoonshotBaseActivity activity, String rationale) {
        activity.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, rationale, listener);
    }
}
