/*
 * Creates Retrofit service proxies on demand and keeps one per interface class. getService reads
 * the EndPointQualifier on the requested interface to choose one of five RestAdapter fields, and
 * uses the default adapter when the annotation is absent. It stores the proxy so later calls reuse
 * it. The adapter fields must be filled before getService runs, as RestAdapterCacheInjector does.
 */
package com.philips.moonshot.common.network;

import java.util.HashMap;
import java.util.Map;

import retrofit.RestAdapter;

public class RestAdapterCache {

    @EndPointQualifier(endPoint = EndPointType.DEFAULT)
    RestAdapter defaultAdapter;

    @EndPointQualifier(endPoint = EndPointType.CHAT)
    RestAdapter chatAdapter;

    @EndPointQualifier(endPoint = EndPointType.TPNS)
    RestAdapter tpnsAdapter;

    @EndPointQualifier(endPoint = EndPointType.WEB_PAGES)
    RestAdapter webPagesAdapter;

    @EndPointQualifier(endPoint = EndPointType.FILE_LOGGER)
    RestAdapter fileLoggerAdapter;

    /**
     * Keyed by interface class. clear() empties it, so the next getService call builds fresh
     * proxies from the current adapters.
     */
    private Map<Class<?>, Object> services = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> serviceClass) {
        T service = (T) services.get(serviceClass);
        if (service == null) {
            EndPointType endPoint = EndPointType.DEFAULT;
            EndPointQualifier annotation = serviceClass.getAnnotation(EndPointQualifier.class);
            if (annotation != null) {
                endPoint = annotation.endPoint();
            }
            switch (endPoint) {
                case CHAT:
                    service = chatAdapter.create(serviceClass);
                    break;
                case TPNS:
                    service = tpnsAdapter.create(serviceClass);
                    break;
                case WEB_PAGES:
                    service = webPagesAdapter.create(serviceClass);
                    break;
                case FILE_LOGGER:
                    service = fileLoggerAdapter.create(serviceClass);
                    break;
                case DEFAULT:
                default:
                    service = defaultAdapter.create(serviceClass);
            }
            // Example: a CHAT-annotated interface is built once with chatAdapter. A second call
            // for it finds the proxy here and skips the switch.
            services.put(serviceClass, service);
        }
        return service;
    }

    public void clear() {
        services.clear();
    }
}
