/*
 * Calls dismissSuper rather than dismiss, because dismiss on InputSignDialog only starts the hide
 * animation again with this callback.
 */
package com.philips.moonshot.common.ui.inputdialog;

import com.philips.moonshot.common.ui.sign.input.InputSignView;

/**
 * Performs the actual dismiss once the hide animation has ended.
 */
final class DismissCallback implements InputSignView.AnimationEndCallback {
    private final InputSignDialog dialog;

    private DismissCallback(InputSignDialog dialog) {
        this.dialog = dialog;
    }

    public static InputSignView.AnimationEndCallback create(InputSignDialog dialog) {
        return new DismissCallback(dialog);
    }

    @Override
    public void onEnd() {
        dialog.dismissSuper();
    }

}
