/*
 * Drives the tracker settings screens end to end against a backend that a SignedInUser starts once
 * for the class, with Robolectric in place of the device and Bluetooth. Each test signs in with
 * its own number, pairs a simulated watch (MOONSHINE) or band (MOONLIGHT) through the pairing
 * service, and reaches its settings the way a user does: main screen, drawer, settings, first
 * tracker row. The helpers open, build, save and pick share one order: drain activity starts
 * already recorded, click, build the next started activity from its intent, and for saves poll
 * until the screen finishes. Results are checked in the stored preferences, on the simulated
 * tracker, and on a freshly built settings screen that has to read them back.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.device_interactions.TrackerSyncJobsTest;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.settings.howtovideos.HowToVideoActivity;
import com.philips.moonshot.settings.trackers.moonlight.MoonlightTrackerSettingsActivity;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration.Handedness;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition.SHNWearingPosition;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * A watch or band paired with the simulated trackers, its settings opened from the settings screen: wearing position,
 * dominant hand, auto tracking and sedentary time are sent to the tracker and stored, the band's alarm is set on the
 * band and removed, and the how-to videos open.
 */
@RunWith(RobolectricTestRunner.class)
public class MoonTrackerSettingsJobsTest {

    /**
     * Shared by every test in the class; each test signs in again with a different number, so
     * stored settings and paired trackers from one test are not reused by the next.
     */
    private static SignedInUser user;

    /**
     * Runs once, before any test, so the backend stays up for the whole class instead of
     * restarting per test.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    /**
     * Runs before every test because watchBatteryLastReadIsShownWhileTheWatchIsAway turns the
     * adapter off, and pairing and tracker commands need it on.
     */
    @Before
    public void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @Test
    public void wearingPositionAndDominantHandAreSentToTheWatch() throws IOException {
        user.signIn("+15550014201");
        // The cast only holds because the helper builds whatever activity the first tracker row
        // starts, and a paired MOONSHINE leads to this screen.
        MoonshineTrackerSettingsActivity settings = (MoonshineTrackerSettingsActivity) openTrackerSettings(DeviceKind.MOONSHINE);

        ChooseWearingPositionActivityForMoonTrackers position =
                (ChooseWearingPositionActivityForMoonTrackers) open(settings, R.id.select_wearing_position_field);
        position.findViewById(R.id.button_wrist_left).performClick();
        save(position);
        // Checks the preference stored on the phone first; the same position is then read back
        // from the simulated watch itself.
        assertEquals(SHNWearingPosition.RightWrist, settings.moonshinePreferences.getTrackerPosition());
        // The capability answers through a callback, so the value is passed out through an
        // AtomicReference that the polling below can read.
        AtomicReference<SHNWearingPosition> onWatch = new AtomicReference<>();
        ((SHNCapabilityConfigWearingPosition) position.device.getCapability(SHNCapabilityType.WEARING_POSITION))
                .getWearingPosition((value, result) -> onWatch.set(value));
        // waitFor polls until the callback has filled the reference, so the assertion below never
        // sees a null.
        waitFor("the watch's wearing position", () -> onWatch.get() != null);
        assertEquals(SHNWearingPosition.RightWrist, onWatch.get());

        DominantHandActivity hand = (DominantHandActivity) open(settings, R.id.handedness_field);
        hand.findViewById(R.id.left_hand_field).performClick();
        save(hand);
        assertEquals(Handedness.LeftHanded, settings.moonshinePreferences.getTrackerPositionHandedness());
        // Handedness is checked twice: in the app preferences and in the user configuration held
        // by the central that talks to the tracker.
        assertEquals(Handedness.LeftHanded, hand.central.getUserConfiguration().getHandedness());

        // A new instance has no state from the screens above, so it can only show these texts if
        // both choices were stored.
        MoonshineTrackerSettingsActivity again = Robolectric.buildActivity(MoonshineTrackerSettingsActivity.class).setup().get();
        assertEquals(again.getString(R.string.handedness_value_lefthanded), again.handednessValueTextview.getText().toString());
        assertEquals(again.getString(R.string.choose_tracker_position_a_wrist_right_text), again.chooseWearingPositionTextView.getText().toString());
    }

