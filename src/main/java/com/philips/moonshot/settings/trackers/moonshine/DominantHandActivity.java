/*
 * Screen for choosing left-handed, right-handed or ambidextrous for a paired tracker. onCreate
 * reads the tracker type, starts from a stored or default handedness and picks the matching paired
 * device. Each tap updates the indicators, sets the pending value and enables Save. Save, once the
 * device is connected, passes the value to the SHNCentral user configuration and to the tracker's
 * preferences, then closes the screen. In setup mode it also broadcasts a request for the how-to
 * videos, and Back returns to the wearing-position screen.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.MenuId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.R;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNUserConfiguration.Handedness;

import timber.log.Timber;

/**
 * Activity which allows the user to select their handedness.
 */

public class DominantHandActivity extends MoonTrackerSettingBaseActivity {
    /**
     * Null until onCreate reads TRACKER_TYPE; it chooses the preferences and the paired device.
     */
    private DeviceKind trackerType;

    /**
     * Passes the tracker type as a DeviceKind ordinal and no setup flag, so a screen started this
     * way runs in settings mode.
     */
    public static void start(final Context context, int trackerType) {
        final Intent mIntent = new Intent(context,
                DominantHandActivity.class);

        mIntent.putExtra("TRACKER_TYPE", trackerType);
        context.startActivity(mIntent);
    }

    @Bind("left_hand_selected")
    ImageView leftHandSelected;

    @Bind("right_hand_selected")
    ImageView rightHandSelected;

    @Bind("ambidextrous_selected")
    ImageView ambidextrousSelected;

    private MenuItem saveMenuItem;
    MoonlightPreferences moonlightSettings;

    MoonshinePreferences moonshineSettings;
    /**
     * The pending choice; onCreate sets it and each tap replaces it, and sendSettingToDevice
     * writes it.
     */
    private Handedness handedness;

    UserState userState;

    /**
     * Injected; its user configuration receives the handedness on save.
     */
    SHNCentral central;

    NotificationDialogs dialogHelper;

