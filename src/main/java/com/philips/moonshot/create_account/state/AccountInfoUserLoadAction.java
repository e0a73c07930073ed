/*
 * Wraps AccountInfoFragment.onUserLoaded as a d.c.b_2 bound to one fragment.
 */
package com.philips.moonshot.create_account.state;

import com.philips.moonshot.user_management.model.StatusResponse;

final class AccountInfoUserLoadAction implements d.c.b_2 {

    private final AccountInfoFragment fragment;

    private AccountInfoUserLoadAction(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.b_2 create(AccountInfoFragment fragment) {
        return new AccountInfoUserLoadAction(fragment);
    }

    @Override
    public void call(Object value) {
        // The value must be a StatusResponse; any other type throws ClassCastException before the
        // fragment sees it.
        AccountInfoFragment.onUserLoaded(fragment, (StatusResponse) value);
    }
}