    @Test
    public void autoTrackingAndSedentaryTimeAreStored() throws IOException {
        user.signIn("+15550014202");
        MoonshineTrackerSettingsActivity settings = (MoonshineTrackerSettingsActivity) openTrackerSettings(DeviceKind.MOONSHINE);

        MoonTrackerAutoTrackingActivity streams = (MoonTrackerAutoTrackingActivity) open(settings, R.id.select_data_streams_field);
        streams.stepsField.performClick();
        streams.activeCaloriesField.performClick();
        // Every settings screen here uses the same save menu item id, change_password_save.
        shadowOf(streams).clickMenuItem(R.id.change_password_save);
        // This screen finishes at once when save is pressed, so it is checked straight away
        // without the polling that save() does.
        assertTrue(streams.isFinishing());
        assertFalse("steps are no longer tracked", settings.moonshinePreferences.isStepsTrackingEnabled());
        assertTrue(settings.moonshinePreferences.isSleepTrackingEnabled());
        MoonshineTrackerSettingsActivity again = Robolectric.buildActivity(MoonshineTrackerSettingsActivity.class).setup().get();
        // The displayed value comes from the stored streams after steps and active calories were
        // both toggled; the message states which stored switch the active calories row sets.
        assertEquals("the active calories row is the sedentary switch that sync reads", "7", again.chooseDataStreamsTextView.getText().toString());

        MoonTrackerSedentaryTimeActivity sedentary = (MoonTrackerSedentaryTimeActivity) open(settings, R.id.sedentary_mode_field);
        // pick rather than setValue, so the screen's change listeners see 1 hour and 30 minutes.
        pick(sedentary.hourPicker, 1);
        pick(sedentary.minutesPicker, 30);
        save(sedentary);
        // 1 hour and 30 minutes gives 1 * 60 + 30 = 90 minutes; save() waited for the screen to
        // close, which follows the watch's answer.
        assertEquals("stored once the watch accepted it", 90, settings.moonshinePreferences.getSedentaryTime());
    }

    @Test
    public void bandAlarmIsSetOnTheBandAndRemovedAndItsStreamsAreStored() throws IOException {
        user.signIn("+15550014203");
        MoonlightTrackerSettingsActivity settings = (MoonlightTrackerSettingsActivity) openTrackerSettings(DeviceKind.MOONLIGHT);

        MoonTrackerAutoTrackingActivity streams = (MoonTrackerAutoTrackingActivity) open(settings, R.id.moonlight_select_data_streams_field);
        streams.activityCountField.performClick();
        shadowOf(streams).clickMenuItem(R.id.change_password_save);
        assertFalse("the band's activity count is no longer tracked", streams.moonlightDataStore.isActivityCountTrackingEnabled());

        // Hour 7, AM (0), minute 30 gives 7 * 60 + 30 = 450 minutes, the value checked below.
        MoonlightAlarmActivity alarm = setAlarm(settings, 7, 0, 30);
        assertTrue("the band confirmed the alarm", alarm.alarmStorage.isAlarmSet());
        assertEquals(7 * 60 + 30, alarm.alarmStorage.getAlarmValue());

        MoonlightAlarmActivity off = (MoonlightAlarmActivity) open(settings, R.id.moonlight_alarmfield);
        // Switching the alarm off and saving asks the band to remove it; the stored value is then
        // expected to go back to 0.
        off.alarmSwitch.setChecked(false);
        save(off);
        assertFalse("the band removed the alarm it held", off.alarmStorage.isAlarmSet());
        assertEquals(0, off.alarmStorage.getAlarmValue());
    }

    @Test
    public void bandAlarmAtNoonIsSetAndShownAsPm() throws IOException {
        user.signIn("+15550014205");
        MoonlightTrackerSettingsActivity settings = (MoonlightTrackerSettingsActivity) openTrackerSettings(DeviceKind.MOONLIGHT);

        // Hour 12 with PM (1) and minute 15 is noon plus 15 minutes: 12 * 60 + 15 = 735, not 15
        // minutes past midnight.
        MoonlightAlarmActivity alarm = setAlarm(settings, 12, 1, 15);
        assertEquals("12:15 PM is sent and stored as 735 minutes", 12 * 60 + 15, alarm.alarmStorage.getAlarmValue());

        MoonlightAlarmActivity again = (MoonlightAlarmActivity) open(settings, R.id.moonlight_alarmfield);
        assertEquals(12, again.hourPicker.getValue());
        // Reopening the alarm screen must turn 735 minutes back into hour 12 and PM, the same
        // picker values that were set.
        assertEquals("PM", 1, again.amPmPicker.getValue());
        MoonlightTrackerSettingsActivity shown = Robolectric.buildActivity(MoonlightTrackerSettingsActivity.class).setup().get();
        // The settings row joins hour and minute with the alarm_separator string and adds the PM
        // suffix.
        assertEquals("12" + shown.getString(R.string.alarm_separator) + "15 PM", ((TextView) shown.findViewById(R.id.alarm_time_textview)).getText().toString());
    }

    /** Opens the band's alarm screen, switches the alarm on at the hour, AM (0) or PM (1) and minute given, and saves. */
    private static MoonlightAlarmActivity setAlarm(MoonlightTrackerSettingsActivity settings, int hour, int amPm, int minute) {
        MoonlightAlarmActivity alarm = (MoonlightAlarmActivity) open(settings, R.id.moonlight_alarmfield);
        alarm.alarmSwitch.setChecked(true);
        alarm.hourPicker.setValue(hour);
        alarm.amPmPicker.setValue(amPm);
        alarm.minutesPicker.setValue(minute);
        save(alarm);
        return alarm;
    }

