/*
 * ButterKnife binding for TrackerBallView. The inject method looks up the square, icon, major-text
 * and minor-text views by id in source and casts them into the target's fields, and reset sets
 * those fields back to null.
 */
package com.philips.moonshot.common.ui;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

import me.grantland.widget.AutofitTextView;

public class TrackerBallView$$ViewInjector {
    /**
     * findRequiredView fails with an error naming the field when an id is absent, so the inflated
     * layout must contain all four views.
     */
    public static void inject(ButterKnife.Finder finder, final TrackerBallView target, Object source) {
        target.squareBallView = (SquareRelativeLayout) finder.findRequiredView(source, R.id.trackerBallSquareView, "field 'squareBallView'");
        target.fontIconTextView = (MoonshotFontIconTextView) finder.findRequiredView(source, R.id.trackerBallImageView, "field 'fontIconTextView'");
        target.majorTextView = (AutofitTextView) finder.findRequiredView(source, R.id.trackerBallMajorTextView, "field 'majorTextView'");
        target.minorTextView = (TextView) finder.findRequiredView(source, R.id.trackerBallMinorTextView, "field 'minorTextView'");
    }

    public static void reset(TrackerBallView target) {
        target.squareBallView = null;
        target.fontIconTextView = null;
        target.majorTextView = null;
        target.minorTextView = null;
    }
}
