/*
 * A screen where the user picks where the tracker is worn and saves that choice to the device.
 * onCreate binds the views, runs the app-level injection, registers this activity as click
 * listener on the six buttons, then shows the stored position without enabling save. Each button
 * click repaints the highlight and status text, records selectedPosition and enables the save menu
 * item through invalidateOptionsMenu, which rebuilds the menu in onCreateOptionsMenu. Saving shows
 * a progress dialog and hands selectedPosition to the device's wearing-position capability. The
 * result arrives in onWearingPositionSaved, which stores the position locally and closes the
 * screen only when the result is SHNOk.
 */
package com.philips.moonshot.wearing_positions;

import android.app.ProgressDialog;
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

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.analytics.AnalyticsTracker;
import com.philips.moonshot.common.config.ActivityMenu;
import com.philips.moonshot.common.config.LayoutConfig;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.common.device.Device;
import com.philips.moonshot.common.device.DeviceManager;
import com.philips.moonshot.common.ui.dialog.DialogHelper;
import com.philips.moonshot.device_interactions.DeviceSettings;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

public class ChooseWearingPositionActivity extends MoonshotWithToolbarActivity implements View.OnClickListener {

    @InjectView(R.id.select_wearing_position)
    TextView selectWearingPositionTextView;

    @InjectView(R.id.button_wrist_left)
    Button button_wrist_left;
    @InjectView(R.id.button_wrist_right)
    Button button_wrist_right;
    @InjectView(R.id.button_waist)
    Button button_waist;
    @InjectView(R.id.button_pocket)
    Button button_pocket;
    @InjectView(R.id.button_chest)
    Button button_chest;
    @InjectView(R.id.button_key_chord)
    Button button_key_chord;

    /**
     * deviceManager, settings and toaster have no view binding; onCreate's app-level inject call
     * is the shown step that runs before settings is first read.
     */
    DeviceManager deviceManager;

    DeviceSettings settings;

    DialogHelper toaster;

    SHNCentral central;

    private MenuItem saveMenuItem;
    /**
     * Starts false, so save stays disabled until a button is clicked. onCreateOptionsMenu copies
     * it onto the menu item each time the menu is rebuilt.
     */
    private boolean saveEnabled = false;

    /**
     * The Wrist default is replaced in onCreate by the stored position. Whatever value this holds
     * when save is chosen is what gets sent.
     */
    SHNCapabilityConfigWearingPosition.SHNWearingPosition selectedPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.Wrist;

    public static void start(Context context) {
        Intent i = new Intent(context, ChooseWearingPositionActivity.class);
        context.startActivity(i);
    }

