/*
 * Binds the menu page's title TextView into PageWithMenuFragment and clears it again: inject looks
 * it up by id under source and fails if absent, and reset nulls the field.
 */
package com.philips.moonshot.tutorial.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class PageWithMenuFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PageWithMenuFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.page_with_menu_text, "field 'title'");
        target.title = (TextView) view;
    }

    public static void reset(PageWithMenuFragment target) {
        target.title = null;
    }
}
