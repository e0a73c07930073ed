/*
 * Rx success callback for a profile save. It keeps the presenter and fragment passed to create and
 * hands each emitted DBUserProfile to CreateProfilePresenter.onProfileSaved, which stops the
 * indicator and switches to the view state.
 */
package com.philips.moonshot.profile.presenter;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.profile.fragment.ProfileFragment;

import rx.functions.Action1;

final class CreateProfileSuccessAction implements Action1 {
    private final CreateProfilePresenter presenter;
    private final ProfileFragment fragment;

    private CreateProfileSuccessAction(CreateProfilePresenter presenter, ProfileFragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    public static Action1 create(final CreateProfilePresenter presenter, final ProfileFragment fragment) {
        return new CreateProfileSuccessAction(presenter, fragment);
    }

    @Override
    public void call(Object o) {
        // An emitted item that is not a DBUserProfile would fail this cast with a
        // ClassCastException.
        CreateProfilePresenter.onProfileSaved(this.presenter, this.fragment, (DBUserProfile) o);
    }
}
