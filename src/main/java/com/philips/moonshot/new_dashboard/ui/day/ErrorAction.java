/*
 * A single shared, stateless d.c.b_2. Its call method casts the argument to Throwable for
 * DashboardDayFragment.handleError.
 */
package com.philips.moonshot.new_dashboard.ui.day;

final class ErrorAction implements d.c.b_2 {

    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    public static d.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        DashboardDayFragment.handleError((Throwable) o);
    }
}
