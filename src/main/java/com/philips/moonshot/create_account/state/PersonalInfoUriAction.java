/*
 * Implements d.a_2.a_3 by binding a fragment and a Uri at creation, then passing both, with the
 * object given to call, to PersonalInfoFragment.handleUriResult.
 */
package com.philips.moonshot.create_account.state;

import android.net.Uri;

final class PersonalInfoUriAction implements d.a_2.a_3 {

    private final PersonalInfoFragment fragment;
    private final Uri uri;

    private PersonalInfoUriAction(PersonalInfoFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    public static d.a_2.a_3 create(PersonalInfoFragment fragment, Uri uri) {
        return new PersonalInfoUriAction(fragment, uri);
    }

    @Override
    public void call(Object subscriber) {
        // The argument is cast to d.e_2; any other type throws ClassCastException before the
        // fragment is called.
        PersonalInfoFragment.handleUriResult(fragment, uri, (d.e_2) subscriber);
    }
}
