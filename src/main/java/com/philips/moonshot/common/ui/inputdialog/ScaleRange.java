/*
 * Fixed range for ScaleInputDialog that takes its value format from the owning step's listener and
 * its title from the step.
 */
package com.philips.moonshot.common.ui.inputdialog;

class ScaleRange extends AnalogInputDialog.FixedFloatRange {
    final ScaleStep step;

    ScaleRange(ScaleStep step, Float initial, Float min, Float max, Float current, boolean wrap) {
        super(initial, min, max, current, wrap);

        this.step = step;
    }

    @Override
    public String formatValue(Float value) {
        return step.listener.formatValue(value);
    }

    @Override
    public String getTitle() {
        return step.title;
    }
}
