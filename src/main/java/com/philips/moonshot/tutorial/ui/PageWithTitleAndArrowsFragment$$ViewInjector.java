/*
 * Binds the title TextView into PageWithTitleAndArrowsFragment and clears it again: inject looks
 * it up by id under source and fails if the view is absent, and reset nulls the field.
 */
package com.philips.moonshot.tutorial.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class PageWithTitleAndArrowsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PageWithTitleAndArrowsFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.page_with_title_and_arrows_title, "field 'title'");
        target.title = (TextView) view;
    }

    public static void reset(PageWithTitleAndArrowsFragment target) {
        target.title = null;
    }
}
