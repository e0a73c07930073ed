package com.philips.moonshot.common.permission;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;

/**
 * Named by the Dagger graphs (inject(PermissionManager)); it holds what a permission decision
 * reads. The requests themselves go through Permissions.
 */
public class PermissionManager {
    SettingsPrefs settings;
    DeviceInfo deviceInfo;
}
