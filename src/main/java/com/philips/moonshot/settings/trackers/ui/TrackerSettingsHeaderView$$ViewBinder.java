/*
 * Wires TrackerSettingsHeaderView's four fields, infoContainer, trackerName, trackerImage and
 * headerLayout, to the views with matching ids. bind fills them in that order from source, casting
 * each to the field's declared type (LinearLayout, TextView, ImageView, LinearLayout). unbind
 * clears all four.
 */
package com.philips.moonshot.settings.trackers.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

@SuppressWarnings("unchecked")
public class TrackerSettingsHeaderView$$ViewBinder<T extends com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderView>  implements ButterFork.ViewBinder<T> {
            @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    
        View view;
            // The target's onFinishInflate compares its children with trackerImage and
            // headerLayout and adds views to infoContainer. Those fields must therefore be filled
            // before it runs, which holds because binding happens in the constructor.
            view = finder.findRequiredView(source, R.id.tracker_info_container, "field 'infoContainer'");
            target.infoContainer = finder.castView(view, R.id.tracker_info_container, "field 'infoContainer'");
        
            view = finder.findRequiredView(source, R.id.tracker_name, "field 'trackerName'");
            target.trackerName = finder.castView(view, R.id.tracker_name, "field 'trackerName'");
        
            view = finder.findRequiredView(source, R.id.tracker_image, "field 'trackerImage'");
            target.trackerImage = finder.castView(view, R.id.tracker_image, "field 'trackerImage'");
        
            view = finder.findRequiredView(source, R.id.tracker_header_layout, "field 'headerLayout'");
            target.headerLayout = finder.castView(view, R.id.tracker_header_layout, "field 'headerLayout'");
        
    }

    @Override public void unbind(T target) {
        target.infoContainer = null;
        target.trackerName = null;
        target.trackerImage = null;
        target.headerLayout = null;
    }
}
