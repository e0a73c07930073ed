/*
 * Binds the five views of the sign-view tutorial page into PageWithSignViewFragment's fields and
 * nulls them again. inject looks up each id under source and casts it to the field's declared
 * type, and the label string names the field in the error raised when a view is missing. reset
 * clears every field that inject set, so the fragment keeps no references to a destroyed view
 * hierarchy.
 */
package com.philips.moonshot.tutorial.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;

public class PageWithSignViewFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PageWithSignViewFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.page_with_sign_view_container, "field 'container'");
        target.container = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.page_with_sign_view_sign_view, "field 'signView'");
        target.signView = (SignView) view;
        view = finder.findRequiredView(source, R.id.page_with_sign_view_tooltip_arrow, "field 'tooltipArrow'");
        target.tooltipArrow = (ImageView) view;
        view = finder.findRequiredView(source, R.id.page_with_sign_view_first_text, "field 'firstText'");
        target.firstText = (TextView) view;
        view = finder.findRequiredView(source, R.id.page_with_sign_view_second_text, "field 'secondText'");
        target.secondText = (TextView) view;
    }

    public static void reset(PageWithSignViewFragment target) {
        target.container = null;
        target.signView = null;
        target.tooltipArrow = null;
        target.firstText = null;
        target.secondText = null;
    }
}
