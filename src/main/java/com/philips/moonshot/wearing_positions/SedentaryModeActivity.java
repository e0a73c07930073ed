/*
 * A screen that edits the sedentary-alert interval in minutes and sends it to the SUNSHINE device.
 * onCreate fills the form from the stored setting and connects the form validator to
 * setSaveEnabled, which records validity and enables or disables the save item. Choosing save
 * works out the minutes, shows a progress dialog and passes the value to the device's sedentary
 * capability. onSedentaryTimeSaved stores the value and closes the screen on SHNOk; otherwise it
 * shows an error.
 */
package com.philips.moonshot.wearing_positions;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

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
import com.philips.moonshot.common.ui.form.validation.FormFieldScope;
import com.philips.moonshot.device_interactions.DeviceSettings;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.ad;

import java.math.BigDecimal;

public class SedentaryModeActivity extends MoonshotWithToolbarActivity {

    /**
     * Mirrors the latest validity reported by the form validator. The save handler reads it to
     * refuse invalid input.
     */
    private boolean formValid = false;
    private boolean sedentaryAlertEnabled = true;
    private MenuItem saveMenuItem;

    DeviceManager deviceManager;

    DeviceSettings settings;

    DialogHelper toaster;

    @InjectView(R.id.sedentary_time_form)
    SedentaryTimeForm sedentaryTimeform;

    @InjectView(R.id.sedentary_time_layout)
    LinearLayout sedentaryTimeLayout;

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_sedentary_mode);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.sedentary_mode_title);
    }

    @Override
    protected ActivityMenu getMenuConfig() {
        return new ActivityMenu(R.menu.menu_change_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        MoonshotApp.get(this).inject(this);
        populateForm();
        // Validity changes flow through setSaveEnabled, which updates formValid even when the menu
        // does not exist yet.
        sedentaryTimeform.getFormValidator().setValidityListener(valid -> setSaveEnabled(valid));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
        if (onCreateOptionsMenu) {
            // saveMenuItem is assigned before validate runs, so the validity listener can set the
            // item's enabled state right away.
            saveMenuItem = menu.findItem(R.id.change_password_save);
            sedentaryTimeform.getFormValidator().validate(FormFieldScope.NONEMPTY);
        }
        return onCreateOptionsMenu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.change_password_save) {
            // 0 when the alert is disabled, -1 when the form input is invalid
            int minutes = sedentaryAlertEnabled ? (formValid ? getSedentaryMinutes() : -1) : 0;
            // Example: a valid form holding 30 sends 30. An invalid form gives -1 and does
            // nothing, but still returns true.
            if (minutes >= 0) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getResources().getString(R.string.sync_backend_in_progress_text));
                progressDialog.show();
                // The dialog is already showing, so a missing device dismisses it and reports the
                // failure.
                SHNDevice sunshine = deviceManager.getDevice(Device.SUNSHINE);
                if (sunshine != null) {
                    ad sedentaryCapability = (ad) sunshine.a(SHNCapabilityType.Sedentary);
                    // The cast to short keeps only the low 16 bits: 40000 minutes would become
                    // -25536.
                    sedentaryCapability.a((short) minutes, result -> onSedentaryTimeSaved(minutes, progressDialog, result));
                } else {
                    progressDialog.dismiss();
                    toaster.showError(this, R.string.sedentary_mode_failure);
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen("Sedentary Screen");
    }

    public static void start(Context context) {
        Intent i = new Intent(context, SedentaryModeActivity.class);
        context.startActivity(i);
    }

    public int getSedentaryMinutes() {
        // Assumes the form value is a BigDecimal. intValue drops any fraction, so 12.7 becomes 12.
        // A null value throws NullPointerException.
        return ((BigDecimal) sedentaryTimeform.getTimeValue().getValue()).intValue();
    }

    private void setSaveEnabled(boolean enabled) {
        formValid = enabled;
        // Before the menu is created only formValid changes; onCreateOptionsMenu then re-runs
        // validation to sync the item.
        if (saveMenuItem != null) {
            saveMenuItem.setEnabled(enabled);
        }
    }

    /**
     * On success the minutes are stored only when they are above 0, so a 0 sent for a disabled
     * alert keeps the previous stored value. On failure the error is shown only when the activity
     * is not destroyed.
     */
    private void onSedentaryTimeSaved(int minutes, ProgressDialog progressDialog, SHNResult result) {
        if (result == SHNResult.SHNOk) {
            if (minutes > 0) {
                settings.setSedentaryMinutes(minutes);
            }
            progressDialog.dismiss();
            finish();
        } else if (!isDestroyed()) {
            progressDialog.dismiss();
            toaster.showError(this, R.string.sedentary_mode_failure);
        }
    }

    public void populateForm() {
        // Wraps the stored minutes in a BigDecimal to match the form value's type.
        sedentaryTimeform.getTimeValue().setValue(BigDecimal.valueOf(settings.getSedentaryMinutes()));
    }
}
