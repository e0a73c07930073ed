package com.philips.moonshot.create_account.state;

import android.net.Uri;

/**
 * Binds the fragment and the URI captured at creation to one call.
 */
final class PersonalInfoUriAction implements rx.Observable.OnSubscribe {

    private final PersonalInfoFragment fragment;
    private final Uri uri;

    private PersonalInfoUriAction(PersonalInfoFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    public static rx.Observable.OnSubscribe create(PersonalInfoFragment fragment, Uri uri) {
        return new PersonalInfoUriAction(fragment, uri);
    }

    @Override
    public void call(Object subscriber) {
        // The argument is cast unchecked, so anything other than d.e_2 throws ClassCastException
        // here.
        PersonalInfoFragment.handleUriResult(fragment, uri, (rx.Subscriber) subscriber);
    }
}
