/*
 * Binds the landscape graph screen's views to that activity's fields and wires three click
 * handlers to its methods; reset clears those fields again. The two work as a pair: inject must
 * run after the content layout is set, so that every required id can be found, and reset drops the
 * view references once the screen no longer needs them.
 */
package com.philips.moonshot.dashboard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class LandscapeGraphActivity$$ViewInjector {
    /**
     * finder resolves each id against source, which can be the activity or a view.
     * findRequiredView fails when an id is absent, and the quoted text names the field or method
     * in that error.
     */
    public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.dashboard.activity.LandscapeGraphActivity target, Object source) {
        View view;
        target.linearLayout = (LinearLayout) finder.findRequiredView(source, R.id.root_graph_layout, "field 'linearLayout'");
        target.observationTitleTextView = (TextView) finder.findRequiredView(source, R.id.observation_title_id, "field 'observationTitleTextView'");
        target.yUnits = (TextView) finder.findRequiredView(source, R.id.y_units_landscape_graph, "field 'yUnits'");
        target.xUnits = (TextView) finder.findRequiredView(source, R.id.x_units_landscape_graph, "field 'xUnits'");
        target.resolutionSpinner = (Spinner) finder.findRequiredView(source, R.id.resolution_spinner, "field 'resolutionSpinner'");
        target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress_spinner, "field 'progressBar'");
        // One lookup serves both the arrow field and its click listener. DebouncingOnClickListener
        // ignores a click that arrives while an earlier one is still being dispatched, so a double
        // tap does not step the range twice.
        view = finder.findRequiredView(source, R.id.graph_left_arrow, "field 'leftArrowBtn' and method 'leftArrowClick'");
        target.leftArrowBtn = (ImageView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.leftArrowClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.graph_right_arrow, "field 'rightArrowBtn' and method 'rightArrowClick'");
        target.rightArrowBtn = (ImageView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.rightArrowClick();
                    }
                }
        );
        // The info icon is only wired to a handler and is stored in no field, so reset has nothing
        // to clear for it.
        finder.findRequiredView(source, R.id.graph_info_icon, "method 'showInfo'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.showInfo();
                    }
                }
        );
    }

    /**
     * Only the field references are cleared here; the listeners stay attached to the views
     * themselves.
     */
    public static void reset(com.philips.moonshot.dashboard.activity.LandscapeGraphActivity target) {
        target.linearLayout = null;
        target.observationTitleTextView = null;
        target.yUnits = null;
        target.xUnits = null;
        target.resolutionSpinner = null;
        target.progressBar = null;
        target.leftArrowBtn = null;
        target.rightArrowBtn = null;
    }
}