    /**
     * Set from the goToDominantHandScreen extra, which the wearing-position screen adds after a
     * successful write in setup.
     */
    private boolean launchedFromSetup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterFork.bind(this);
        PairingComponentBaseApplication.getComponent().inject(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            launchedFromSetup = extras.getBoolean("goToDominantHandScreen", false);
        }
        // In setup the Up button is hidden, so the flow continues through Save or Back.
        if (launchedFromSetup) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        if (getIntent().getExtras().containsKey("TRACKER_TYPE")) {
            trackerType = readTrackerType(getIntent());
            Timber.d("Tracker type is %s", trackerType);
        }
        // With consent given the start value is always LeftHanded; otherwise it is read from the
        // preferences of the matching tracker.
        if (userState.isConsentGiven())
            handedness = Handedness.LeftHanded;
        else {
            if (trackerType == DeviceKind.MOONSHINE)
                handedness = moonshineSettings.getTrackerPositionHandedness();
            if (trackerType == DeviceKind.MOONLIGHT)
                handedness = moonlightSettings.getTrackerPositionHandedness();
        }
        // Normalizes the start value: LeftHanded and RightHanded keep their indicator, and any
        // other constant shows the ambidextrous indicator and becomes MixedHanded.
        switch (handedness) {
            case LeftHanded:
                showLeftHanded();
                handedness = Handedness.LeftHanded;
                break;
            case RightHanded:
                showRightHanded();
                handedness = Handedness.RightHanded;
                break;
            default:
                showAmbidextrous();
                handedness = Handedness.MixedHanded;
                break;
        }
        // Runs last, after trackerType is known, because the device is chosen by that type.
        onActivateNow();
    }

    /**
     * Picks the paired device for the tracker type and gives it to the base class; any other type
     * leaves the device field unchanged.
     */
    public void onActivateNow() {
        if (trackerType == DeviceKind.MOONSHINE)
            device = pairedDevicesManager.getDevice(DeviceKind.MOONSHINE);
        if (trackerType == DeviceKind.MOONLIGHT)
            device = pairedDevicesManager.getDevice(DeviceKind.MOONLIGHT);
        super.setDevice(device);
    }

    /**
     * Turns the ordinal back into the enum, for example 0 into DeviceKind.values()[0]; a missing
     * extra gives -1 and the exception, and an out-of-range ordinal throws
     * ArrayIndexOutOfBoundsException.
     */
    private DeviceKind readTrackerType(Intent extras) {
        int type = extras.getIntExtra("TRACKER_TYPE", -1);
        if (-1 == type) {
            throw new UnsupportedOperationException("Please pass tracker type as argument.");
        }
        return DeviceKind.values()[type];
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Dominant Hand Screen");
    }

    /**
     * Reached from Save only when the device is connected. Unlike the wearing-position screen, it
     * waits for no result: the value goes to the central's user configuration and the preferences
     * at once, and the screen closes.
     */
    @Override
    protected void sendSettingToDevice() {
        central.getUserConfiguration().setHandedness(handedness);
        if (trackerType == DeviceKind.MOONSHINE) {
            moonshineSettings.setTrackerPositionHandedness(handedness);
        }
        if (trackerType == DeviceKind.MOONLIGHT) {
            moonlightSettings.setTrackerPositionHandedness(handedness);
        }

        AnalyticsTracker.trackEvent("sendData", "dominanthand", handedness.name());
        hideSyncProgress();

        if (launchedFromSetup) {
            // The action is the app's package name plus ".HOW_TO_VIDEOS"; FROM_SETTINGS false
            // marks the request as coming from setup.
            final Intent intent = new Intent(getPackageName() + ".HOW_TO_VIDEOS");
            intent.putExtra("TRACKER_TYPE", trackerType.ordinal());
            intent.putExtra("FROM_SETTINGS", false);
            sendBroadcast(intent);
        }

        // Runs in both modes, so a save always closes this screen.
        finish();
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.handedness_title);
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_moonshine_handedness);
    }

    @Override
    protected MenuId getMenuResource() {
        // Reuses the change-password menu; its change_password_save item is this screen's Save.
        return new MenuId(R.menu.menu_change_password);
    }

    /**
     * Marks the screen as changed and rebuilds the menu so Save becomes enabled.
     */
    void enableSaveMenu() {
        settingsChanged = true;
        this.invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        saveMenuItem = menu.findItem(R.id.change_password_save);
        // Setup also sets settingsChanged, so Save stays enabled when the menu is rebuilt later.
        if (launchedFromSetup) {
            settingsChanged = true;
            saveMenuItem.setEnabled(launchedFromSetup);
        } else {
            saveMenuItem.setEnabled(settingsChanged);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The progress is shown before the device check; the connected path hides it in
        // sendSettingToDevice and the no-device path hides it here.
        if (item.getItemId() == R.id.change_password_save) {
            showSyncProgress();
            // A connected device is handled at once. Otherwise device.connect() is called and
            // sendSettingToDevice is not reached from here.
            if (device != null){
                if (device.getState() == SHNDevice.State.Connected) {
                    this.sendSettingToDevice();
                } else {
                    device.connect();
                }
            } else {
                hideSyncProgress();
                // The wearing-position error text is shown for a missing device here too.
                dialogHelper.showMessage(this, R.string.wearing_position_error);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each tap handler follows the same order: enable Save, update the indicators, then set the
     * pending value.
     */
    @OnClick("left_hand_field")
    void setHandednessToLeftHand() {
        enableSaveMenu();
        showLeftHanded();
        handedness = Handedness.LeftHanded;
    }

    @OnClick("right_hand_field")
    void setHandednessToRightHand() {
        enableSaveMenu();
        showRightHanded();
        handedness = Handedness.RightHanded;
    }

    @OnClick("ambidextrous_field")
    void setHandednessToAmbidextrous() {
        enableSaveMenu();
        showAmbidextrous();
        handedness = Handedness.MixedHanded;
    }

    /**
     * Each show method leaves exactly one of the three indicators visible.
     */
    void showLeftHanded() {
        leftHandSelected.setVisibility(View.VISIBLE);
        rightHandSelected.setVisibility(View.GONE);
        ambidextrousSelected.setVisibility(View.GONE);
    }

    void showRightHanded() {
        leftHandSelected.setVisibility(View.GONE);
        rightHandSelected.setVisibility(View.VISIBLE);
        ambidextrousSelected.setVisibility(View.GONE);
    }

    void showAmbidextrous() {
        leftHandSelected.setVisibility(View.GONE);
        rightHandSelected.setVisibility(View.GONE);
        ambidextrousSelected.setVisibility(View.VISIBLE);

    }

    /**
     * In setup, Back opens the wearing-position screen through start, without the setup flag, so
     * it opens in settings mode; this screen itself is not finished.
     */
    @Override
    public void onBackPressed() {
        if (launchedFromSetup)
            ChooseWearingPositionActivityForMoonTrackers.start(this, trackerType.ordinal());
        else
            super.onBackPressed();
    }
}
