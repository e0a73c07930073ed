/*
 * Binds the three views of ChooseWearingPositionActivityForMoonTrackers from its layout by id: the
 * two wrist buttons and the prompt text. bind assigns them and unbind sets them back to null.
 */
package com.philips.moonshot.settings.trackers.moonshine;


import butterfork.ButterFork;

import com.philips.moonshot.R;

public class ChooseWearingPositionActivityForMoonTrackers$$ViewBinder<T extends com.philips.moonshot.settings.trackers.moonshine.ChooseWearingPositionActivityForMoonTrackers> implements ButterFork.ViewBinder<T> {
    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public void bind(ButterFork.Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout, and castView converts the found view to the field's type, so a wrong layout
        // breaks onCreate at once.
        target.button_wrist_left = finder.castView(finder.findRequiredView(source, R.id.button_wrist_left, "field 'button_wrist_left'"), R.id.button_wrist_left, "field 'button_wrist_left'" );
        target.button_wrist_right = finder.castView(finder.findRequiredView(source, R.id.button_wrist_right, "field 'button_wrist_right'"), R.id.button_wrist_right, "field 'button_wrist_right'" );
        target.selectWearingPositionTextView = finder.castView(finder.findRequiredView(source, R.id.select_wearing_position, "field 'selectWearingPositionTextView'"), R.id.select_wearing_position, "field 'selectWearingPositionTextView'" );
    }

    /**
     * Clears only the three view fields; no listeners are set here, so none are removed.
     */
    @Override
    public void unbind(T target) {
        target.button_wrist_left = null;
        target.button_wrist_right = null;
        target.selectWearingPositionTextView = null;
    }
}
