/*
 * Rx error callback that passes each Throwable, with the fragment given to create, to
 * SettingsFragment.onLogsUploadFailed; each create call returns a new instance.
 */
package com.philips.moonshot.settings;

import rx.functions.Action1;

final class SyncErrorAction implements Action1<Throwable> {
    private final SettingsFragment fragment;

    private SyncErrorAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(SettingsFragment fragment) {
        return new SyncErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        SettingsFragment.onLogsUploadFailed(fragment, throwable);
    }
}
