/*
 * Wires TrackerSettingsHeaderScaleProfileView's profileNumberTextView field to the view with id
 * tracker_header_info_profile_number. bind looks the view up in source, casts it to the field's
 * type and stores it on the target. unbind clears the field so the target holds no view
 * afterwards.
 */
package com.philips.moonshot.settings.trackers.ui;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

@SuppressWarnings("unchecked")
public class TrackerSettingsHeaderScaleProfileView$$ViewBinder<T extends com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderScaleProfileView>  implements ButterFork.ViewBinder<T> {
            @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    
        View view;
            view = finder.findRequiredView(source, R.id.tracker_header_info_profile_number, "field 'profileNumberTextView'");
            target.profileNumberTextView = finder.castView(view, R.id.tracker_header_info_profile_number, "field 'profileNumberTextView'");
        
    }

    @Override public void unbind(T target) {
        target.profileNumberTextView = null;
    }
}
