/*
 * Wires TrackerSettingsHeaderTextInfoView's title and subtitle fields to the views with ids
 * tracker_header_info_title and tracker_header_info_subtitle. bind looks up and casts each view
 * from source in that order and assigns it to the target. unbind nulls both fields.
 */
package com.philips.moonshot.settings.trackers.ui;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

@SuppressWarnings("unchecked")
public class TrackerSettingsHeaderTextInfoView$$ViewBinder<T extends com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderTextInfoView>  implements ButterFork.ViewBinder<T> {
            @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    
        View view;
            view = finder.findRequiredView(source, R.id.tracker_header_info_title, "field 'title'");
            target.title = finder.castView(view, R.id.tracker_header_info_title, "field 'title'");
        
            view = finder.findRequiredView(source, R.id.tracker_header_info_subtitle, "field 'subtitle'");
            target.subtitle = finder.castView(view, R.id.tracker_header_info_subtitle, "field 'subtitle'");
        
    }

    @Override public void unbind(T target) {
        target.title = null;
        target.subtitle = null;
    }
}