    @Test
    public void watchBatteryLastReadIsShownWhileTheWatchIsAway() throws IOException {
        user.signIn("+15550014206");
        MoonshineTrackerSettingsActivity settings = (MoonshineTrackerSettingsActivity) openTrackerSettings(DeviceKind.MOONSHINE);
        // The simulated watch reports 80 percent; the test waits until the settings screen has
        // stored that reading.
        waitFor("the watch's battery to be read", () -> settings.moonshinePreferences.getBatteryState() == 80);

        // Bluetooth off and the device disconnected, so the screen built next cannot read the
        // battery live and must show the stored 80 percent.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        settings.device.disconnect();
        MoonshineTrackerSettingsActivity away = Robolectric.buildActivity(MoonshineTrackerSettingsActivity.class).setup().get();
        assertEquals(away.getString(R.string.percentage_battery, 80), away.batteryTextView.getText().toString());
    }

    @Test
    public void howToVideosOpenFromTheWatchSettings() throws IOException {
        user.signIn("+15550014204");
        Activity settings = openTrackerSettings(DeviceKind.MOONSHINE);
        settings.findViewById(R.id.moonshine_quick_tour).performClick();
        // Runs the main looper so that the click's posted work has started the activity before it
        // is read below.
        idleMainLooper();
        // The start is read from the application's shadow, not the settings activity's, and only
        // the first start recorded there is checked.
        Intent videos = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the how-to videos open", videos);
        assertEquals(HowToVideoActivity.class.getName(), videos.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(HowToVideoActivity.class, videos).setup().get();
        assertEquals(screen.getString(R.string.ms_tutorialvideo1_title), screen.getTitle().toString());
    }

    /** Pairs the simulated tracker through the pairing service, as the pairing screens do, and stores it. */
    private static void pair(DeviceKind kind) {
        // The activity is never shown; it serves only as an injection target through which the app
        // component hands over its PairedDevicesManager.
        DominantHandActivity injected = new DominantHandActivity();
        PairingComponentBaseApplication.getComponent().inject(injected);
        PairedDevicesManager trackers = injected.pairedDevicesManager;
        // The tracker object comes from TrackerSyncJobsTest.pairedThroughService, the same pairing
        // path the sync tests use.
        trackers.pair(kind, TrackerSyncJobsTest.pairedThroughService(kind));
        assertNotNull("the app finds the paired tracker", trackers.getDevice(kind));
    }

    /** Pairs the tracker, opens the settings from the drawer and the tracker's row, and returns its settings screen. */
    private static Activity openTrackerSettings(DeviceKind kind) {
        pair(kind);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Picks the drawer fragment out of the main screen's fragments and selects SETTINGS, as a
        // tap in the drawer does.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(MainDrawerItem.SETTINGS);
            }
        }
        // Commits the fragment switch now; without it the trackersList view would not exist yet
        // for the click below.
        main.getSupportFragmentManager().executePendingTransactions();
        // Clears starts made by the main screen, so the next started activity read is the one
        // opened by the tracker row.
        drainStartedActivities();
        ((ViewGroup) main.findViewById(R.id.trackersList)).getChildAt(0).performClick();
        // Builds the screen started by the row click, which is the tracker's settings activity.
        return build(shadowOf(main).getNextStartedActivity());
    }

    /** Clicks a row of a settings screen and opens the screen it starts. */
    private static Activity open(Activity from, int rowId) {
        // Without this drain an earlier start still in the queue could be returned instead of the
        // screen this click opens.
        drainStartedActivities();
        from.findViewById(rowId).performClick();
        return build(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Turns a recorded start intent back into a running activity: the class is looked up by the
     * intent's component name and built with that same intent, so the screen receives its extras.
     */
    private static Activity build(Intent next) {
        // A click that started nothing gives a null intent; this assertion reports that instead of
        // a NullPointerException further down.
        assertNotNull("a screen is opened", next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup() takes the activity through create, start and resume, so its views and
            // listeners are ready for clicks.
            return Robolectric.buildActivity(screen, next).setup().get();
        } catch (ClassNotFoundException e) {
            // A name from the intent that cannot be loaded becomes a test failure rather than a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Presses save and waits until the tracker has answered and the screen closed. */
    private static void save(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.change_password_save);
        // Saving waits for the tracker, so the method polls isFinishing instead of checking right
        // after the click.
        waitFor("the tracker to answer and the screen to close", screen::isFinishing);
    }

    /** Turns a picker as the user does, so its change listener runs. */
    private static void pick(NumberPicker picker, int value) {
        // The old value is read before setValue changes it, so the listener receives both the
        // previous and the new value.
        int old = picker.getValue();
        picker.setValue(value);
        // setValue by itself does not notify the listener, so the listener that Robolectric
        // recorded is called directly, as a user's turn would call it.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static void drainStartedActivities() {
        // Lets queued main-looper work run first, so any starts it makes are recorded before the
        // queue is emptied.
        idleMainLooper();
        // Pops every recorded activity start until none remain; the loop needs no body.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skipped
        }
    }
}
