/*
 * Binds only a click listener on the update button, after the base toolbar binding. No field is
 * stored, so reset only runs the base reset.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class UpdateExistingAccountActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UpdateExistingAccountActivity target, Object source) {
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
        View view;
        // Required lookup: the layout this activity uses must contain update_acct_btn.
        view = finder.findRequiredView(source, R.id.update_acct_btn, "method 'onUpdateAccountClicked'");
        view.setOnClickListener(new UpdateExistingAccountClickListener(target));
    }

    public static void reset(UpdateExistingAccountActivity target) {
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    }
}
