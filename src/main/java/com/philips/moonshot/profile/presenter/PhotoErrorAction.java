/*
 * Rx error callback for photo rotation. It forwards the Throwable to
 * EditProfilePresenter.onPhotoProcessingFailed, which logs it, unsubscribes and dismisses the
 * progress dialog without launching a crop.
 */
package com.philips.moonshot.profile.presenter;

import rx.functions.Action1;

final class PhotoErrorAction implements Action1 {

    private final EditProfilePresenter presenter;

    private PhotoErrorAction(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final EditProfilePresenter presenter) {
        return new PhotoErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        EditProfilePresenter.onPhotoProcessingFailed(this.presenter, (Throwable) o);
    }
}
