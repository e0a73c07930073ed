/*
 * Passes each change of the terms switch to ExpCoachConsentFragment.updateSendButton, which reads
 * the switch state again itself, so the checked argument is not used. It calls a package-private
 * method, so it must stay in this package.
 */
package com.philips.moonshot.partner.fragment;

import android.widget.CompoundButton;

final class TermsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final ExpCoachConsentFragment fragment;

    private TermsSwitchListener(final ExpCoachConsentFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(ExpCoachConsentFragment fragment) {
        return new TermsSwitchListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        fragment.updateSendButton();
    }
}
