/*
 * Drawer action held as one shared instance; opening it hands a new HelpSectionFragment to the
 * launcher and returns the launcher's result.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.help.HelpSectionFragment;

final class HelpAction implements MainDrawerItem.ItemAction {
    private static final HelpAction INSTANCE = new HelpAction();

    private HelpAction() {
        // private
    }

    public static MainDrawerItem.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        // Only the action is shared; each call builds a new fragment.
        return launcher.launch(new HelpSectionFragment());
    }
}
