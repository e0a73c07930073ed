/*
 * Turns each Boolean in a stream into the button's enabled state. ChatFragment feeds it whether
 * the message input holds any text.
 */
package com.philips.moonshot.help.fragment;

import android.widget.Button;

final class ButtonEnabler implements rx.functions.Action1<Boolean> {

    private final Button button;

    private ButtonEnabler(Button button) {
        this.button = button;
    }

    public static rx.functions.Action1<Boolean> create(Button button) {
        return new ButtonEnabler(button);
    }

    @Override
    public void call(Boolean o) {
        button.setEnabled(o);
    }
}
