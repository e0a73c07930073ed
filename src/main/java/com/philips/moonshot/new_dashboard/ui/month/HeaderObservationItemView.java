/*
 * Header row of the month list: an ObservationItemView with a light blue background, a centred
 * title and a rotating arrow appended at the end. The toggled state is kept only in the arrow, and
 * DashboardMonthFragment reads it to decide whether the observation list is shown.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.RotatingArrowImageView;

public class HeaderObservationItemView extends ObservationItemView {

    RotatingArrowImageView arrowView;

    public HeaderObservationItemView(Context context) {
        this(context, null);
    }

    public HeaderObservationItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderObservationItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setBackgroundResource(R.color.philips_aux_light_blue);
        Resources resources = context.getResources();
        int padding = resources.getDimensionPixelSize(R.dimen.philips_content_large_padding);

        arrowView = new RotatingArrowImageView(context);
        // The large padding dimension is used as both the width and the height of the arrow.
        addView(arrowView, padding, padding);

        title.setGravity(Gravity.CENTER);
    }

    /**
     * No separate field holds the state; the arrow's rotation is the state that getToggled
     * reports.
     */
    public void setToggled(boolean toggled) {
        arrowView.setToggled(toggled);
    }

    public boolean getToggled() {
        return arrowView.getToggled();
    }
}
