/*
 * Binds DominantHandActivity to its layout: three indicator images are stored in fields, and three
 * tappable areas get click listeners that call the matching handedness method on the activity.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class DominantHandActivity$$ViewBinder<T extends com.philips.moonshot.settings.trackers.moonshine.DominantHandActivity> implements ButterFork.ViewBinder<T> {
    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public void bind(ButterFork.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; the click targets are not kept in fields, only
        // given listeners.
        View view;
        view = finder.findRequiredView(source, R.id.left_hand_selected, "field 'leftHandSelected'");
        target.leftHandSelected = finder.castView(view, R.id.left_hand_selected, "field 'leftHandSelected'");
        view = finder.findRequiredView(source, R.id.right_hand_selected, "field 'rightHandSelected'");
        target.rightHandSelected = finder.castView(view, R.id.right_hand_selected, "field 'rightHandSelected'");
        view = finder.findRequiredView(source, R.id.ambidextrous_selected, "field 'ambidextrousSelected'");
        target.ambidextrousSelected = finder.castView(view, R.id.ambidextrous_selected, "field 'ambidextrousSelected'");
        // The quoted description names the method, so a missing id reports which click handler
        // could not be bound.
        view = finder.findRequiredView(source, R.id.left_hand_field, "method 'setHandednessToLeftHand'");
        // DebouncingOnClickListener calls doClick, which calls the activity's method; the listener
        // holds the target, so it is also captured by the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setHandednessToLeftHand();
            }
        });
        view = finder.findRequiredView(source, R.id.right_hand_field, "method 'setHandednessToRightHand'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setHandednessToRightHand();
            }
        });
        view = finder.findRequiredView(source, R.id.ambidextrous_field, "method 'setHandednessToAmbidextrous'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setHandednessToAmbidextrous();
            }
        });
    }

    /**
     * Only the image fields are cleared; the click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.leftHandSelected = null;
        target.rightHandSelected = null;
        target.ambidextrousSelected = null;
    }
}
