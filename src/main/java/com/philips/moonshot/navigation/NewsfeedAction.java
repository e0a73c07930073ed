/*
 * Drawer action held as one shared instance; opening it hands a new NewsfeedFragment to the
 * launcher and returns the launcher's result.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.newsfeed.ui.NewsfeedFragment;

final class NewsfeedAction implements MainDrawerItem.ItemAction {

    private static final NewsfeedAction INSTANCE = new NewsfeedAction();

    private NewsfeedAction() {
        // private
    }

    public static MainDrawerItem.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        // Only the action is shared; each call builds a new fragment.
        return launcher.launch(new NewsfeedFragment());
    }
}
