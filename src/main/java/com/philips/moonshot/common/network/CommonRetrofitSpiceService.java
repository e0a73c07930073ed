/*
 * RoboSpice service with two worker threads whose dependencies come from the application's Dagger
 * component. Before handing each request to the base class, it attaches the matching Retrofit
 * service proxy from RestAdapterCache and gives the request this service as its context. Clearing
 * the adapter cache forces later requests to build proxies against the current server
 * configuration.
 */
package com.philips.moonshot.common.network;

import android.app.Application;

import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.persistence.CacheManager;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.philips.moonshot.common.CommonBaseApplication;
import com.philips.moonshot.common.dependency_injection.ServerConf;

import java.util.Set;

import timber.log.Timber;
import retrofit.converter.GsonConverter;

public class CommonRetrofitSpiceService extends SpiceService {

    GsonConverter gsonConverter;

    RestAdapterCache restAdapterCache;

    CacheManager cacheManager;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, because the base class's setup asks
        // createCacheManager for the injected cacheManager.
        CommonBaseApplication.getAppComponent().inject(this);
        super.onCreate();
    }

    @Override
    public int getThreadCount() {
        // At most two requests execute concurrently; others wait in the queue.
        return 2;
    }

    /**
     * The cached adapters are dropped so later requests get proxies built for the new server; the
     * argument is returned unchanged.
     */
    public ServerConf buildRestAdapter(ServerConf serverConf) {
        Timber.i("Building rest adapter with config: %s", serverConf);
        restAdapterCache.clear();
        return serverConf;
    }

    @Override
    public CacheManager createCacheManager(Application application) {
        // Returns the injected instance rather than creating one, so it relies on injection in
        // onCreate having already happened.
        return cacheManager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addRequest(CachedSpiceRequest<?> request, Set<RequestListener<?>> requestListeners) {
        if (request.getSpiceRequest() instanceof RetrofitSpiceRequest) {
            RetrofitSpiceRequest retrofitRequest = (RetrofitSpiceRequest) request.getSpiceRequest();
            // The proxy is looked up by the request's Retrofit interface class, so requests that
            // use the same interface get it from the same cache.
            retrofitRequest.setService(restAdapterCache.getService(retrofitRequest.getRetrofitedInterfaceClass()));
        }
        if (request.getSpiceRequest() instanceof CommonRetrofitRequest) {
            ((CommonRetrofitRequest) request.getSpiceRequest()).setService(this);
        }
        // Each BaseRequest is given this service as its Context.
        if (request.getSpiceRequest() instanceof BaseRequest) {
            ((BaseRequest) request.getSpiceRequest()).setContext(this);
        }
        // The base class queues the request only after the service and context have been attached.
        super.addRequest(request, requestListeners);
    }
}
