/*
 * Behaves the same as ForwardErrorAction, relaying an inner error to an outer subscriber;
 * ReadDeviceDataAction uses this one for the Moonlight battery read.
 */
package com.philips.moonshot.diagnostics;

import rx.Subscriber;
import rx.functions.Action1;

/**
* A function that forwards an error from one Subscriber to another.
*/
final class ForwardFailureAction implements Action1<Throwable> {

    private final Subscriber subscriber;

    private ForwardFailureAction(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1<Throwable> create(Subscriber subscriber) {
        return new ForwardFailureAction(subscriber);
    }

    @Override
    public void call(Throwable t) {
        // The error is dropped if the outer subscriber has already unsubscribed.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onError(t);
        }
    }
}
