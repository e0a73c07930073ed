/*
 * Base screen for choosing auto-tracking options. onCreate runs four subclass hooks in a fixed
 * order: onActivateNow, onActivateLater, setupData, then setupAutoTracking. The toolbar save item
 * starts disabled, and a row's check change turns it on. onCheckChanged sets saveEnabled and
 * invalidates the menu, which makes onCreateOptionsMenu run again and apply the flag. A tap on the
 * item goes to the subclass's onSaveSelected.
 */
package com.philips.moonshot.settings.trackers;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.philips.moonshot.resources.R;
import com.philips.moonshot.common.config.MenuId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout;

@SuppressWarnings("TypeMayBeWeakened")
public abstract class DeviceAutoTrackingActivity extends MoonshotWithToolbarActivity implements AutoTrackingRowLayout.CheckListener {
    /**
     * Holds the save item found when the menu is built; it stays null until onCreateOptionsMenu
     * has run.
     */
    protected MenuItem save;
    protected boolean saveEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onActivateNow();
        onActivateLater();
        setupData();
        setupAutoTracking();
    }

    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.choose_streams_tracking_options_title);
    }

    @Override
    protected MenuId getMenuResource() {
        return new MenuId(R.menu.menu_change_password);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        save = menu.findItem(R.id.change_password_save);
        // Applies the flag each time the menu is rebuilt, so changes to saveEnabled take effect
        // only after invalidateOptionsMenu.
        save.setEnabled(saveEnabled);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item reuses the change-password menu's id, so this id identifies it.
        if (item.getItemId() == R.id.change_password_save) {
            onSaveSelected();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckChanged(boolean checked) {
        // Any change enables saving, whether the row became checked or unchecked.
        saveEnabled = true;
        invalidateOptionsMenu();
    }

    protected abstract void onActivateNow();

    protected abstract void onActivateLater();

    protected abstract void setupData();

    protected abstract void setupAutoTracking();

    protected abstract void onSaveSelected();
}
