/*
 * Adapts a form validation callback to the goal form fragment. The modified flag of each
 * validation result is passed straight to the fragment's setFormModified, and the fragment stays
 * referenced for the listener's whole lifetime.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.ui.form.validation.FormValidator;

final class GoalFormToggleListener implements FormValidator.ValidationCallback {
    private final GoalFormFragment fragment;

    private GoalFormToggleListener(GoalFormFragment fragment) {
        this.fragment = fragment;
    }

    public static FormValidator.ValidationCallback create(GoalFormFragment fragment) {
        return new GoalFormToggleListener(fragment);
    }

    @Override
    public void onValidated(boolean modified) {
        fragment.setFormModified(modified);
    }
}
