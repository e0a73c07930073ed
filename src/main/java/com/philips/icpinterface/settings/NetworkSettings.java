/*
 * Holds connection, proxy, certificate, device, logging and service portal options together with
 * their defaults.
 */
package com.philips.icpinterface.settings;

import com.philips.icpinterface.data.NVMComponentInfo;
import com.philips.icpinterface.data.NVMDeviceProperty;

public abstract class NetworkSettings extends SettingsBase {
    /**
     * Defaults: 20 seconds timeout, 30 seconds between retries, 180 seconds keep-alive, no
     * retries.
     */
    public int timeoutSeconds = 20;
    /**
     * 128 * 1024 = 131072 bytes by default.
     */
    public int bufferSize = 128 * 1024;
    public int retrySeconds = 30;
    public int keepAliveSeconds = 180;
    public int maxRetries = 0;
    public String proxyHost = null;
    public int proxyPort = 0;
    public String proxyUser = null;
    public String proxyPassword = null;
    public String certificatePath = null;
    public String certificatePassword = null;
    public String deviceName = null;
    public int connectionType = 0;
    public String country = null;
    public String language = null;
    public int vendorId = 0;
    public String productVersion = null;
    public String devicePortalUrl = null;
    public String eventFilter = null;
    public int authMode = 0;

    public int logLevel = 0;
    //To Service Portal
    public int servicePortalCount = 0;
    /**
     * A servicePortalCount above 0 makes RequestDispatcher.initSignOn attach a ServicePortal built
     * from the count and servicePortalMode, requesting entries from this index.
     */
    public int servicePortalFromIndex = 0;
    public int servicePortalMode = 0;
    public int devicePropertyCount = 0;
    public NVMDeviceProperty[] deviceProperties;
    public int componentCount = 0;
    public NVMComponentInfo[] componentInfos;
}
