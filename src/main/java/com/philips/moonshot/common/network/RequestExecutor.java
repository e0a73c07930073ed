package com.philips.moonshot.common.network;

import android.content.Context;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.philips.moonshot.common.dependency_injection.ServerConf;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import timber.log.Timber;
import retrofit.RetrofitError;
import retrofit.client.Header;

/**
 * Class {@code RequestExecutor} provides a single point where requests are executed over spiceManager
 * <p>
 * <li> Unified place for execution & caching request.
 * <li> Ability to execute/cache non-cacheable and cacheable requests
 */
public class RequestExecutor {
    private final SpiceManager spiceManager;
    private final ServerConfigurationManager serverConfigManager;

    public RequestExecutor(SpiceManager spiceManager, ServerConfigurationManager serverConfigManager) {
        this.spiceManager = spiceManager;
        this.serverConfigManager = serverConfigManager;
    }

    /**
     * Starts the {@link SpiceManager} if it is not started yet.
     *
     * @param context from where has been initiated
     */
    public void startSpiceManager(Context context) {
        if (!spiceManager.isStarted()) {
            spiceManager.start(context);
        } else {
            Timber.w("Spice manager already started. Ignoring next onStart request");
        }
    }

    /**
     * Stops the {@link SpiceManager} if it is started.
     */
    public void stopSpiceManager() {
        if (!spiceManager.isStarted()) {
            Timber.w("Spice manager already stopped. Ignoring next shouldStop request");
        } else {
            spiceManager.shouldStop();
        }
    }

    /**
     * Executes {@link UncacheableRequest} over network. Every call triggers the execution over network.
     *
     * @param uncacheableRequest
     * @param callback
     * @param <R>
     */
    public <R extends UncacheableRequest, RESULT> void executeWithoutCache(R uncacheableRequest, ApiCallback<RESULT> callback) {
        Timber.d("Executing '%s' from network. No caching.", uncacheableRequest);
        spiceManager.execute(uncacheableRequest, "cache_key_is_not_used", -1L, new UncachedResponseListener(uncacheableRequest, callback, false));
    }

    /**
     * Like {@link #executeWithoutCache}; a 307 redirect is only followed when {@code allowCache} is true.
     */
    public <R extends UncacheableRequest, RESULT> void executeWithCacheFlag(R uncacheableRequest, ApiCallback<RESULT> callback, Boolean allowCache) {
        Timber.d("Executing '%s' from network. No caching.", uncacheableRequest);
        spiceManager.execute(uncacheableRequest, "cache_key_is_not_used", -1L, new UncachedResponseListener(uncacheableRequest, callback, allowCache));
    }

    /**
     * Executes {@link CacheableRequest} over network and caches the result on disk
     * <p>Every call triggers the execution over network and updates the cache
     * @param cacheableRequest {@link CacheableRequest} to be executed
     * @param callback {@link ApiCallback } to be executed on success/failure
     * @param <R>
     */
    public <R extends CacheableRequest, RESULT> void executeAndCache(R cacheableRequest, ApiCallback<RESULT> callback) {
        String cacheKey = cacheableRequest.getCacheKey();
        Timber.d("Executing '%s'. Then caching under cache key: '%s'", cacheableRequest, cacheKey);
        spiceManager.execute(cacheableRequest, cacheKey, -1L, new FreshResponseListener(cacheableRequest, callback, cacheKey));
    }

    /**
     * Reads a {@link CacheableRequest} from cache, then also executes it over network and caches the result on disk
     * <p>Every call triggers the execution over network and updates the cache
     * @param cacheableRequest {@link CacheableRequest} to be executed
     * @param callback {@link ApiCallback } to be executed on success/failure
     * @param <R>
     */
    public <R extends CacheableRequest, RESULT> void readFromCache(R cacheableRequest, ApiCallback<RESULT> callback) {

        String cacheKey = cacheableRequest.getCacheKey();
        Timber.d("Taking '%s' from cache under cache key: '%s'", cacheableRequest, cacheKey);
        spiceManager.getFromCache(cacheableRequest.getResultType(), cacheKey, 0, new CacheHitListener(cacheableRequest, callback, cacheKey));

        // Also fetch fresh data from server, so that the app is always in sync with server
        executeAndCache(cacheableRequest, callback);
    }

    /**
     * Executes a technical command over network without caching
     * @param command {@link CommonRetrofitRequest} to be executed
     * @param callback {@link RequestCallback } to be executed on success/failure
     */
    public <RESULT> void executeTechnicalCommand(CommonRetrofitRequest<RESULT> command, RequestCallback<RESULT> callback) {
        spiceManager.execute(command, new TechnicalCommandListener<RESULT>(command, callback));
    }

    protected class ConfigFetchListener<REQUEST extends BaseRequest, RESULT> implements RequestListener<RESULT>, RequestCallback {
        protected REQUEST request;
        ApiCallback<RESULT> callback;
        ServerConf serverConf;

