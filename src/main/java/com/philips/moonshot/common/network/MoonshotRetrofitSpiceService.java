package com.philips.moonshot.common.network;

import android.app.Application;

import com.octo.android.robospice.SpiceService;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.dependency_injection.RestConfig;

import java.util.Set;

import retrofit.converter.GsonConverter;

/**
 * RoboSpice service whose collaborators are supplied by injection. It hands each Retrofit request
 * its service before the request is queued.
 */
public class MoonshotRetrofitSpiceService extends SpiceService {
    GsonConverter gsonConverter;

    ApiService configurator;

    com.octo.android.robospice.persistence.CacheManager cacheManager;

    @Override
    public void onCreate() {
        // super.onCreate asks for the cache manager, so injection must come first or
        // createCacheManager returns null.
        MoonshotApp.get(this).inject(this);
        super.onCreate();
    }

    public RestConfig configureRestAdapter(RestConfig initialConfig) {
        timber.log.Timber.i("Building rest adapter with config: %s", initialConfig);
        configurator.buildRestAdapter();
        return initialConfig;
    }

    @Override
    public int getThreadCount() {
        // At most two requests run at the same time.
        return 2;
    }

    @Override
    public com.octo.android.robospice.persistence.CacheManager createCacheManager(Application application) {
        return cacheManager;
    }

    @Override
    public void addRequest(com.octo.android.robospice.request.CachedSpiceRequest<?> request, Set<com.octo.android.robospice.request.listener.RequestListener<?>> listRequestListener) {
        if (request.getSpiceRequest() instanceof com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest) {
            com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest retrofitRequest = (com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest) request.getSpiceRequest();
            retrofitRequest.a(configurator.createService(retrofitRequest.getRetrofitedInterfaceClass()));
        }
        // Binding and attaching happen before super.addRequest, so a request already holds this
        // service when it can start executing.
        if (request.getSpiceRequest() instanceof ServiceBoundRequest) {
            ((ServiceBoundRequest) request.getSpiceRequest()).bindService(this);
        }
        if (request.getSpiceRequest() instanceof ServiceAttachedRequest) {
            ((ServiceAttachedRequest) request.getSpiceRequest()).attachService(this);
        }
        super.addRequest(request, listRequestListener);
    }
}
