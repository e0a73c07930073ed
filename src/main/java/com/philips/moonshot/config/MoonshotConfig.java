package com.philips.moonshot.config;

import android.util.Base64;

import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.user_management.service.LocaleChangeService;

// Stored values are scrambled and Base64-encoded; they are decoded on every access.
public class MoonshotConfig extends BootstrapSettings {
    @Override
    public String getClientId() {
        return new String(Base64.decode(AppUtils.unscramble(LocaleChangeService.getEncodedClientId()), Base64.NO_WRAP));
    }

    @Override
    public String getClientSecret() {
        return new String(Base64.decode(AppUtils.unscramble(LocaleChangeService.getEncodedClientSecret()), Base64.NO_WRAP));
    }

    @Override
    public String getApplicationName() {
        return "MOONSHOT-AND";
    }

    @Override
    public String getApplicationVersion() {
        return "2.2.4";
    }

    @Override
    public String getSharedSecret() {
        return new String(Base64.decode(AppUtils.unscramble(""), Base64.NO_WRAP));
    }

    @Override
    public String getServiceKey() {
        return new String(Base64.decode(AppUtils.unscramble(LocaleChangeService.getEncodedServiceKey()), Base64.NO_WRAP));
    }
}