        public void startWithServerConf(REQUEST request, ApiCallback<RESULT> callback, String serverUrl) {
            this.request = request;
            this.callback = callback;
            ServerConf oldConf = serverConfigManager.getServerConf();

            serverConf = new ServerConf("Default", serverUrl, oldConf.getUrl(EndPointType.CHAT), oldConf.getUrl(EndPointType.TPNS), oldConf.getUrl(EndPointType.WEB_PAGES), oldConf.getUrl(EndPointType.KOL), oldConf.getUrl(EndPointType.FILE_LOGGER));
            executeTechnicalCommand(new ServerConfRequest(serverConf), this);
        }

        @Override
        public void onRequestFailure(SpiceException e) {
            callback.onFailure(e);
        }

        @Override
        public void onRequestSuccess(RESULT result) {
            callback.onSuccess(result, false);
        }

        @Override
        public void onFailure(Exception e) {
            callback.onFailure(e);
        }

        @Override
        public void onSuccess(Object result) {
            serverConfigManager.setServerConf(serverConf);
            spiceManager.execute(request, "cache_key_is_not_used", -1L, this);
        }
    }

    private class TechnicalCommandListener<RESULT> implements RequestListener<RESULT> {
        private CommonRetrofitRequest<RESULT> command;
        private RequestCallback<RESULT> callback;

        private TechnicalCommandListener(CommonRetrofitRequest<RESULT> command, RequestCallback<RESULT> callback) {
            this.command = command;
            this.callback = callback;
        }

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            Timber.e(spiceException, "Could not execute technical command: '%s'", command);
            callback.onFailure(spiceException);
        }

        @Override
        public void onRequestSuccess(RESULT result) {
            Timber.i("Technical command executed successfully: '%s'", command);
            callback.onSuccess(result);
        }
    }

    private abstract class RequestResultListener<REQUEST extends BaseRequest, RESULT> implements RequestListener<RESULT> {
        protected final REQUEST request;
        final ApiCallback<RESULT> callback;
        final Boolean cacheAllowed;

        public RequestResultListener(REQUEST request, ApiCallback<RESULT> callback, Boolean allowCache) {
            this.request = request;
            this.callback = callback;
            this.cacheAllowed = allowCache;
        }

        @Override
        public void onRequestFailure(SpiceException e) {
            Timber.e(e, "Got exception while performing request '%s'", request);

            Throwable throwable = e.getCause();
            if (throwable != null && throwable instanceof RetrofitError) {
                RetrofitError error = (RetrofitError) throwable;
                Throwable retrofitThrowable = error.getCause();
                // Check for network connection error
                if (!(retrofitThrowable instanceof ConnectException || retrofitThrowable instanceof UnknownHostException)) {
                    // Only follow a redirect when the flag allows it
                    if (cacheAllowed) {
                        if (error != null && error.getKind() != RetrofitError.Kind.NETWORK && error.getResponse() != null && error.getResponse().getStatus() == 307) {
                            for (Header h : error.getResponse().getHeaders()) {
                                if (h.getName().equals("Location")) {
                                    try {
                                        URL url = new URL(h.getValue());
                                        String serverURLString = url.getProtocol() + "://" + url.getHost() + (url.getPort() != -1 ? ":" + url.getPort() : "");
                                        new ConfigFetchListener<REQUEST, RESULT>().startWithServerConf(request, callback, serverURLString);
                                        return;
                                    } catch (MalformedURLException malformedURLException) {
                                        Timber.e(malformedURLException.getCause(), malformedURLException.getMessage(), request);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    private class FreshResponseListener<REQUEST extends CacheableRequest, RESULT> extends RequestResultListener<REQUEST, RESULT> {

        private final String cacheKey;

        private FreshResponseListener(REQUEST request, ApiCallback<RESULT> callback, String cacheKey) {
            super(request, callback, false);
            this.cacheKey = cacheKey;
        }

        @Override
        public void onRequestSuccess(RESULT result) {
            Timber.d("Fresh response from network for request '%s' with cache key '%s'", request, cacheKey);
            Timber.v("Fresh data: " + result);
            if (callback != null) {
                callback.onSuccess(result, false);
            }
        }
    }

    private class UncachedResponseListener<REQUEST extends UncacheableRequest, RESULT> extends RequestResultListener<REQUEST, RESULT> {
        private UncachedResponseListener(REQUEST request, ApiCallback<RESULT> callback, Boolean allowCache) {
            super(request, callback, allowCache);
        }

        @Override
        public void onRequestSuccess(RESULT result) {
            Timber.d("Fresh response from network for '%s', and it won't be cached", request);
            Timber.v("Fresh data: " + result);
            if (callback != null) {
                callback.onSuccess(result, false);
            }
        }
    }

    private class CacheHitListener<REQUEST extends CacheableRequest, RESULT> extends RequestResultListener<REQUEST, RESULT> {
        private final String cacheKey;

        private CacheHitListener(REQUEST request, ApiCallback<RESULT> callback, String cacheKey) {
            super(request, callback, false);
            this.cacheKey = cacheKey;
        }

        @Override
        public void onRequestSuccess(RESULT result) {
            if (result == null) {
                Timber.d("Cache hit missed for request '%s' under cache key '%s'", request, cacheKey);
            } else {
                Timber.d("Cached response for '%s' loaded from cache under cache key '%s'", request, cacheKey);
                Timber.v("Cached data: " + result);
                if (callback != null) {
                    callback.onSuccess(result, true);
                }
            }
        }
    }
}
