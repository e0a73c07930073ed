/*
 * Holds the empty static callback that the no-op seek bar listener forwards value changes to.
 */
package com.philips.moonshot.my_target.ui.view;

public class PinnedSeekBarAccessor {
    static void onValueChanged(double value) {}
}
