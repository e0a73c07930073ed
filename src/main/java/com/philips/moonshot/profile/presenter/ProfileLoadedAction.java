/*
 * Rx callback for the local load started by EditProfilePresenter.isValid. It passes each
 * DBUserProfile to onProfileReloaded, which puts it back on the form and switches to the view
 * state.
 */
package com.philips.moonshot.profile.presenter;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;

final class ProfileLoadedAction implements Action1 {

    private final EditProfilePresenter presenter;

    private ProfileLoadedAction(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final EditProfilePresenter presenter) {
        return new ProfileLoadedAction(presenter);
    }

    @Override
    public void call(Object o) {
        EditProfilePresenter.onProfileReloaded(this.presenter, (DBUserProfile) o);
    }
}
