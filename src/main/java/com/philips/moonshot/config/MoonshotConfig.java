package com.philips.moonshot.config;

import android.util.Base64;

import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.config3.BootstrapSettings;
import com.philips.moonshot.user_management.service.LocaleChangeService;

// Stored values are scrambled and Base64-encoded; they are decoded on every access.
public class MoonshotConfig extends BootstrapSettings {
    @Override
    public String bootstrapId() {
        return new String(Base64.decode(AppUtils.unscramble(LocaleChangeService.getBootstrapId()), Base64.NO_WRAP));
    }

    @Override
    public String bootstrapKey() {
        return new String(Base64.decode(AppUtils.unscramble(LocaleChangeService.getBootstrapKey()), Base64.NO_WRAP));
    }

    @Override
    public String appType() {
        return "MOONSHOT-AND";
    }

    @Override
    public String versionName() {
        return "2.2.4";
    }

    public String getSharedSecret() {
        return new String(Base64.decode(AppUtils.unscramble(""), Base64.NO_WRAP));
    }

    // The tree holds no encoded service key, so this is hidden like the shared secret.
    @Override
    public String bootstrapProductId() {
        return new String(Base64.decode(AppUtils.unscramble(""), Base64.NO_WRAP));
    }
}