    /**
     * Receives the device's answer for a save. The local setting changes only on SHNOk, so on
     * failure the stored position keeps its old value and the screen stays open with the selection
     * intact, ready for another try. The progress dialog is dismissed on both paths.
     */
    private void onWearingPositionSaved(SHNDevice device, ProgressDialog progressDialog, SHNResult result) {
        device.f();
        if (result == SHNResult.SHNOk) {
            settings.setWearingPosition(selectedPosition);
            progressDialog.dismiss();
            finish();
        } else {
            progressDialog.dismiss();
            toaster.showError(this, R.string.wearing_position_error);
        }
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_wearing_position_select);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.choose_tracker_position_a_wearing_position_title);
    }

    @Override
    public void onClick(View v) {
        // Every button case enables save before updating the UI. Example: tapping waist sets the
        // waist text, resets all six backgrounds, highlights waist and sets selectedPosition to
        // Waist.
        switch (v.getId()) {
            case R.id.button_wrist_left:
                enableSaveOption();
                selectWristPosition();
                selectedPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.Wrist;
                break;
            // Left and right wrist both map to the single Wrist value, so the value sent does not
            // say which side was tapped.
            case R.id.button_wrist_right:
                enableSaveOption();
                selectWristPosition();
                selectedPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.Wrist;
                break;
            case R.id.button_waist:
                enableSaveOption();
                setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_waist_text));
                // Deselecting must come before highlighting, or the reset would paint over the new
                // highlight.
                deselectAllButtons();
                highlightButton(button_waist);
                selectedPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.Waist;
                break;
            case R.id.button_pocket:
                enableSaveOption();
                setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_pocker_text));
                deselectAllButtons();
                highlightButton(button_pocket);
                selectedPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.Pocket;
                break;
            case R.id.button_key_chord:
                enableSaveOption();
                setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_key_cord_text));
                deselectAllButtons();
                highlightButton(button_key_chord);
                selectedPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.Keycord;
                break;
            case R.id.button_chest:
                enableSaveOption();
                setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_chest_text));
                deselectAllButtons();
                highlightButton(button_chest);
                selectedPosition = SHNCapabilityConfigWearingPosition.SHNWearingPosition.Chest;
                break;
            // Only repaints the wrist UI; it changes neither selectedPosition nor the save state.
            default:
                selectWristPosition();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View fields stay null until this binding runs, so it must precede the setOnClickListener
        // calls below.
        ButterKnife.inject(this);
        MoonshotApp.get(this).inject(this);

        button_wrist_left.setOnClickListener(this);
        button_wrist_right.setOnClickListener(this);
        button_chest.setOnClickListener(this);
        button_key_chord.setOnClickListener(this);
        button_pocket.setOnClickListener(this);
        button_waist.setOnClickListener(this);

        // Needs settings, which the app-level inject call above must already have filled.
        selectedPosition = settings.getWearingPosition();

        // showWearingPosition never calls enableSaveOption, so simply opening the screen leaves
        // save disabled.
        showWearingPosition(selectedPosition);
    }

    /**
     * Paints the UI for a stored position and sends an analytics event naming it. An enum value
     * with no case here leaves all buttons deselected and the text unchanged. A null position
     * throws NullPointerException at the switch.
     */
    private void showWearingPosition(SHNCapabilityConfigWearingPosition.SHNWearingPosition wearingPosition) {
        deselectAllButtons();
        switch (wearingPosition) {
            case Chest:
                setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_chest_text));
                highlightButton(button_chest);
                AnalyticsTracker.trackEvent("sendData", "wearingPosition", "Chest");
                break;
            case Keycord:
                setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_key_cord_text));
                highlightButton(button_key_chord);
                AnalyticsTracker.trackEvent("sendData", "wearingPosition", "Keycord");
                break;
            case Pocket:
                setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_pocker_text));
                highlightButton(button_pocket);
                AnalyticsTracker.trackEvent("sendData", "wearingPosition", "Pocket");
                break;
            case Waist:
                setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_waist_text));
                highlightButton(button_waist);
                AnalyticsTracker.trackEvent("sendData", "wearingPosition", "Waist");
                break;
            case Wrist:
                selectWristPosition();
                AnalyticsTracker.trackEvent("sendData", "wearingPosition", "wrist");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Looks up the save item of the reused change-password menu by its id. Its enabled flag is
        // taken from saveEnabled, so each invalidateOptionsMenu call reflects the latest click.
        saveMenuItem = menu.findItem(R.id.change_password_save);
        saveMenuItem.setEnabled(saveEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.change_password_save) {
            // When no SUNSHINE device is found, nothing is shown and the call still returns true,
            // so the screen simply stays open.
            SHNDevice sunshine = deviceManager.getDevice(Device.SUNSHINE);
            if (sunshine != null) {
                // The dialog is shown before the device call and dismissed only in
                // onWearingPositionSaved.
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getResources().getString(R.string.sync_backend_in_progress_text));
                progressDialog.show();
                sunshine.e();
                SHNCapabilityConfigWearingPosition configWearingPosition = (SHNCapabilityConfigWearingPosition) sunshine.a(SHNCapabilityType.WearingPosition);
                // The lambda captures the device and the dialog, so the callback can reach both
                // along with the result.
                configWearingPosition.a(selectedPosition, result -> onWearingPositionSaved(sunshine, progressDialog, result));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only sets the selected background; the caller has to clear the other buttons first.
     */
    void highlightButton(Button button) {
        button.setBackgroundResource(R.drawable.wearable_button_selected);
    }

    /**
     * Resets all six buttons, including both wrist buttons, to the deselected background.
     */
    void deselectAllButtons() {
        button_wrist_left.setBackgroundResource(R.drawable.wearable_button_deselected);
        button_wrist_right.setBackgroundResource(R.drawable.wearable_button_deselected);
        button_waist.setBackgroundResource(R.drawable.wearable_button_deselected);
        button_chest.setBackgroundResource(R.drawable.wearable_button_deselected);
        button_key_chord.setBackgroundResource(R.drawable.wearable_button_deselected);
        button_pocket.setBackgroundResource(R.drawable.wearable_button_deselected);
    }

    /**
     * Highlights both wrist buttons together, because both stand for the one Wrist position.
     */
    void selectWristPosition() {
        setStatusText(selectWearingPositionTextView, getResources().getString(R.string.choose_tracker_position_a_wrist_text));
        deselectAllButtons();
        highlightButton(button_wrist_left);
        highlightButton(button_wrist_right);
    }

    /**
     * invalidateOptionsMenu makes the framework rebuild the menu, which re-reads saveEnabled in
     * onCreateOptionsMenu.
     */
    void enableSaveOption() {
        saveEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    protected ActivityMenu getMenuConfig() {
        return new ActivityMenu(R.menu.menu_change_password);
    }

    public void setStatusText(TextView statusTextView, String text) {
        statusTextView.setText(text);
    }
}
