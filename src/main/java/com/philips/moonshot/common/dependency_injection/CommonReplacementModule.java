/*
 * Gathers the object constructors that the CommonReplacementModule factories call: a configured
 * Gson, a ServerConfigurationManager over the @DefaultSharedPref SharedPreferences, and plain new
 * instances of several helpers. Every method builds a fresh object on each call and the class
 * keeps no fields, so sharing any of these objects depends on how callers hold the result.
 */
package com.philips.moonshot.common.dependency_injection;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.hook.ActionHandler;
import com.philips.moonshot.common.network.NetworkEventSink;
import com.philips.moonshot.common.version_check.model.AppVersionResponse;

public class CommonReplacementModule {
    Gson provideGson() {
        final Gson defaultGson = new Gson();

        // Dates are written and parsed as year, month and day only, so any time of day is dropped
        // on output, and AppVersionResponse JSON goes through its own deserializer instead of
        // Gson's reflective mapping.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd") // ISO 8601.
                .registerTypeAdapter(AppVersionResponse.class, new AppVersionResponse.AppVersionResponseDeserializer())
                .create();
    }

    ServerConfigurationManager provideConfigurationManager(
            @DefaultSharedPref SharedPreferences sharedPref) {
        return new ServerConfigurationManager(sharedPref);
    }

    AuthTokenStore provideAuthManager() {
        return new AuthTokenStore();
    }

    PairingManager providePairingServiceProvider() {
        return new PairingManager();
    }

    IcpClient provideICPHelper() {
        return new IcpClient();
    }

    ActionHandler provideNotificationHandler() {
        return new ActionHandler();
    }

    NetworkEventSink provideBluetoothStateChangeHandler() {
        return new NetworkEventSink();
    }

	public AppUpgradeConfiguration provideAppUpgradeConfiguration() {
		return new AppUpgradeConfiguration();
	}
}
