/*
 * Wraps AccountInfoFragment.onLoadError as a d.c.b_2 bound to one fragment.
 */
package com.philips.moonshot.create_account.state;

final class AccountInfoErrorAction implements d.c.b_2 {

    private final AccountInfoFragment fragment;

    private AccountInfoErrorAction(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.b_2 create(AccountInfoFragment fragment) {
        return new AccountInfoErrorAction(fragment);
    }

    @Override
    public void call(Object error) {
        // An argument that is not a Throwable fails here with ClassCastException and never reaches
        // the fragment.
        AccountInfoFragment.onLoadError(fragment, (Throwable) error);
    }
}
