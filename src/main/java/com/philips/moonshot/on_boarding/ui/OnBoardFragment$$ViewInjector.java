/*
 * ButterKnife view binder for OnBoardFragment. inject looks up the indicator, the sign-in text and
 * the view pager by id in source, assigns them and wires sign-in clicks to onSignInClick; reset
 * nulls those fields.
 */
package com.philips.moonshot.on_boarding.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class OnBoardFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.on_boarding.ui.OnBoardFragment target, Object source) {
        target.indicator = ((com.viewpagerindicator.CirclePageIndicator) finder.findRequiredView(source, R.id.on_board_indicator, "field 'indicator'"));
        // findRequiredView fails when the id is absent from source, and the description names the
        // field and method in its error.
        View view = finder.findRequiredView(source, R.id.on_board_sign_in, "field 'signIn' and method 'onSignInClick'");
        target.signIn = ((android.widget.TextView) view);
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
        // double tap calls onSignInClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onSignInClick();
            }
        });
        target.viewPager = ((android.support.v4.view.ViewPager) finder.findRequiredView(source, R.id.on_board_view_pager, "field 'viewPager'"));
    }

    public static void reset(com.philips.moonshot.on_boarding.ui.OnBoardFragment target) {
        target.indicator = null;
        target.signIn = null;
        target.viewPager = null;
    }
}
