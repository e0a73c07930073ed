/*
 * Rx success callback that passes each emitted Boolean, together with the fragment given to
 * create, to SettingsFragment.onExpCoachStatusLoaded; each create call returns a new instance.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class BooleanAction implements Action1<Boolean> {
    private final SettingsFragment fragment;

    private BooleanAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Boolean> create(SettingsFragment fragment) {
        return new BooleanAction(fragment);
    }

    @Override
    public void call(Boolean tracking) {
        SettingsFragment.onExpCoachStatusLoaded(fragment, tracking);
    }
}
