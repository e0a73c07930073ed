/*
 * Rx mapping function bound to one form. Given a DBUserProfile, it returns whatever
 * form.populateProfile yields for it, and CreateProfilePresenter passes it to the repository's
 * updateProfile.
 */
package com.philips.moonshot.profile.presenter;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.user_management.ui.UserProfileForm;

import rx.functions.Func1;

final class UserProfileFormMapper implements Func1 {
    private final UserProfileForm form;

    private UserProfileFormMapper(UserProfileForm form) {
        this.form = form;
    }

    public static Func1 create(final UserProfileForm form) {
        return new UserProfileFormMapper(form);
    }

    @Override
    public Object call(Object o) {
        return this.form.populateProfile((DBUserProfile) o);
    }
}
