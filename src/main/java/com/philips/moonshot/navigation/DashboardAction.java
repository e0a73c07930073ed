/*
 * Drawer action held as one shared instance; opening it hands a new DashboardFragment to the
 * launcher and returns the launcher's result.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.new_dashboard.ui.DashboardFragment;

final class DashboardAction implements MainDrawerItem.ItemAction {
    private static final DashboardAction INSTANCE = new DashboardAction();

    private DashboardAction() {
        // private
    }

    public static MainDrawerItem.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        // Only the action is shared; each call builds a new fragment.
        return launcher.launch(new DashboardFragment());
    }
}
