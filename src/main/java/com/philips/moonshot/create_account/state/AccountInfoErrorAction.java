package com.philips.moonshot.create_account.state;

final class AccountInfoErrorAction implements rx.functions.Action1 {

    private final AccountInfoFragment fragment;

    private AccountInfoErrorAction(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AccountInfoFragment fragment) {
        return new AccountInfoErrorAction(fragment);
    }

    @Override
    public void call(Object error) {
        // Unchecked cast: a non-Throwable argument throws ClassCastException instead of reaching
        // the fragment.
        AccountInfoFragment.onLoadError(fragment, (Throwable) error);
    }
}
