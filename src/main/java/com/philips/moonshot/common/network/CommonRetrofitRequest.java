/*
 * Base for RoboSpice requests that work through a CommonRetrofitSpiceService. setService holds the
 * service weakly, and loadDataFromNetwork passes it to the subclass's loadData and returns that
 * result.
 */
package com.philips.moonshot.common.network;

import com.octo.android.robospice.request.SpiceRequest;

import java.lang.ref.WeakReference;

public abstract class CommonRetrofitRequest<RESULT> extends SpiceRequest<RESULT> {

    private WeakReference<CommonRetrofitSpiceService> serviceRef;

    public CommonRetrofitRequest(Class<RESULT> clazz) {
        super(clazz);
    }

    @Override
    public final RESULT loadDataFromNetwork() {
        // setService must be called first, or serviceRef is null and this throws. If the service
        // has been garbage-collected, get() yields null and loadData receives null.
        RESULT data = loadData(serviceRef.get());
        serviceRef.enqueue();
        return data;
    }

    protected abstract RESULT loadData(CommonRetrofitSpiceService service);

    public void setService(CommonRetrofitSpiceService service) {
        serviceRef = new WeakReference<>(service);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
