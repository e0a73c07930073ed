/*
 * Drives the dial input dialog through its touch listener and checks the value it hands to the
 * listener when accept is tapped. Before each test, setUp shows a new dialog in a fresh activity
 * and keeps its dial. The turn helper then plays a drag of quarter-turn angles followed by an
 * accept tap. Each accepted value lands in a list that the tests read.
 */
package com.philips.moonshot.common.ui.sign.input;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.philips.moonshot.common.ui.inputdialog.ScaleInputDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The dial input dialog: turning the dial changes the value by one span per full turn, within the
 * allowed range, and accepting hands the value over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaleInputDialogTest {

    /**
     * Filled by the listener on each accept, so its size counts how many times a value was handed
     * over.
     */
    private final List<Float> accepted = new ArrayList<>();
    private InputSignView dial;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        // The tests' expected values rest on a start of 70, a floor of 30 and a change of 10 per
        // full turn.
        ScaleInputDialog dialog = ScaleInputDialog.create(70f, 30f, 200f, 10f, "Weight", new ScaleInputDialog.ValueChangeListener() {
            @Override
            public void onValueChanged(Float value) {
                accepted.add(value);
            }

            @Override
            public String formatValue(Float value) {
                return String.valueOf(value);
            }
        });
        dialog.show(activity.getFragmentManager(), "input");
        activity.getFragmentManager().executePendingTransactions();
        // The dialog's views must exist before getInputView can return the dial.
        idleMainLooper();
        dial = dialog.getInputView();
    }

    private void turn(float... angles) {
        // The drag always starts at 0 degrees, so the first angle in the list already counts as a
        // step.
        dial.touchListener.onDragStart(InputSignView.InputAction.SELECT, 0f);
        for (float angle : angles) {
            dial.touchListener.onDrag(InputSignView.InputAction.SELECT, angle);
        }
        dial.touchListener.onDragEnd(InputSignView.InputAction.SELECT, angles[angles.length - 1]);
        dial.touchListener.onTap(InputSignView.InputAction.ACCEPT, angles[angles.length - 1]);
    }

    @Test
    public void halfATurnAddsHalfASpan() {
        // From 0 to 180 degrees is half a turn, so 70 + 10 × 0.5 = 75.
        turn(90f, 180f);
        assertEquals(75f, accepted.get(0), 0.001f);
    }

    @Test
    public void turningBackBelowTheMinimumStopsAtIt() {
        // Eighteen quarter steps backward make four and a half turns, which would give 70 − 45 =
        // 25. The value stops at the floor of 30, and only one value is handed over.
        turn(-90f, -180f, 90f, 0f, -90f, -180f, 90f, 0f, -90f, -180f, 90f, 0f, -90f, -180f, 90f, 0f, -90f, -180f);
        assertEquals(1, accepted.size());
        assertEquals(30f, accepted.get(0), 0.001f);
    }
}
