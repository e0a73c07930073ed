/*
 * Only step of ScaleInputDialog: it keeps the factory's numbers and title, builds a non-wrapping
 * ScaleRange from them, and forwards the accepted value to the listener.
 */
package com.philips.moonshot.common.ui.inputdialog;

final class ScaleStep extends AnalogInputDialog.InputStep {

    final float initial;
    final float min;
    final float max;
    /**
     * Units per full turn of the dial, passed to the range as its current value.
     */
    final float current;
    final ScaleInputDialog.ValueChangeListener listener;
    final String title;

    AnalogInputDialog.FloatRange range;

    ScaleStep(float initial, float min, float max, float current, ScaleInputDialog.ValueChangeListener listener, String title) {
        this.initial = initial;
        this.min = min;
        this.max = max;
        this.current = current;
        this.listener = listener;
        this.title = title;
        range = new ScaleRange(this, initial, min, max, current, false);
    }

    @Override
    public AnalogInputDialog.FloatRange getRange() {
        return range;
    }

    @Override
    public void setValue(Float value) {
        listener.onValueChanged(value);
    }
}
