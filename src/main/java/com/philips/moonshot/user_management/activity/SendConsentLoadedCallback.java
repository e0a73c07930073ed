package com.philips.moonshot.user_management.activity;

import rx.Observable;
import rx.Subscriber;

/**
 * Supplies the OnSubscribe body for an RxJava Observable. It hands each subscriber to
 * SendConsentActivity.onLoaded along with the activity captured at creation.
 */
final class SendConsentLoadedCallback implements Observable.OnSubscribe {
    private final SendConsentActivity activity;

    private SendConsentLoadedCallback(SendConsentActivity sendconsentactivity) {
        activity = sendconsentactivity;
    }

    public static Observable.OnSubscribe create(SendConsentActivity sendconsentactivity) {
        return new SendConsentLoadedCallback(sendconsentactivity);
    }

    @Override
    public void call(Object obj) {
        // RxJava calls this once per subscription, so two subscribers mean two onLoaded calls.
        SendConsentActivity.onLoaded(activity, (Subscriber)obj);
    }
}
