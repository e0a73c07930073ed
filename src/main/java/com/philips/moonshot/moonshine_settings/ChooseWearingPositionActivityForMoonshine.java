/*
 * Lets the user pick which wrist the tracker is worn on and writes that choice to the connected
 * device. Tapping a wrist button records the choice in wearingPosition and enables the save menu
 * item. Saving calls sendSettings when the device is connected, and the device answers through
 * handleSaveResult. Only an SHNOk result stores the choice in DeviceFirmwareInfo and closes the
 * screen. When opened with the goToWearingPositionScreen extra, the screen acts as a setup step:
 * back is blocked, save is enabled from the start, and a successful save opens
 * DominantHandActivity.
 */
package com.philips.moonshot.moonshine_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.config.ActivityMenu;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.device_interactions.DeviceFirmwareInfo;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

public class ChooseWearingPositionActivityForMoonshine extends MoonshineSettingBaseActivity implements View.OnClickListener {

    @InjectView(R.id.button_wrist_left)
    Button button_wrist_left;
    @InjectView(R.id.button_wrist_right)
    Button button_wrist_right;
    @Inject
    SHNCentral shnCentral;
    @InjectView(R.id.select_wearing_position)
    TextView selectWearingPositionTextView;
    @Inject
    DialogHelper errorPresenter;
    @Inject
    DeviceFirmwareInfo userConfiguration;
    private MenuItem saveMenuItem;
    /**
     * Set from the goToWearingPositionScreen extra in onCreate, and read by back handling, the
     * save menu and handleSaveResult.
     */
    private boolean continueToNextScreen = false;
    /**
     * Initial value until onCreate replaces it with the stored position; this is the value a save
     * sends to the device.
     */
    SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.LeftWrist;

    public static void start(final Context context) {
        Intent intent = new Intent(context, ChooseWearingPositionActivityForMoonshine.class);
        context.startActivity(intent);
    }

    /**
     * Callback for the device write. On SHNOk the local copy is updated only after the device has
     * accepted the value. The setup flow then moves on with goToDominantHandScreen, which
     * DominantHandActivity reads, and this screen finishes. On any other result the progress
     * indicator is hidden and the error dialog shown, leaving the screen open so the user can
     * retry.
     */
    private void handleSaveResult(SHNResult result) {
        if (result == SHNResult.SHNOk) {
            userConfiguration.setWearingPosition(wearingPosition);
            hideProgress();
            if (continueToNextScreen) {
                Intent intent = new Intent(ChooseWearingPositionActivityForMoonshine.this, DominantHandActivity.class);
                intent.putExtra("goToDominantHandScreen", true);
                startActivity(intent);
            }
            device.f();
            finish();
        } else {
            hideProgress();
            errorPresenter.showError(this, R.string.wearing_position_error);
        }
    }

    private void showWearingPosition(SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition) {
        deselectWristButtons();
        // The highlighted button is the opposite of the position's own wrist: LeftWrist highlights
        // button_wrist_right and RightWrist highlights button_wrist_left, matching the mapping in
        // onClick.
        switch (wearingPosition) {
            case LeftWrist:
                setLabelText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_wrist_left_text));
                highlightButton(button_wrist_right);
                break;
            case RightWrist:
                setLabelText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_wrist_right_text));
                highlightButton(button_wrist_left);
                break;
        }
    }

    void highlightButton(Button button) {
        button.setBackgroundResource((R.drawable.wearable_button_selected));
    }

    public void setLabelText(TextView text, String label) {
        text.setText(label);
    }

    @Override
    protected LayoutConfig getLayout() {
        return new LayoutConfig(R.layout.activity_wearing_position_select_moonshine);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.choose_tracker_position_a_wearing_position_title);
    }

    @Override
    public void onBackPressed() {
        // During the setup flow back does nothing, so the user cannot leave before saving.
        if (!continueToNextScreen) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.button_wrist_left:
                // Tapping button_wrist_left stores RightWrist and shows the right-wrist text,
                // while button_wrist_right stores LeftWrist. This mirrors showWearingPosition, so
                // reopening the screen highlights the button that was tapped.
                enableSaveMenu();
                setLabelText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_wrist_right_text));
                deselectWristButtons();
                highlightButton(button_wrist_left);
                wearingPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.RightWrist;
                break;
            case R.id.button_wrist_right:
                enableSaveMenu();
                setLabelText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_wrist_left_text));
                deselectWristButtons();
                highlightButton(button_wrist_right);
                wearingPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.LeftWrist;
                break;
            // Any other view only resets the label; wearingPosition and the highlight stay
            // unchanged.
            default:
                setLabelText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_wrist_left_text));
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding must come before the listeners are set, and app injection must come before
        // userConfiguration is read on the following lines.
        ButterKnife.inject(this);
        MoonshotApp.get(this).inject(this);

        button_wrist_left.setOnClickListener(this);
        button_wrist_right.setOnClickListener(this);
        wearingPosition = userConfiguration.getWearingPosition();
        showWearingPosition(wearingPosition);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            continueToNextScreen = b.getBoolean("goToWearingPositionScreen", false);
        }
        if (continueToNextScreen) {
            g().b(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Get reference to save item
        saveMenuItem = menu.findItem(R.id.change_password_save);
        // In the setup flow save is enabled from the first draw. Otherwise it stays disabled until
        // a wrist tap sets hasChanges and enableSaveMenu redraws the menu.
        if (continueToNextScreen) {
            saveMenuItem.setEnabled(continueToNextScreen);
        } else {
            saveMenuItem.setEnabled(hasChanges);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == R.id.change_password_save) {
            handled = true;

            // Save wearing position
            showProgress();
            if (device != null) {
                if (device.a() == SHNDevice.State.Connected) {
                    sendSettings();
                } else {
                    device.e();
                }
            } else {
                hideProgress();
                errorPresenter.showError(this, R.string.wearing_position_error);
            }
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void sendSettings() {
        final SHNCapabilityConfigWearingPosition capabilityConfigWearingPosition = (SHNCapabilityConfigWearingPosition) device.a(SHNCapabilityType.WEARING_POSITION);
        if (capabilityConfigWearingPosition != null) {
            // If the device reports no wearing-position capability, nothing is sent and no
            // callback arrives. Otherwise the result arrives asynchronously in the lambda and is
            // passed to handleSaveResult.
            capabilityConfigWearingPosition.a(wearingPosition, result -> handleSaveResult(result));
        }
    }

    void deselectWristButtons() {
        button_wrist_left.setBackgroundResource((R.drawable.wearable_button_deselected));
        button_wrist_right.setBackgroundResource((R.drawable.wearable_button_deselected));
    }

    void enableSaveMenu() {
        hasChanges = true;
        // invalidateOptionsMenu makes Android call onCreateOptionsMenu again, which now enables
        // save because hasChanges is true.
        invalidateOptionsMenu();
    }

    @Override
    protected ActivityMenu getMenu() {
        return new ActivityMenu(R.menu.menu_change_password);
    }

}
