/*
 * Binds the views and click handlers of a SignViewFragment from its layout, and clears them again.
 * inject first runs the HeaderFragment binder, then looks up two text views, the sign view and two
 * buttons by id. It attaches click listeners that call onSetDailyTargetsButtonClick and
 * goToDashboard. reset resets the header fields and then nulls the same fields.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;

public class SignViewFragment$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final SignViewFragment target, Object source) {
        HeaderFragment$$ViewInjector.inject(finder, target, source);
        // findRequiredView fails with the quoted field description if the id is absent from the
        // view tree, so every one of these ids must exist in the layout.
        target.topText = (TextView) finder.findRequiredView(source, R.id.fragment_sign_view_top_text, "field 'topText'");
        target.signView = (SignView) finder.findRequiredView(source, R.id.fragment_sign_view, "field 'signView'");
        target.bottomText = (TextView) finder.findRequiredView(source, R.id.fragment_sign_view_bottom_text, "field 'bottomText'");
        View view;
        view = finder.findRequiredView(source, R.id.fragment_sign_view_button, "field 'setTargetsButton' and method 'onSetDailyTargetsButtonClick'");
        target.setTargetsButton = (Button) view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, which
        // keeps a double tap from calling the handler twice.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onSetDailyTargetsButtonClick();
                }
            });
        view = finder.findRequiredView(source, R.id.fragment_sign_view_dashboard_button, "field 'dashboardButton' and method 'goToDashboard'");
        target.dashboardButton = (Button) view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.goToDashboard();
                }
            });
    }

    /**
     * Nulls the fields so the fragment holds no views after its view is destroyed; listeners
     * already set on the views are not removed.
     */
    public static void reset(SignViewFragment target) {
        HeaderFragment$$ViewInjector.reset(target);
        target.topText = null;
        target.signView = null;
        target.bottomText = null;
        target.setTargetsButton = null;
        target.dashboardButton = null;
    }
}
