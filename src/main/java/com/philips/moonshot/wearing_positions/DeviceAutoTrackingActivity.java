/*
 * A base activity for tracking-option screens. onCreate runs three subclass steps after the base
 * setup, in this order: bindListeners, loadSettings, populateFields. The save menu item starts
 * disabled. onCheckedChanged enables it, and choosing save calls the subclass's saveSettings.
 */
package com.philips.moonshot.wearing_positions;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.config.ActivityMenu;
import com.philips.moonshot.common.config.TitleConfig;
import com.philips.moonshot.pair_devices.ui.AutoTrackingListener;

public abstract class DeviceAutoTrackingActivity extends MoonshotWithToolbarActivity implements AutoTrackingListener {

    protected MenuItem saveMenuItem;
    /**
     * Shared with subclasses, which may recompute it in their own onCheckedChanged before calling
     * invalidateOptionsMenu.
     */
    protected boolean saveEnabled = false;

    @Override
    protected TitleConfig getTitleConfig() {
        return new TitleConfig(R.string.choose_streams_tracking_options_title);
    }

    @Override
    protected ActivityMenu getMenuConfig() {
        return new ActivityMenu(R.menu.menu_change_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three hooks run after super.onCreate, so anything a subclass needs in them must be
        // ready by then.
        bindListeners();
        loadSettings();
        populateFields();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        saveMenuItem = menu.findItem(R.id.change_password_save);
        saveMenuItem.setEnabled(saveEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.change_password_save) {
            saveSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        saveEnabled = true;
        invalidateOptionsMenu();
    }

    protected abstract void loadSettings();

    protected abstract void bindListeners();

    protected abstract void populateFields();

    protected abstract void saveSettings();
}
