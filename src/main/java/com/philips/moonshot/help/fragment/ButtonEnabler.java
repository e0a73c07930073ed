package com.philips.moonshot.help.fragment;

import android.widget.Button;

/**
 * Sets the button's enabled state to each incoming value.
 */
final class ButtonEnabler implements d.c.b_2<Boolean> {

    private final Button button;

    private ButtonEnabler(Button button) {
        this.button = button;
    }

    public static d.c.b_2<Boolean> create(Button button) {
        return new ButtonEnabler(button);
    }

    @Override
    public void call(Boolean o) {
        button.setEnabled(o);
    }
}
