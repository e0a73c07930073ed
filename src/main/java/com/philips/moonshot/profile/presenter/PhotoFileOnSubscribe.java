/*
 * Subscription body of the Observable returned by EditProfilePresenter.processImage. When
 * subscribed, it rotates the file at the URI's path with the presenter's ImageRotator, emits the
 * boolean result and then completes.
 */
package com.philips.moonshot.profile.presenter;

import android.net.Uri;

import rx.Observable;
import rx.Subscriber;

final class PhotoFileOnSubscribe implements Observable.OnSubscribe {

    private final EditProfilePresenter presenter;
    private final Uri uri;

    private PhotoFileOnSubscribe(EditProfilePresenter presenter, Uri uri) {
        this.presenter = presenter;
        this.uri = uri;
    }

    public static Observable.OnSubscribe create(final EditProfilePresenter presenter, final Uri tempphotoUri) {
        return new PhotoFileOnSubscribe(presenter, tempphotoUri);
    }

    @Override
    public void call(Object o) {
        Subscriber resultObserver = (Subscriber) o;
        boolean result = this.presenter.imageRotator.rotateImageFile(this.uri.getPath());
        // If the subscriber unsubscribed while the blocking rotation ran, the result is dropped
        // and nothing is emitted.
        if (!resultObserver.isUnsubscribed()) {
            resultObserver.onNext(result);
            resultObserver.onCompleted();
        }
    }
}
