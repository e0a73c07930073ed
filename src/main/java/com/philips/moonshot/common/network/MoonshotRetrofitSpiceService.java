/*
 * RoboSpice service that runs requests on two threads and takes its cache manager and service
 * factory from the app's injector. Before queuing each request, it hands the request either a
 * service built by configurator or a reference to this service.
 */
package com.philips.moonshot.common.network;

import android.app.Application;

import com.octo.android.robospice.SpiceService;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.dependency_injection.RestConfig;

import java.util.Set;

import retrofit.converter.GsonConverter;

public class MoonshotRetrofitSpiceService extends SpiceService {
    GsonConverter gsonConverter;

    ApiService configurator;

    com.octo.android.robospice.c.b_2 cacheManager;

    @Override
    public void onCreate() {
        MoonshotApp.get(this).inject(this);
        super.onCreate();
    }

    /**
     * Has configurator build its rest adapter and returns initialConfig unchanged.
     */
    public RestConfig configureRestAdapter(RestConfig initialConfig) {
        f.a.a_2.c("Building rest adapter with config: %s", initialConfig);
        configurator.buildRestAdapter();
        return initialConfig;
    }

    @Override
    public int getThreadCount() {
        return 2;
    }

    @Override
    public com.octo.android.robospice.c.b_2 createCacheManager(Application application) {
        return cacheManager;
    }

    @Override
    public void addRequest(com.octo.android.robospice.e.a_2<?> request, Set<com.octo.android.robospice.e.a.c_2<?>> listRequestListener) {
        if (request.j() instanceof com.octo.android.robospice.e.c.a_2) {
            com.octo.android.robospice.e.c.a_2 retrofitRequest = (com.octo.android.robospice.e.c.a_2) request.j();
            retrofitRequest.a(configurator.createService(retrofitRequest.e()));
        }
        if (request.j() instanceof ServiceBoundRequest) {
            ((ServiceBoundRequest) request.j()).bindService(this);
        }
        if (request.j() instanceof ServiceAttachedRequest) {
            ((ServiceAttachedRequest) request.j()).attachService(this);
        }
        super.addRequest(request, listRequestListener);
    }
}
