/*
 * View.OnTouchListener for a LoginActivity. onTouch delegates both the view and the event to
 * LoginActivity.access$9600 and returns that call's boolean unchanged.
 */
package com.philips.moonshot.user_management.activity;

import android.view.MotionEvent;
import android.view.View;

final class LoginTouchListener implements View.OnTouchListener {
    private final LoginActivity activity;

    private LoginTouchListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public boolean onTouch(View view,MotionEvent motionEvent) {
        // Under the Android contract, returning true marks the touch as consumed, so other
        // handling of the event depends on this result.
        return LoginActivity.access$9600(this.activity,view,motionEvent);
    }

    public static View.OnTouchListener create(LoginActivity loginActivity) {
        return new LoginTouchListener(loginActivity);
    }
}
