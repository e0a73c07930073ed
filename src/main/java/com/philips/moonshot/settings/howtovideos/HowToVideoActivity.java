/*
 * Runs a sequence of tutorial video screens for one tracker kind, showing one fragment per
 * tutorial and acting as the TutorialListener those fragments call back into. The launching intent
 * sets the mode (settings or onboarding) and the tracker kind, and the IntentFactory builders set
 * both. onCreate reads these, shows tutorial 0, and sends toolbar navigation clicks to the same
 * back handling as the back key. Each fragment asks the activity for the next tutorial. The last
 * fragment's button calls onActivateNow, which in onboarding mode opens the main screen before
 * finishing.
 */
package com.philips.moonshot.settings.howtovideos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.model.TargetFragmentType;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.sync.FullSyncService;

import timber.log.Timber;

public class HowToVideoActivity extends MoonshotWithToolbarActivity implements HowToVideoFragments.TutorialListener {

    /**
     * Null until read from the extra. newInstance calls ordinal() on it, so the tracker-type extra
     * must be present for onCreate to show the first tutorial.
     */
    private DeviceKind trackerType;
    private boolean fromSettings;

    /**
     * Set by ToolbarActivityInjector during the inject call in onCreate and read only in
     * onActivateNow.
     */
    GoalProgressPrefs goalManager;
    /**
     * Indexed by tutorial number, so it fits the three tutorials each catalog list holds;
     * markTutorialCompleted throws ArrayIndexOutOfBoundsException for a number of 3 or more.
     */
    private boolean[] tutorialsCompleted = new boolean[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are already set while the base
        // class runs its own onCreate.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);

        // A missing extra counts as settings mode.
        this.fromSettings = getIntent().getBooleanExtra(IntentFactory.EXTRA_FROM_SETTINGS, true);
        Timber.d("How toVideoActivity launched in settings mode  = " + this.fromSettings);

        if (getIntent().hasExtra(IntentFactory.EXTRA_TRACKER_TYPE)) {
            this.trackerType = parseTrackerType(getIntent());
            Timber.d("TrackerType for showing FTU is %s", this.trackerType.toString());
        }

        this.showFragment(HowToVideoFragments.newInstance(this.trackerType, 0, this.fromSettings, this));
        this.toolbar.setNavigationOnClickListener(ToolbarBackListener.create(this));
    }

    /**
     * Maps the int extra back to a DeviceKind by ordinal, so senders must pass
     * DeviceKind.ordinal(). A value of -1 means the extra is absent and throws; any other value
     * outside the enum throws ArrayIndexOutOfBoundsException.
     */
    private DeviceKind parseTrackerType(Intent intent) {
        int trackerInt = intent.getIntExtra(IntentFactory.EXTRA_TRACKER_TYPE, -1);

        if (-1 == trackerInt) {
            throw new UnsupportedOperationException("Please pass tracker type as argument.");
        }

        return DeviceKind.values()[trackerInt];
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.tooltip_your_target);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_how_to_devices);
    }

    /**
     * With two or more entries on the back stack, back returns to the previous tutorial. At the
     * first tutorial, settings mode finishes while onboarding mode ignores back, so onboarding can
     * only be left through the tutorials' buttons.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            if (fromSettings) {
                finish();
            }
        }
    }

    /**
     * Every tutorial counts as enabled, so in onboarding mode the fragment's button starts
     * enabled.
     */
    @Override
    public boolean isTutorialEnabled(int tutorialNumber) {
        return true;
    }

    @Override
    public void markTutorialCompleted(int tutorialNumber) {
        this.tutorialsCompleted[tutorialNumber] = true;
    }

    /**
     * The fragment calls this only when its tutorial is not the last, so currentTutorialNumber + 1
     * stays inside the catalog list.
     */
    @Override
    public void showNextTutorial(int currentTutorialNumber) {
        this.showFragment(HowToVideoFragments.newInstance(trackerType, currentTutorialNumber + 1, fromSettings, this));
    }

    /**
     * In onboarding mode, a goal screen type other than MY_GOAL starts a full sync and opens the
     * main screen with goToDashboardIfGoalsExist. MY_GOAL opens it with goToMyGoalScreen instead.
     * Settings mode only finishes.
     */
    @Override
    public void onActivateNow() {
        if (!this.fromSettings) {
            if (goalManager.getScreenType() != TargetFragmentType.MY_GOAL) {
                Intent intent = MainActivity.IntentBuilder.createIntent(this);
                intent.putExtra("goToDashboardIfGoalsExist", true);
                FullSyncService.start(this);
                startActivity(intent);
            } else {
                Intent intent = MainActivity.IntentBuilder.createIntent(this);
                intent.putExtra("goToMyGoalScreen", true);
                startActivity(intent);
            }
        }

        finish();
    }

    /**
     * The two builders differ only in the mode flag. trackerType must be a DeviceKind ordinal, as
     * parseTrackerType expects.
     */
    public static class IntentFactory {
        public static final String EXTRA_FROM_SETTINGS = "FROM_SETTINGS";
        public static final String EXTRA_TRACKER_TYPE = "TRACKER_TYPE";

        public static Intent createSettingsIntent(Context context, int trackerType) {
            Intent intent = new Intent(context, HowToVideoActivity.class);
            intent.putExtra(EXTRA_FROM_SETTINGS, true);
            intent.putExtra(EXTRA_TRACKER_TYPE, trackerType);
            return intent;
        }

        public static Intent createOnboardingIntent(Context context, int trackerType) {
            Intent intent = new Intent(context, HowToVideoActivity.class);
            intent.putExtra(EXTRA_FROM_SETTINGS, false);
            intent.putExtra(EXTRA_TRACKER_TYPE, trackerType);
            return intent;
        }
    }
}
