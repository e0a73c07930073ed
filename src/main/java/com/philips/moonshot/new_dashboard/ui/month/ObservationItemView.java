/*
 * Row view showing one observation's title and font icon. The constructor inflates
 * observation_item into itself, binds title and icon, and sets a white background. setObservation
 * then fills both views.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.dashboard.model.Observation;

public class ObservationItemView extends LinearLayout {
    @InjectView(R.id.observation_title_id) TextView title;
    @InjectView(R.id.observation_icon_id) TextView icon;

    public ObservationItemView(Context context) {
        this(context, null);
    }

    public ObservationItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.observation_item, this);
        // Binding must come after inflate, because the views are looked up among the inflated
        // children.
        ButterKnife.inject(this);

        setBackgroundResource(R.color.philips_white);
    }

    public void setObservation(final Observation observation) {
        // Each call logs a page view under the observation's title text, so binding the same row
        // again logs again.
        AnalyticsTracker.trackPage(getResources().getString(observation.getTitleResId()));
        title.setText(observation.getTitleResId());
        icon.setText(observation.produceUIObservation().getFontIconResId());
    }
}
