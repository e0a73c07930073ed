/*
 * Builds a DeviceInfo from the stored Context and a Retrofit RestAdapter.Builder wired with the
 * given client and Gson converter. Logging on that builder is FULL only if setDebuggable(true) was
 * called before the builder is requested.
 */
package com.philips.moonshot.common.dependency_injection;

import android.content.Context;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.AuthenticatedOkClient;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Dagger2 module providing the device info provider and the REST adapter builder.
 */
public class ReleaseModule {

    private final Context context;
    /**
     * This defaults to false, so request logging stays NONE unless setDebuggable is called first.
     */
    private boolean isDebuggable;

    public void setDebuggable(boolean isDebuggable) {
        this.isDebuggable = isDebuggable;
    }

    public ReleaseModule(Context context) {
        this.context = context;
    }

    public DeviceInfo provideDeviceInfoProvider() {
        return new DeviceInfo(context);
    }

    RestAdapter.Builder provideRestAdapterBuilder(final AuthenticatedOkClient client, final GsonConverter converter) {
        return new RestAdapter.Builder()
                .setClient(client)
                .setConverter(converter)
                .setLogLevel(isDebuggable ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE);
    }
}
