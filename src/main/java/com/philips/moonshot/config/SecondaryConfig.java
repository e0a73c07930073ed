/*
 * Pairing manager that reports the fixed app type "MOONSHOT-AND" and keeps the given bootstrap
 * settings in a package-visible field.
 */
package com.philips.moonshot.config;

import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.common.config3.PairingManager;

public class SecondaryConfig extends PairingManager {
    BootstrapSettings config;

    public SecondaryConfig(BootstrapSettings config) {
        this.config = config;
    }

    @Override
    protected String getAppType() {
        return "MOONSHOT-AND";
    }
}
