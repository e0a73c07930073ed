/*
 * Passes touches on one dial button to InputSignView.handleTouch, together with that button's
 * state and action taken from the map entry it was given.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

final class ButtonTouchListener implements View.OnTouchListener {

    private final InputSignView view;
    private final Map.Entry entry;

    private ButtonTouchListener(InputSignView view, Map.Entry entry) {
        this.view = view;
        this.entry = entry;
    }

    public static View.OnTouchListener create(InputSignView inputSignView, Map.Entry entry) {
        return new ButtonTouchListener(inputSignView, entry);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The result tells Android whether this listener consumed the event.
        return view.handleTouch((InputSignView.ButtonState) entry.getValue(), (InputSignView.InputAction) entry.getKey(), event);
    }
}
