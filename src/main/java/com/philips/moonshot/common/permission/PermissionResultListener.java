package com.philips.moonshot.common.permission;

/**
 * Hears whether a runtime permission was granted.
 */
public interface PermissionResultListener {
    void onResult(boolean granted);
}
