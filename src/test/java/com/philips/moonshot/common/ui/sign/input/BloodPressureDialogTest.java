package com.philips.moonshot.common.ui.sign.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.philips.moonshot.common.ui.inputdialog.BloodPressureDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The two-step blood pressure dial: the systolic value is set first, then the diastolic one, which
 * stays below the systolic value; accepting the second step hands both over and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BloodPressureDialogTest {

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    }

    private static void turnAndAccept(InputSignView dial, float... angles) {
        dial.touchListener.onDragStart(InputSignView.InputAction.SELECT, angles[0]);
        for (float angle : angles) {
            dial.touchListener.onDrag(InputSignView.InputAction.SELECT, angle);
        }
        float last = angles[angles.length - 1];
        dial.touchListener.onDragEnd(InputSignView.InputAction.SELECT, last);
        dial.touchListener.onTap(InputSignView.InputAction.ACCEPT, last);
        settle();
    }

    @Test
    public void systolicThenDiastolicBelowIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        final List<float[]> accepted = new ArrayList<>();
        BloodPressureDialog dialog = BloodPressureDialog.create(120f, 80f, new BloodPressureDialog.PressureListener() {
            @Override
            public void onChanged(float systolic, float diastolic) {
                accepted.add(new float[]{systolic, diastolic});
            }
        });
        dialog.show(activity.getFragmentManager(), "pressure");
        activity.getFragmentManager().executePendingTransactions();
        settle();
        InputSignView dial = dialog.getInputView();

        // Half a turn adds half of the 50 mmHg span.
        turnAndAccept(dial, 90f, 180f);
        assertEquals(0, accepted.size());
        // Three more turns would reach 230, but the diastolic value stops one below the systolic.
        turnAndAccept(dial, 270f, 0f, 90f, 180f, 270f, 0f, 90f, 180f, 270f, 0f, 90f, 180f);

        assertEquals(1, accepted.size());
        assertEquals(145f, accepted.get(0)[0], 0.001f);
        assertEquals(144f, accepted.get(0)[1], 0.001f);
        assertFalse(dialog.isAdded());
    }
}
