/*
 * Rx success callback for photo rotation. It passes the emitted Boolean, together with the temp
 * photo URI given to create, to EditProfilePresenter.onPhotoProcessed, which launches the crop.
 */
package com.philips.moonshot.profile.presenter;

import android.net.Uri;

import rx.functions.Action1;

final class PhotoSaveAction implements Action1 {

    private final EditProfilePresenter presenter;
    private final Uri uri;

    private PhotoSaveAction(EditProfilePresenter presenter, Uri uri) {
        this.presenter = presenter;
        this.uri = uri;
    }

    public static Action1 create(final EditProfilePresenter presenter, final Uri tempPhotoUri) {
        return new PhotoSaveAction(presenter, tempPhotoUri);
    }

    @Override
    public void call(Object aBoolean) {
        EditProfilePresenter.onPhotoProcessed(this.presenter, this.uri, (Boolean) aBoolean);
    }
}
