/*
 * Configures ICP account settings. The constructor sets fixed connection defaults (20 s timeout,
 * 128 * 1024 = 131072-byte buffer, 30 s retry, no proxy, 180 s keep-alive), and loadSettings then
 * copies the default locale and the BootstrapSettings values into the inherited fields.
 */
package com.philips.moonshot.common.config3;

import com.philips.icpinterface.data.NVMComponentInfo;
import com.philips.icpinterface.settings.AccountSettings;

import java.util.Locale;

public class IcpClientConfig extends AccountSettings {

    public IcpClientConfig() {
        timeoutSeconds = 20;
        bufferSize = 128 * 1024;
        retrySeconds = 30;
        proxyHost = "";
        proxyPort = 0;
        keepAliveSeconds = 180;
    }

    public void loadSettings(BootstrapSettings config3settings) {
        country = Locale.getDefault().getCountry();
        language = Locale.getDefault().getLanguage();
        // parseInt throws NumberFormatException if the vendor id or, below, the app id is not a
        // decimal integer string.
        vendorId = Integer.parseInt(config3settings.getVendorId());
        endpointUrl = config3settings.bootstrapId();
        username = config3settings.bootstrapKey();
        password = config3settings.bootstrapProductId();
        componentCount = Integer.parseInt(config3settings.getAppId());
        // A count of zero or less leaves componentInfos unchanged; a count of 3 gives an array of
        // three null entries.
        if (componentCount > 0) {
            componentInfos = new NVMComponentInfo[componentCount];
        }
        productVersion = config3settings.getProductVersion();
    }
}
