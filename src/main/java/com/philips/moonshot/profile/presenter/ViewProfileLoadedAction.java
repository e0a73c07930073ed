/*
 * Rx callback for ViewProfilePresenter's profile load. Each emitted profile is put on the form and
 * then validated with errors hidden.
 */
package com.philips.moonshot.profile.presenter;

import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;

final class ViewProfileLoadedAction implements Action1 {

    private final ViewProfilePresenter presenter;

    private ViewProfileLoadedAction(ViewProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final ViewProfilePresenter presenter) {
        return new ViewProfileLoadedAction(presenter);
    }

    @Override
    public void call(Object o) {
        DBUserProfile profile = (DBUserProfile) o;
        this.presenter.form.setProfile(profile);
        // Validating with HIDE updates the validator's result without showing messages in view
        // mode.
        this.presenter.form.getValidator().validate(FormValidator.PresentationPolicy.HIDE);
    }
}
