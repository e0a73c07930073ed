/*
 * Single-step dial dialog for one number; the listener both formats the shown value and receives
 * the accepted one.
 */
package com.philips.moonshot.common.ui.inputdialog;

public class ScaleInputDialog extends AnalogInputDialog {

    public interface ValueChangeListener {
        void onValueChanged(Float value);

        String formatValue(Float value);
    }

    public static ScaleInputDialog create(float initialValue, float minValue, float maxValue, float span, String title, ValueChangeListener listener) {
        ScaleInputDialog dialog = new ScaleInputDialog();

        // span becomes the range's current value, the units covered by one full turn.
        ScaleStep step = new ScaleStep(initialValue, minValue, maxValue, span, listener, title);

        dialog.steps.add(step);

        return dialog;
    }
}
