/*
 * Abstract base for RoboSpice Retrofit requests: the constructor installs a shared retry policy,
 * and the spice service injects a Context before queueing each request. The class's simple name
 * serves as its string form in log messages.
 */
package com.philips.moonshot.common.network;

import android.content.Context;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.octo.android.robospice.retry.RetryPolicy;

/**
 * Base class for outgoing network calls
 * <p>Common retry policy defined across all requests
 */
public abstract class BaseRequest<T, R> extends RetrofitSpiceRequest<T, R> {
    private Context context;

    public BaseRequest(Class<T> clazz, Class<R> retrofitedInterfaceClass) {
        super(clazz, retrofitedInterfaceClass);
        // The policy adds no delay and its retry hook does nothing. getRetryCount returns the
        // counter before decrementing it, so the first call returns 0 and the next returns -1.
        setRetryPolicy(new RetryPolicy() {
            int retryCount = 0;

            @Override
            public void retry(SpiceException e) {
            }

            @Override
            public int getRetryCount() {
                return retryCount--;
            }

            @Override
            public long getDelayBeforeRetry() {
                return 0;
            }
        });
    }

    @Override
    public String toString() {
        // RequestExecutor's log lines print a request through %s, which shows this simple class
        // name.
        return getClass().getSimpleName();
    }

    /**
     * CommonRetrofitSpiceService.addRequest calls this with the service itself before each request
     * is queued.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
