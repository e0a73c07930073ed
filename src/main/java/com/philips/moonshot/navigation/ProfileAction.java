/*
 * Drawer action held as one shared instance; opening it hands a new ProfileFragment to the
 * launcher and returns the launcher's result.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.profile.fragment.ProfileFragment;

final class ProfileAction implements MainDrawerItem.ItemAction {
    private static final ProfileAction INSTANCE = new ProfileAction();

    private ProfileAction() {
        // private
    }

    public static MainDrawerItem.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        // Only the action is shared; each call builds a new fragment.
        return launcher.launch(new ProfileFragment());
    }
}
