/*
 * Drawer action held as one shared instance; opening it hands a new SettingsFragment to the
 * launcher and returns the launcher's result.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.settings.SettingsFragment;

final class SettingsAction implements MainDrawerItem.ItemAction {
    private static final SettingsAction INSTANCE = new SettingsAction();

    private SettingsAction() {
        // private
    }

    public static MainDrawerItem.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        // Only the action is shared; each call builds a new fragment.
        return launcher.launch(new SettingsFragment());
    }
}
