/*
 * Supplies the shared do-nothing listener used when no real listener is set: one instance is
 * created eagerly, and each value change is forwarded to an accessor method whose body is empty.
 */
package com.philips.moonshot.my_target.ui.view;

final class NoOpPinnedSeekBarListener implements PinnedSeekBarView.OnPinnedSeekBarChangeListener {
    private static final NoOpPinnedSeekBarListener INSTANCE = new NoOpPinnedSeekBarListener();

    private NoOpPinnedSeekBarListener() {
    }

    public static PinnedSeekBarView.OnPinnedSeekBarChangeListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onValueChanged(double value) {
        PinnedSeekBarAccessor.onValueChanged(value);
    }
}
