/*
 * Hosts a single goal fragment chosen by the TrackType passed in its intent.
 * IntentFactory.createIntent stores the type and an argument Bundle as extras; onCreate reads them
 * back and asks the type for a fragment built from that Bundle.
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
import com.philips.moonshot.my_target.model.TrackType;

public class GoalActivity extends MoonshotWithToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MoonshotApp.daggerComponent.inject(this);

        Intent intent = getIntent();
        // The type is stored as a Serializable extra, so a missing one comes back null and is
        // rejected below.
        TrackType type = (TrackType)intent.getSerializableExtra("TRACK_TYPE");

        if (type != null) {
            // After a configuration change the fragment manager has already restored the fragment,
            // so a new one is added only on first creation.
            if (savedInstanceState == null) {
                replaceFragment(type.newFragmentInstance(getIntent().getBundleExtra("ARGS")));
            }
        } else {
            throw new IllegalArgumentException("Track type can be null.");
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

        public static Intent createIntent(Context context, TrackType type, Bundle args) {
            Intent intent = new Intent(context, GoalActivity.class);
            intent.putExtra("TRACK_TYPE", type);
            intent.putExtra("ARGS", args);
            return intent;
        }
    }
}
