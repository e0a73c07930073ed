/*
 * Binds CloseAccountActivity's views once the base toolbar bindings are in place. The spinner and
 * the close button are looked up as required views in the given source, so a layout missing either
 * id fails with the quoted description. The spinner is stored on the activity, and the button gets
 * a click listener built around the activity. reset undoes the base bindings first, then clears
 * the spinner.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class CloseAccountActivity$$ViewInjector {
    public static void inject(Finder finder, final com.philips.moonshot.user_managment.activity.CloseAccountActivity target, Object source) {
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
        target.closeAccountProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress_spinner_close_account, "field 'closeAccountProgressBar'");
        View view;
        view = finder.findRequiredView(source, R.id.button_close_account, "method 'onCloseAccountClicked'");
        ((View) view).setOnClickListener(
                new com.philips.moonshot.user_managment.activity.CloseAccountClickListener(target)
        );
    }

    public static void reset(com.philips.moonshot.user_managment.activity.CloseAccountActivity target) {
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
        target.closeAccountProgressBar = null;
    }
}
