/*
 * Host activity that moves between drawer sections in response to intent extras, child activity
 * results and bus events. When launched with IS_FROM_SPLASH, it can resume an interrupted tracker
 * pairing flow. Dagger fills its collaborators before super.onCreate. It stays registered on an
 * Otto bus from onCreate to onDestroy, reacting to connectivity, food-item and pairing-finished
 * events. isFromSplash is read from the launch intent on a fresh start and cleared at the first
 * onResume, so the restore logic runs once.
 */
package com.philips.moonshot.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Locale;

import com.squareup.otto.Subscribe;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.dashboard.MainActivityWrapper;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.food_logging.diary.FoodItem;
import com.philips.moonshot.food_logging.service.MnsService;
import com.philips.moonshot.my_target.model.TargetFragmentType;
import com.philips.moonshot.my_target.model.TargetGoalPresenter;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.network.ConnectionState;
import com.philips.moonshot.network.LocaleChangeService;
import com.philips.moonshot.new_pairing.action.GoalsEvent;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.new_pairing.ui.MoonTrackerPairingBaseActivity;
import com.philips.moonshot.pair_devices.ui.GHAddTrackerActivity;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.sync.FullSyncService;

public class MainActivity extends MainActivityWrapper {

    GoalProgressPrefs goalStore;
    PartnerPreferences partnerStore;
    com.squareup.otto.Bus eventBus;
    TargetGoalPresenter goalDataManager;
    @DefaultSharedPref
    SharedPreferences sharedPreferences;
    PairedDevicesManager trackerManager;
    SettingsPrefs appSettings;
    private boolean isFromSplash;

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_main);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected StringId getTitleId() {
        return StringId.none();
    }

    public static class IntentBuilder {

        public static Intent createIntent(Context context) {
            return createIntent(context, false);
        }

        /**
         * Only launches not marked from the splash get NEW_TASK | CLEAR_TASK, which wipes the
         * existing task so this activity starts a fresh one; the splash launch leaves the task as
         * is.
         */
        public static Intent createIntent(Context context, boolean isFromSplash) {
            Intent intent = new Intent(context, MainActivity.class);
            if (!isFromSplash) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            intent.putExtra("IS_FROM_SPLASH", isFromSplash);
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both this class's and the wrapper's injected
        // fields are set by the time the superclass's onCreate runs.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            isFromSplash = getIntent().getBooleanExtra("IS_FROM_SPLASH", false);
        }

        // The launch intent is handled here and later ones in onNewIntent, so both paths navigate
        // by the same extras.
        handleIntent(getIntent());

        // Registered until onDestroy, so the @Subscribe handlers can fire even while the activity
        // is stopped.
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("IS_FROM_SPLASH", isFromSplash);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * The checks run in order and each can call navigateTo, so an intent with several extras
     * triggers several navigations, the dashboard one last.
     */
    void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            // Here go_to_dashboard holds a string, and only the value go_to_newsfeed leads to the
            // newsfeed.
            if (intent.hasExtra("go_to_dashboard")
                    && intent.getExtras().getString("go_to_dashboard").equals("go_to_newsfeed")) {
                getNavigator().navigateTo(MainDrawerItem.NEWSFEED);
            }
            if (intent.hasExtra("goToMyGoalScreen") && intent.getBooleanExtra("goToMyGoalScreen", false))
                getNavigator().navigateTo(MainDrawerItem.MY_GOAL);
            if (intent.hasExtra("goToDashboardIfGoalsExist") && intent.getBooleanExtra("goToDashboardIfGoalsExist", false)) {
                getNavigator().navigateTo(MainDrawerItem.DASHBOARD);
            }

        }
    }


    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 8, 11 and 17 can ask to jump to the goal screen. Every OK result with data
        // still goes through the dashboard and pairing checks below, so another navigateTo may
        // follow.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 8 || requestCode == 11 || requestCode == 17) {
                if (data.getExtras().getBoolean("go_to_goal_from_sunshine", false) ||
                        data.getExtras().getBoolean("go_to_goal_from_moonshine", false)) {
                    getNavigator().navigateTo(MainDrawerItem.MY_GOAL);
                } else timber.log.Timber.e("MAIN Activity REQUEST code : ADD_SUNSHINE_SUCCESS ;  result code :  RESULT_OK :: GO_TO_GOAL_FROM_SUNSHINE_SUCCESS=false");
            }
            if (data.getBooleanExtra("go_to_dashboard", false)) {
                getNavigator().navigateTo(MainDrawerItem.DASHBOARD);
            } else {
                // Pairing success goes to MY_GOAL only for a MOONSHINE tracker while goalStore
                // reports the MY_GOAL screen type; other trackers go to the dashboard. A missing
                // TRACKER_TYPE_ORDINAL_KEY yields -1 and skips navigation.
                boolean isPairingSuccess = data.getBooleanExtra("paired_device_success", false);
                int trackerType = data.getIntExtra("TRACKER_TYPE_ORDINAL_KEY", -1);
                if (isPairingSuccess && trackerType != -1) {
                    timber.log.Timber.d("Paired device sucess %s trackertype %s", isPairingSuccess, trackerType);
                    if (trackerType == DeviceKind.MOONSHINE.ordinal() && goalStore.getScreenType() == TargetFragmentType.MY_GOAL) {
                        getNavigator().navigateTo(MainDrawerItem.MY_GOAL);
                    } else {
                        getNavigator().navigateTo(MainDrawerItem.DASHBOARD);
                    }
                }
            }
        }
        return true;
    }

    @Subscribe
    public void onBackOnline(ConnectionState event) {
        if (event.isConnected()) {
            startService(LocaleChangeService.IntentFactory.createIntent(this));
            MnsService.start(getApplicationContext());
        }
    }

    @Subscribe
    public void FullSyncRequest(FoodItem foodItem) {
        FullSyncService.start(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Cleared at once so the restore runs on the first resume after a splash launch, not on
        // later ones.
        if (isFromSplash) {
            isFromSplash = false;

            //RESTORE_TRACKER_TYPE
            String restoreTrackerType = sharedPreferences.getString("RESTORE_TRACKER_TYPE", "tracker type unknown");
            // The stored type is matched case-insensitively, then upper-cased with Locale.ROOT so
            // DeviceKind.valueOf finds the constant whatever the device locale.
            if (DeviceKind.MOONLIGHT.name().equalsIgnoreCase(restoreTrackerType) ||
                    DeviceKind.MOONSHINE.name().equalsIgnoreCase(restoreTrackerType)) {
                //RESTORE_STATE
                restoreTrackerType = restoreTrackerType.toUpperCase(Locale.ROOT);
                // A missing RESTORE_STATE defaults to APP_STATE_PAIRING_PREP, which opens
                // GHAddTrackerActivity. The three setup states resume
                // MoonTrackerPairingBaseActivity at their first step for the stored tracker type.
                // APP_STATE_ACTIVE and unknown states do nothing.
                String currentState = sharedPreferences.getString("RESTORE_STATE", "APP_STATE_PAIRING_PREP");
                switch (currentState) {
                    case "APP_STATE_ACTIVE":
                        timber.log.Timber.i("Already in active state");
                        break;
                    case "APP_STATE_BAND_SETUP":
                        startActivity(MoonTrackerPairingBaseActivity.IntentFactory.createSplashIntent(this, PairingState.BAND_SETUP_1, DeviceKind.valueOf(restoreTrackerType), true));
                        break;
                    case "APP_STATE_FTU":
                        startActivity(MoonTrackerPairingBaseActivity.IntentFactory.createSplashIntent(this, PairingState.FTU_1, DeviceKind.valueOf(restoreTrackerType), true));
                        break;
                    case "APP_STATE_GOAL_SETTING":
                        startActivity(MoonTrackerPairingBaseActivity.IntentFactory.createSplashIntent(this, PairingState.GOAL_SETTING_1, DeviceKind.valueOf(restoreTrackerType), true));
                        break;
                    case "APP_STATE_PAIRING_PREP":
                        startActivity(new Intent(this, GHAddTrackerActivity.class));
                        break;
                    default:
                        timber.log.Timber.i("Don't restore state");
                }

            } else {
                timber.log.Timber.d("not moonshine or moonlight");
                // For other stored types the goal screen is opened once, and only when a scale or
                // tracker is active, the goal screen was not yet shown, and the screen type is
                // MY_GOAL.
                if ((trackerManager.isActive(DeviceKind.SCALE) || trackerManager.isActive(DeviceKind.MOONSHINE) || trackerManager.isActive(DeviceKind.MOONLIGHT))
                        && !appSettings.isGoalScreenShown()
                        && goalStore.getScreenType() == TargetFragmentType.MY_GOAL) {
                    // createIntent(this) adds NEW_TASK | CLEAR_TASK, so the task is replaced by a
                    // new MainActivity that handles goToMyGoalScreen in onCreate.
                    Intent intent = MainActivity.IntentBuilder.createIntent(this);
                    intent.putExtra("goToMyGoalScreen", true);
                    startActivity(intent);
                    appSettings.setGoalScreenShown(true);
                }
            }
        }
    }

    @Subscribe
    public void pairingFinish(GoalsEvent event) {
        // When goals are skipped, a screen type other than MY_GOAL opens the dashboard, and
        // otherwise the goal is saved; when not skipped, the goal screen is shown.
        if (event.isSkipGoalsScreen()) {
            if (goalStore != null && goalStore.getScreenType() != TargetFragmentType.MY_GOAL) {
                timber.log.Timber.d("Goals exist %s", goalStore.getScreenType());
                goalDataManager.openDashboard(this);
            } else {
                goalDataManager.saveGoal(this);
            }
        } else {
            Intent intent = MainActivity.IntentBuilder.createIntent(this);
            intent.putExtra("goToMyGoalScreen", true);
            // setFlags replaces the NEW_TASK | CLEAR_TASK flags set by createIntent with CLEAR_TOP
            // alone, so only activities above an existing MainActivity are cleared, not the whole
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

}
