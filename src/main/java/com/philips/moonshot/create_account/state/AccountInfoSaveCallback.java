/*
 * Adapts APIExceptionHandler to AccountInfoFragment.onSaveSuccess. Create binds a fragment and an
 * activity, and each handle call hands both, with the received APIException, to that static
 * method.
 */
package com.philips.moonshot.create_account.state;

import android.app.Activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class AccountInfoSaveCallback implements APIExceptionHandler {

    private final AccountInfoFragment fragment;
    private final Activity activity;

    private AccountInfoSaveCallback(AccountInfoFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public static APIExceptionHandler create(AccountInfoFragment fragment, Activity activity) {
        return new AccountInfoSaveCallback(fragment, activity);
    }

    @Override
    public void handle(APIException response) {
        AccountInfoFragment.onSaveSuccess(fragment, activity, response);
    }
}
