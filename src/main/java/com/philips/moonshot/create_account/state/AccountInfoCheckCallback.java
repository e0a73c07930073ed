/*
 * Adapts APIExceptionHandler to a static handler on AccountInfoFragment. The factory captures a
 * fragment and an activity, and each handle call passes both, with the incoming APIException, to
 * AccountInfoFragment.onCheckSuccess.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

/**
 * The constructor is private, so instances come only from create. Both fields are fixed for the
 * callback's lifetime.
 */
final class AccountInfoCheckCallback implements APIExceptionHandler {

    private final AccountInfoFragment fragment;
    private final Activity activity;

    private AccountInfoCheckCallback(AccountInfoFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public static APIExceptionHandler create(AccountInfoFragment fragment, Activity activity) {
        return new AccountInfoCheckCallback(fragment, activity);
    }

    @Override
    public void handle(APIException response) {
        AccountInfoFragment.onCheckSuccess(fragment, activity, response);
    }
}
