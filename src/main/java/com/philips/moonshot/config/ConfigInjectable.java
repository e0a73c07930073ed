/*
 * Builds an IcpClient from the given bootstrap settings and fills its injected fields from the app
 * component during construction.
 */
package com.philips.moonshot.config;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.common.config3.IcpClient;

import javax.inject.Inject;

public class ConfigInjectable extends IcpClient {
    @Inject
    AuthTokenStore authTokenStore;

    public ConfigInjectable(BootstrapSettings configBaseData) {
        super();

        this.mBootSettings = configBaseData;

        // Settings are stored before injection, and the app component must already exist when an
        // instance is built.
        MoonshotApp.daggerComponent.inject(this);
    }
}
