/*
 * Shared Comparator whose compare casts both arguments to String and returns the result of
 * LoginActivity.access$9500. The single instance comes from getInstance.
 */
package com.philips.moonshot.user_management.activity;

import java.util.Comparator;

final class LoginNameComparator implements Comparator {
    private static final LoginNameComparator INSTANCE;

    private LoginNameComparator() {}

    @Override
    public int compare(Object object, Object object2) {
        // Arguments that are not Strings throw ClassCastException, so only String elements can be
        // sorted with it.
        return LoginActivity.access$9500((String)object,(String)object2);
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    static {
        INSTANCE = new LoginNameComparator();
    }
}
