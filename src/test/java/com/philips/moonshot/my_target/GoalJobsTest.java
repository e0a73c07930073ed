/*
 * Drives the My goal screens under Robolectric against the backend replacement, through one static
 * SignedInUser shared by all tests. Each test signs in its own account, and some first seed
 * backend state with PUT or POST calls or write preferences. It then builds MainActivity,
 * GoalActivity or GoalFormActivity, and clicks views or calls menu handlers directly. The shown
 * and drawerOf helpers find the current fragment and the drawer. Outcomes are checked twice: on
 * screen, through the fragment in the container or the intent recorded by Robolectric, and on the
 * backend, by reading the user's track or targets with GET. waitFor polls with the main looper
 * running while background requests answer.
 */
package com.philips.moonshot.my_target;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.prefs.EncryptedPreferences;
import com.philips.moonshot.common.ui.form.element.value.NumericValueFormElement;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.my_target.model.FormSourcePage;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.StoppedProgramAction;
import com.philips.moonshot.my_target.model.TargetFragmentType;
import com.philips.moonshot.my_target.model.TrackType;
import com.philips.moonshot.my_target.model.UserTargets;
import com.philips.moonshot.my_target.ui.activity.GoalActivity;
import com.philips.moonshot.my_target.ui.activity.GoalFormActivity;
import com.philips.moonshot.my_target.ui.dialog.HabitStopTrackingDialog;
import com.philips.moonshot.my_target.ui.dialog.LoseWeightEditGoalDialog;
import com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialog;
import com.philips.moonshot.my_target.ui.fragment.ActiveLevelSignFragment;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightConfirmFragment;
import com.philips.moonshot.my_target.ui.fragment.MessageFragment;
import com.philips.moonshot.my_target.ui.fragment.MyHabitsSignViewFragment;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;
import com.philips.moonshot.my_target.ui.fragment.TrackHabitsFragment;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationAdapter;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.Preference;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.TimeZone;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * My goal: choosing a goal kind, the lose-weight, activity-increase and habits goal screens, the
 * daily targets form (also opened from a goal's progress), stopping a goal from its edit dialog,
 * the habits progress opened from the drawer, and the goal broadcast sent after pairing, against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalJobsTest {

    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Starts the backend and points the app's server URL property at it before any test builds
        // an activity.
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        // Clears the server URL property and stops the backend after the last test.
        user.stop();
    }

    @Test
    public void trackingChosenOnMyGoalIsSentAndOpensTheGoal() throws IOException {
        // Signs in with a number no other test here uses, giving this test a fresh account, token
        // and bound RoboSpice service.
        user.signIn("+15550002001");
        activeWatch();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // selectItem only commits the transaction, so the next line runs it before the container
        // is read.
        drawerOf(main).selectItem(MainDrawerItem.MY_GOAL);
        main.getSupportFragmentManager().executePendingTransactions();
        MyTargetFragment myGoal = (MyTargetFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = (RecyclerView) myGoal.getView().findViewById(R.id.my_targets_list);
        // The kinds arrive from a background request, so the test waits until all three rows are
        // in the adapter.
        waitFor("the goal kinds", () -> list.getAdapter().getItemCount() == 3);
        View tracking = null;
        for (int i = 0; i < 3 && tracking == null; i++) {
            View row = SignedInUser.rowAt(list, i);
            // Each row here is itself a TextView, so its text is compared with the tracking title
            // directly.
            if (main.getString(TrackType.TRACKING.getTitleRes()).equals(((TextView) row).getText().toString())) {
                tracking = row;
            }
        }
        assertNotNull("the list offers habit tracking", tracking);

        tracking.performClick();
        ShadowActivity shadow = shadowOf(main);
        // A one-element array, because the lambda below can only capture effectively final locals
        // but must hand back the intent it finds.
        Intent[] goal = new Intent[1];
        waitFor("the goal screen", () -> {
            // Drains the started-for-result queue on each poll and skips intents for other
            // screens. It stops once a GoalActivity intent is found or the queue is empty, since
            // the start may only come after the backend answers.
            for (ShadowActivity.IntentForResult next; goal[0] == null && (next = shadow.getNextStartedActivityForResult()) != null; ) {
                if (GoalActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                    goal[0] = next.intent;
                }
            }
            return goal[0] != null;
        });
        assertEquals(TrackType.TRACKING, goal[0].getSerializableExtra("TRACK_TYPE"));
        // Reading the track back proves the choice reached the backend, not only the screen.
        assertEquals("tracking", user.call("GET", "/api/users/" + user.userId + "/track", null).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void chosenActivityLevelIsSentAndShownOnItsSign() throws IOException {
        user.signIn("+15550002002");
        GoalActivity goal = openGoal(TrackType.ACTIVITY_INCREASE, null);
        RecyclerView levels = (RecyclerView) goal.findViewById(R.id.activity_level_list);
        // Clicks the first level in the list; rowAt lays the list out first, so the row view
        // exists.
        SignedInUser.rowAt(levels, 0).performClick();

        // shown runs pending transactions on every poll, so a sign fragment committed after the
        // backend answers is seen.
        waitFor("the level's sign", () -> shown(goal) instanceof ActiveLevelSignFragment);
        assertEquals("activityIncrease", user.call("GET", "/api/users/" + user.userId + "/track", null).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void loseWeightGoalIsSentAndConfirmed() throws IOException {
        user.signIn("+15550002003");
        // Profile of 95 kg and 175 cm; the healthy-weight test below uses 60 and 180 and gets a
        // message instead of the goal form.
        GoalActivity goal = openGoal(TrackType.WEIGHT_LOST, profile(95, 175));
        goal.findViewById(R.id.lose_weight_set_button).performClick();
        goal.getSupportFragmentManager().executePendingTransactions();
        // This alert is tagged with the full class name, while the edit dialogs below are looked
        // up by simple name.
        DialogFragment alert = (DialogFragment) goal.getSupportFragmentManager().findFragmentByTag(WeightGoalAlertDialog.class.getName());
        alert.getDialog().findViewById(R.id.goal_alert_top_button).performClick();

        waitFor("the confirmation", () -> shown(goal) instanceof LoseWeightConfirmFragment);
        JsonObject track = user.call("GET", "/api/users/" + user.userId + "/track", null).getAsJsonObject();
        // The goal checked next is 10 × 0.45359237 = 4.5359237 kg, matched to within 0.001.
        assertEquals("weightLoss", track.get("name").getAsString());
        // the bar starts on the suggested 5% of 95 kg, 10 lb in whole-pound steps (US units), sent in kg
        assertEquals(10 * 0.45359237, track.getAsJsonObject("weightLoss").get("goal").getAsDouble(), 0.001);
    }

    @Test
    public void loseWeightAtAHealthyWeightOffersTheDashboardInstead() throws IOException {
        user.signIn("+15550002004");
        GoalActivity goal = openGoal(TrackType.WEIGHT_LOST, profile(60, 180));
        // At this weight the goal screen shows a MessageFragment rather than the lose-weight form.
        assertTrue(shown(goal) instanceof MessageFragment);
        TextView button = (TextView) goal.findViewById(R.id.lose_weight_message_button);
        // The button must carry the go-to-dashboard action's label.
        assertEquals(goal.getString(StoppedProgramAction.LOSE_WEIGHT_GO_TO_DASHBOARD.buttonRes), button.getText().toString());
    }

    @Test
    public void habitsGoalShowsItsSign() throws IOException {
        user.signIn("+15550002005");
        GoalActivity goal = openGoal(TrackType.TRACKING, null);
        // For tracking, the goal screen opens straight on the habits sign view.
        assertTrue(shown(goal) instanceof MyHabitsSignViewFragment);
        TextView top = (TextView) goal.findViewById(R.id.fragment_sign_view_top_text);
        assertEquals(goal.getString(R.string.composite_score_target_will_be_text), top.getText().toString());
    }

    @Test
    public void dailyTargetsAreSavedAndLeadToTheDashboard() throws IOException {
        user.signIn("+15550002006");
        // Opens the form for the get-active goal with empty targets and arguments, as if from the
        // sign view page.
        Intent intent = GoalFormActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), GoalType.GET_ACTIVE,
                new UserTargets(), new Bundle(), FormSourcePage.SIGN_VIEW_PAGE, -1);
        GoalFormActivity form = Robolectric.buildActivity(GoalFormActivity.class, intent).setup().get();
        // Runs posted work so the form's elements are bound before the steps value is set.
        idleMainLooper();
        ((NumericValueFormElement) form.findViewById(R.id.my_goal_form_steps)).getFormatter().setValue(new BigDecimal(8000));
        form.findViewById(R.id.fragment_goal_form_button).performClick();

        // peek leaves the intent queued, so the next line can take and check it.
        waitFor("the dashboard", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject targets = user.call("GET", "/api/users/" + user.userId + "/targets", null).getAsJsonObject();
        // Steps read back from the backend's targets must be the 8000 entered.
        assertEquals(8000, targets.getAsJsonObject("steps").get("value").getAsInt());
    }

    @Test
    public void goalStoppedFromItsEditDialogIsDeleted() throws IOException {
        user.signIn("+15550002007");
        JsonObject track = new JsonObject();
        track.addProperty("name", "activityIncrease");
        track.addProperty("activityIncrease", "ACTIVE");
        // Seeds an active activity-increase goal on the backend before the main screen starts.
        user.call("PUT", "/api/users/" + user.userId + "/track", track);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The progress fragment is put in the container directly instead of through the drawer.
        ActivityIncreaseFragment progress = ActivityIncreaseFragment.newInstance();
        main.replaceFragment(progress);
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();

        // Calls the handler with a fake menu item, which reaches the edit dialog without inflating
        // the toolbar menu.
        progress.onOptionsItemSelected(new RoboMenuItem(R.id.edit_menu_button));
        main.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(LoseWeightEditGoalDialog.class.getSimpleName());
        // The side button of this dialog is the one the test expects to stop the goal.
        dialog.getDialog().findViewById(R.id.goal_alert_side_button).performClick();

        waitFor("the stopped message", () -> shown(main) instanceof MessageFragment);
        // A deleted goal leaves the track without a name field.
        assertTrue(!user.call("GET", "/api/users/" + user.userId + "/track", null).getAsJsonObject().has("name"));
    }

    @Test
    public void habitsProgressOpensFromTheDrawerAndStopsFromItsDialog() throws IOException {
        user.signIn("+15550002008");
        activeWatch();
        JsonObject track = new JsonObject();
        track.addProperty("name", "tracking");
        track.addProperty("tracking", true);
        // Seeds a tracking goal on the backend so the habits progress has a goal to show.
        user.call("PUT", "/api/users/" + user.userId + "/track", track);
        // today's score, which the progress headline shows
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject score = new JsonObject();
        // A score of 73 dated one minute ago (60000 ms), stored under the general health type.
        score.add(utc.format(new Date(System.currentTimeMillis() - 60000L)), new JsonParser().parse("{\"v\":73}"));
        JsonObject types = new JsonObject();
        types.add(Observation.GENERAL_HEALTH.getApiName(), score);
        JsonObject body = new JsonObject();
        body.add("manual", types);
        user.call("POST", "/api/users/" + user.userId + "/observation", body);
        // Committed before MainActivity is built, so choosing My goal opens the habits progress
        // rather than the goal kinds.
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), null).edit()
                .putString("SCREEN_TYPE", TargetFragmentType.TRACK_MY_HABITS_PROGRESS.name()).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idleMainLooper();
        ListView items = drawerOf(main).getListView();
        int myGoal = ((NavigationAdapter) drawerOf(main).getListAdapter()).indexOfItem(MainDrawerItem.MY_GOAL);
        // Clicks the drawer row found by its index in the navigation adapter; that index is passed
        // as both position and id.
        items.performItemClick(null, myGoal, myGoal);
        assertTrue(shown(main) instanceof TrackHabitsFragment);
        TextView headline = (TextView) shown(main).getView().findViewById(R.id.goal_progress_header_big_text);
        // The score loads in the background, so the test waits until the headline text contains
        // 73.
        waitFor("the score in the headline", () -> headline.getText().toString().contains("73"));

        shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.edit_menu_button));
        main.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(HabitStopTrackingDialog.class.getSimpleName());
        // This dialog's top button is the one the test expects to stop tracking.
        dialog.getDialog().findViewById(R.id.goal_alert_top_button).performClick();

        waitFor("the stopped message", () -> shown(main) instanceof MessageFragment);
        // Stopping removes the goal, so the track no longer has a name.
        assertTrue(!user.call("GET", "/api/users/" + user.userId + "/track", null).getAsJsonObject().has("name"));
    }

    @Test
    public void dailyTargetsOpenFromTheGoalProgress() throws IOException {
        user.signIn("+15550002010");
        activeWatch();
        // the app's sign-in stores the profile (weight, height) on the phone; the form's figures come from it
        JsonObject body = new JsonObject();
        body.addProperty("weight", 80);
        body.addProperty("height", 175);
        // PATCH is sent with java.net.http because HttpURLConnection cannot send it; weight 80 and
        // height 175 go to the backend profile.
        user.patchProfile(body);
        // Fetches the profile from the remote source and blocks on its first emission, so the
        // patched values are in place before the screen is built.
        MoonshotApp.daggerComponent.provideUserProfileManager()
                .getProfile(user.userId, EnumSet.of(UserProfileRepository.FetchSource.REMOTE)).toBlocking().first();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        main.replaceFragment(ActivityIncreaseFragment.newInstance());
        idleMainLooper();
        // Each call removes one recorded start, and the loop ends once the queue is empty, so the
        // later peek sees only what the button starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the start opened are not what this checks
        }
        // Clicks the progress button, which is expected to open the daily targets form.
        shown(main).getView().findViewById(R.id.goal_progress_button).performClick();

        waitFor("the daily targets form", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(GoalFormActivity.class.getName(), form.getComponent().getClassName());
    }

    @Test
    public void launchGoalsBroadcastOpensMyGoal() throws IOException {
        user.signIn("+15550002009");
        activeWatch();
        Application app = RuntimeEnvironment.getApplication();
        // The action is the package name plus ".LAUNCH_GOALS"; idling the looper delivers the
        // broadcast to its receiver.
        app.sendBroadcast(new Intent(app.getPackageName() + ".LAUNCH_GOALS"));
        idleMainLooper();
        // A start from the application context is recorded on the application's shadow, not on an
        // activity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds MainActivity from that very intent, so its extras decide which screen shows
        // first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shown(main) instanceof MyTargetFragment);
    }

    /** A paired watch, which puts My goal in the drawer. */
    private static void activeWatch() {
        DeviceKind.MOONSHINE.createStore(new EncryptedPreferences(RuntimeEnvironment.getApplication(),
                CommonAndroidServicesDaggerModule.TRACKERS_SHARED_PREFERENCES), null)
                .writeValue(Preference.booleanPreference("IS_STUB", false), true);
    }

    /**
     * Builds the goal screen for a goal kind; args may be null, as the activity-increase and
     * tracking tests pass it.
     */
    private static GoalActivity openGoal(TrackType type, Bundle args) {
        Application app = RuntimeEnvironment.getApplication();
        GoalActivity goal = Robolectric.buildActivity(GoalActivity.class, GoalActivity.IntentFactory.createIntent(app, type, args)).setup().get();
        // Runs the committed first fragment and then posted work, so callers find the goal's
        // initial screen in place.
        goal.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        return goal;
    }

    /** What MyTargetFragment hands the lose-weight goal: age, gender, weight and height. */
    private static Bundle profile(double weight, double height) {
        Bundle args = new Bundle();
        // Fixed age 45 and gender 0; only weight and height vary between the lose-weight tests.
        args.putInt("AGE", 45);
        args.putInt("GENDER", 0);
        args.putDouble("WEIGHT", weight);
        args.putDouble("HEIGHT", height);
        return args;
    }

    /**
     * Runs pending transactions first, so a fragment that is committed but not yet executed is
     * returned; gives null when the container is empty.
     */
    private static Fragment shown(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Returns the first NavigationDrawerFragment hosted, and throws AssertionError if the screen
     * has none.
     */
    private static NavigationDrawerFragment drawerOf(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                return (NavigationDrawerFragment) fragment;
            }
        }
        throw new AssertionError("the main screen hosts the drawer");
    }
}
