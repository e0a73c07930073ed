/*
 * Hosts the goal form fragment, rebuilt from the intent extras that IntentFactory.createIntent
 * writes. The goal type and source page travel as enum ordinals, the stored targets as a
 * Parceler-wrapped parcel, and the activity level and argument Bundle as they are. Each int extra
 * defaults to -1 when absent, but only a missing form type is rejected.
 */
package com.philips.moonshot.my_target.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.my_target.model.FormSourcePage;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.UserTargets;
import com.philips.moonshot.my_target.ui.fragment.GoalFormFragment;

import org.parceler.Parcels;

public class GoalFormActivity extends MoonshotWithToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MoonshotApp.daggerComponent.inject(this);

        Intent intent = getIntent();

        int formTypeNumber = intent.getIntExtra("FORM_TYPE", -1);
        // Parcels.unwrap restores the UserTargets that createIntent wrapped.
        UserTargets dbTargets = Parcels.unwrap(intent.getParcelableExtra("DB_TARGETS"));
        // The source page is passed on as a raw ordinal, for example 1 for SIGN_VIEW_PAGE, and is
        // not converted back to FormSourcePage.
        int sourceTypeNumber = intent.getIntExtra("SOURCE_TYPE", -1);
        int activityLevel = intent.getIntExtra("ACTIVITY_LEVEL", -1);

        if (formTypeNumber != -1) {
            if (savedInstanceState == null) {
                // The ordinal indexes GoalType.values(), so it matches only while the constant
                // order is the same as when createIntent ran; an out-of-range number throws
                // ArrayIndexOutOfBoundsException.
                replaceFragment(GoalFormFragment.newInstance(
                        GoalType.values()[formTypeNumber], dbTargets, intent.getBundleExtra("ARGS"),
                        sourceTypeNumber, activityLevel));
            }
        } else {
            throw new IllegalArgumentException("Form type can be null.");
        }
    }

    @Override
    protected StringId getTitleId() {
        return StringId.none();
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_with_container);
    }

    public static class IntentFactory {

        public static Intent createIntent(Context context, GoalType type, UserTargets dbTargets, Bundle args, FormSourcePage sourceType, int activityLevel) {
            Intent intent = new Intent(context, GoalFormActivity.class);
            intent.putExtra("DB_TARGETS", Parcels.wrap(dbTargets));
            intent.putExtra("FORM_TYPE", type.ordinal());
            // sourceType and type must not be null, since ordinal() is called on them.
            intent.putExtra("SOURCE_TYPE", sourceType.ordinal());
            intent.putExtra("ACTIVITY_LEVEL", activityLevel);
            intent.putExtra("ARGS", args);
            return intent;
        }
    }
}
