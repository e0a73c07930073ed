/*
 * Rx error callback for a profile save. It keeps the presenter and fragment passed to create and
 * forwards each error to CreateProfilePresenter.onProfileSaveFailed, which returns the fragment to
 * the edit state.
 */
package com.philips.moonshot.profile.presenter;

import com.philips.moonshot.profile.fragment.ProfileFragment;

import rx.functions.Action1;

final class CreateProfileErrorAction implements Action1 {
    private final CreateProfilePresenter presenter;
    private final ProfileFragment fragment;

    private CreateProfileErrorAction(CreateProfilePresenter presenter, ProfileFragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    public static Action1 create(final CreateProfilePresenter presenter, final ProfileFragment fragment) {
        return new CreateProfileErrorAction(presenter, fragment);
    }

    @Override
    public void call(Object o) {
        // Rx hands the onError slot a Throwable, so this cast holds for errors from the save
        // subscription.
        CreateProfilePresenter.onProfileSaveFailed(this.presenter, this.fragment, (Throwable) o);
    }
}
