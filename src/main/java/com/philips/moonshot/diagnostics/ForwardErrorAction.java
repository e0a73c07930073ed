/*
 * Error callback that relays a failure from an inner subscription to an outer subscriber;
 * ReadDeviceDataAction uses it for the Moonshine battery read.
 */
package com.philips.moonshot.diagnostics;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * A function that forwards an error from one Subscriber to another.
 */
final class ForwardErrorAction implements Action1<Throwable> {

    private final Subscriber subscriber;

    private ForwardErrorAction(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1<Throwable> create(Subscriber subscriber) {
        return new ForwardErrorAction(subscriber);
    }

    @Override
    public void call(Throwable t1) {
        // Nothing is forwarded once the outer subscriber has unsubscribed.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onError(t1);
        }
    }
}
