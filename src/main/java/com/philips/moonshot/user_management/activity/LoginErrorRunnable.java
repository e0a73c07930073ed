/*
 * Runnable that defers handling of one captured Throwable. create stores the activity and the
 * error, and each later run passes both to LoginActivity.access$8300.
 */
package com.philips.moonshot.user_management.activity;

final class LoginErrorRunnable implements Runnable {
    private final LoginActivity activity;
    private final Throwable error;

    private LoginErrorRunnable(LoginActivity loginActivity,Throwable throwable) {
        this.activity = loginActivity;
        this.error = throwable;
    }

    @Override
    public void run() {
        // Running it more than once repeats the call with the same error, because nothing here
        // guards against reuse.
        LoginActivity.access$8300(this.activity,this.error);
    }

    public static Runnable create(LoginActivity loginActivity,Throwable throwable) {
        return new LoginErrorRunnable(loginActivity,throwable);
    }
}
