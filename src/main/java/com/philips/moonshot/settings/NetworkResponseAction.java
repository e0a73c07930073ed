/*
 * Rx success callback that takes each emitted NetworkHelper and passes it, with the fragment
 * captured at creation, to SettingsFragment.onLogsUploaded; each create call builds a new instance
 * bound to that fragment.
 */
package com.philips.moonshot.settings;

import com.philips.moonshot.common.network.NetworkHelper;

import rx.functions.Action1;

final class NetworkResponseAction implements Action1<NetworkHelper> {
    private final SettingsFragment fragment;

    private NetworkResponseAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<NetworkHelper> create(SettingsFragment fragment) {
        return new NetworkResponseAction(fragment);
    }

    @Override
    public void call(NetworkHelper networkHelper) {
        SettingsFragment.onLogsUploaded(fragment, networkHelper);
    }
}
