/*
 * Binds and unbinds the optional views of an EducationalNewsfeedCardView. inject binds the base
 * card views first, then looks up the title and image by id. reset clears the base fields, then
 * both views.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class EducationalNewsfeedCardView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final EducationalNewsfeedCardView target, Object source) {
        NewsfeedCardView$$ViewInjector.inject(finder, target, source);

        View view;
        // findOptionalView gives null when the id is absent from the inflated layout, so either
        // field may stay null.
        view = finder.findOptionalView(source, R.id.generic_card_title);
        target.titleView = (TextView) view;
        view = finder.findOptionalView(source, R.id.generic_card_image);
        target.imageView = (ImageView) view;
    }

    public static void reset(EducationalNewsfeedCardView target) {
        NewsfeedCardView$$ViewInjector.reset(target);
        target.titleView = null;
        target.imageView = null;
    }
}
