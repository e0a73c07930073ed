/*
 * Screen for choosing the wrist a paired tracker is worn on and writing that choice to the device.
 * onCreate reads the tracker type from the intent, shows a stored or default position and picks
 * the matching paired device. Tapping a wrist button changes the pending position and enables
 * Save. Save writes it over the wearing-position capability when the device is connected. The
 * result comes back through onWearingPositionResult, which stores the position in the preferences
 * of that tracker and closes the screen. When opened from setup, the screen cannot be left with
 * Back, and success moves on to DominantHandActivity.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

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
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

import timber.log.Timber;

public class ChooseWearingPositionActivityForMoonTrackers extends MoonTrackerSettingBaseActivity implements View.OnClickListener {

    /**
     * The tracker type is passed as a DeviceKind ordinal, which readTrackerType turns back into
     * the enum; no setup flag is added, so a screen started this way runs in settings mode.
     */
    public static void start(final Context context, int trackerType) {
        final Intent mIntent = new Intent(context,
                ChooseWearingPositionActivityForMoonTrackers.class);

        mIntent.putExtra("TRACKER_TYPE", trackerType);
        context.startActivity(mIntent);
    }

    /**
     * Not assigned in this class; onCreate reads this and the other injected fields only after the
     * component's inject call.
     */
    MoonshinePreferences moonshineSettings;

    MoonlightPreferences moonlightSettings;

    DeviceKind trackerType;


    UserState userState;

    @Bind("button_wrist_left")
    Button button_wrist_left;

    @Bind("button_wrist_right")
    Button button_wrist_right;

    @Bind("select_wearing_position")
    TextView selectWearingPositionTextView;

    private MenuItem saveMenuItem;

    /**
     * Set from the goToWearingPositionScreen extra; it keeps Save enabled, hides the Up button,
     * ignores Back and makes a successful save open DominantHandActivity.
     */
    boolean launchedFromSetup = false;


    NotificationDialogs dialogHelper;

    /**
     * The pending choice that Save writes; it keeps LeftWrist when consent is given or the tracker
     * type matches neither branch below.
     */
    SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.LeftWrist;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterFork.bind(this);
        PairingComponentBaseApplication.getComponent().inject(this);

        button_wrist_left.setOnClickListener(this);
        button_wrist_right.setOnClickListener(this);

        // When TRACKER_TYPE is absent, trackerType stays null, so no stored position is read and
        // onActivateNow picks no device.
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey("TRACKER_TYPE")) {
            trackerType = readTrackerType(getIntent());
            Timber.d("Tracker type is %s", trackerType);
        }
        // A stored position is loaded only when consent has not been given, and only for the
        // matching tracker's preferences.
        if (!userState.isConsentGiven()) {

            if (trackerType == DeviceKind.MOONSHINE) {
                wearingPosition = moonshineSettings.getTrackerPosition();
            }
            if (trackerType == DeviceKind.MOONLIGHT) {
                wearingPosition = moonlightSettings.getTrackerPosition();
            }
        }

        showWearingPosition(wearingPosition);

        // Extras are read again here with a null check, because the setup flag is optional.
        Bundle extras1 = getIntent().getExtras();
        if (extras1 != null) {
            launchedFromSetup = extras1.getBoolean("goToWearingPositionScreen", false);
        }
        if (launchedFromSetup) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Runs after trackerType is known, because it chooses the device by that type.
        onActivateNow();
    }


    /**
     * Picks the paired device for the tracker type and hands it to the base class; any other type
     * leaves the device field as it was.
     */
    public void onActivateNow() {
        if (trackerType == DeviceKind.MOONSHINE)
            device = pairedDevicesManager.getDevice(DeviceKind.MOONSHINE);
        if (trackerType == DeviceKind.MOONLIGHT)
            device = pairedDevicesManager.getDevice(DeviceKind.MOONLIGHT);
        super.setDevice(device);
    }

    /**
     * Converts the ordinal back: for example 1 gives DeviceKind.values()[1], the second constant.
     * A missing extra gives -1 and the exception, and an ordinal beyond the enum's size throws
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
        AnalyticsTracker.trackPage("Wearing Position Screen");
    }

    /**
     * Called from Save when the device is connected. If the device has no wearing-position
     * capability, nothing is written, no callback runs and the sync progress stays shown.
     */
    @Override
    protected void sendSettingToDevice() {

        SHNCapabilityConfigWearingPosition sHNCapabilityWearingPosition = (SHNCapabilityConfigWearingPosition) device.getCapabilityForType(SHNCapabilityType.WEARING_POSITION);
        if (sHNCapabilityWearingPosition != null) {
            sHNCapabilityWearingPosition.setWearingPosition(wearingPosition, WearingPositionCallback.create(this));
        }
    }

    // Handles the tracker's answer to writing the wearing position.
    static void onWearingPositionResult(ChooseWearingPositionActivityForMoonTrackers activity, SHNResult result) {
        // On SHNOk the position is saved to the preferences of the matching tracker only after the
        // device accepted it, so the stored value follows the device. Any other result hides the
        // progress and shows an error; the screen stays open so the user can save again.
        if (result == SHNResult.SHNOk) {
            if (activity.trackerType == DeviceKind.MOONSHINE) {
                activity.moonshineSettings.setTrackerPosition(activity.wearingPosition);
            }
            if (activity.trackerType == DeviceKind.MOONLIGHT) {
                activity.moonlightSettings.setTrackerPosition(activity.wearingPosition);
            }
            // The event is labelled with the enum constant's name, for example "LeftWrist".
            AnalyticsTracker.trackEvent("sendData", "wearingPosition", activity.wearingPosition.name());
            activity.hideSyncProgress();
            if (activity.launchedFromSetup) {
                final Intent intent = new Intent(activity, DominantHandActivity.class);
                // The flag and the ordinal make the next screen run in setup mode for the same
                // tracker.
                intent.putExtra("goToDominantHandScreen", true);
                intent.putExtra("TRACKER_TYPE", activity.trackerType.ordinal());
                activity.startActivity(intent);
            }
            // Runs whether or not the next screen was started, so this screen always leaves the
            // back stack after a successful write.
            activity.finish();
        } else {
            activity.hideSyncProgress();
            activity.dialogHelper.showMessage(activity, R.string.wearing_position_error);
        }
    }

    /**
     * Clears both backgrounds first so only one button ends up highlighted. For example LeftWrist
     * shows the left-wrist text and highlights button_wrist_right; any other constant falls to
     * default, leaving both deselected and the text unchanged.
     */
    private void showWearingPosition(SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition) {
        resetButtonBackgrounds();
        // The button of the opposite side marks the chosen wrist.
        switch (wearingPosition) {
            case LeftWrist:
                setPositionText(selectWearingPositionTextView, this.getResources().getString(R.string.choose_tracker_position_a_wrist_left_text));
                highlightButton(button_wrist_right);
                break;
            case RightWrist:
                setPositionText(selectWearingPositionTextView, this.getResources().getString(R.string.choose_tracker_position_a_wrist_right_text));
                highlightButton(button_wrist_left);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(final View view) {
        // Each tap mirrors showWearingPosition: the right button selects LeftWrist with the
        // left-wrist text, and the left button selects RightWrist, so the screen looks the same
        // after a later reload. Save is enabled before the view changes.
        if (view.getId() == R.id.button_wrist_right) {
            enableSaveMenu();
            setPositionText(selectWearingPositionTextView, this.getResources().getString(R.string.choose_tracker_position_a_wrist_left_text));
            resetButtonBackgrounds();
            highlightButton(button_wrist_right);
            wearingPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.LeftWrist;
        } else if (view.getId() == R.id.button_wrist_left) {
            enableSaveMenu();
            setPositionText(selectWearingPositionTextView, this.getResources().getString(R.string.choose_tracker_position_a_wrist_right_text));
            resetButtonBackgrounds();
            highlightButton(button_wrist_left);
            wearingPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.RightWrist;
        } else {
            setPositionText(selectWearingPositionTextView, this.getResources().getString(R.string.choose_tracker_position_a_wrist_left_text));
        }
    }


    void highlightButton(final Button button_select_position) {
        button_select_position.setBackgroundResource(R.drawable.wearable_button_selected);
    }

    void resetButtonBackgrounds() {
        button_wrist_left.setBackgroundResource(R.drawable.wearable_button_deselected);
        button_wrist_right.setBackgroundResource(R.drawable.wearable_button_deselected);
    }

    /**
     * Takes the TextView as an argument instead of using the field, so it writes to whichever view
     * it is given.
     */
    public void setPositionText(final TextView selectWearingPositionTextView, String text) {
        selectWearingPositionTextView.setText(text);
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.choose_tracker_position_a_wearing_position_title);
    }


    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_wearing_position_select_moonshine);
    }

    /**
     * Reuses the change-password menu; its change_password_save item serves as this screen's Save.
     */
    @Override
    protected MenuId getMenuResource() {
        return new MenuId(R.menu.menu_change_password);
    }

    /**
     * In setup, Save is enabled from the start even without a change; in settings, it follows the
     * inherited settingsChanged flag, which enableSaveMenu sets.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        saveMenuItem = menu.findItem(R.id.change_password_save);
        if (launchedFromSetup)
            saveMenuItem.setEnabled(launchedFromSetup);
        else
            saveMenuItem.setEnabled(settingsChanged);
        return true;
    }

    /**
     * Marks the screen as changed, the only way Save becomes enabled in settings mode.
     */
    void enableSaveMenu() {
        settingsChanged = true;
        // Rebuilds the menu so onCreateOptionsMenu applies the new settingsChanged.
        this.invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The progress is shown before the device check, so each branch has to hide it itself or
        // leave it to the write callback.
        if(item.getItemId() == R.id.change_password_save) {
            showSyncProgress();
            // A connected device is written at once. Otherwise device.connect() is called, the
            // progress stays shown and sendSettingToDevice is not reached from here.
            if (device != null) {
                if (device.getState() == SHNDevice.State.Connected) {
                    this.sendSettingToDevice();
                } else {
                    device.connect();
                }
            } else {
                // With no paired device of this type, nothing is attempted and the
                // wearing-position error is shown.
                hideSyncProgress();
                dialogHelper.showMessage(this, R.string.wearing_position_error);
            }
            return true;
        }
        else {
            // Other items, such as Up, go to the base activity.
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * In setup mode Back does nothing, so the screen is left only through a successful save.
     */
    @Override
    public void onBackPressed() {
        if (!launchedFromSetup)
            super.onBackPressed();
    }

}
