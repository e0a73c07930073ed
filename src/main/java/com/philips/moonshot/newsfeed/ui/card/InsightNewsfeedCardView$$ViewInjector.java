/*
 * Binds the optional title text and sign container of an InsightNewsfeedCardView after delegating
 * to the base card binder. reset undoes both after resetting the base fields.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class InsightNewsfeedCardView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final InsightNewsfeedCardView target, Object source) {
        NewsfeedCardView$$ViewInjector.inject(finder, target, source);

        View view;
        view = finder.findOptionalView(source, R.id.generic_card_title);
        target.titleTextView = (TextView) view;
        // A layout without the container leaves signViewContainer null, because findOptionalView
        // does not fail on a missing id.
        view = finder.findOptionalView(source, R.id.generic_card_sign_view_container);
        target.signViewContainer = (LinearLayout) view;
    }

    public static void reset(InsightNewsfeedCardView target) {
        NewsfeedCardView$$ViewInjector.reset(target);
        target.titleTextView = null;
        target.signViewContainer = null;
    }
}
