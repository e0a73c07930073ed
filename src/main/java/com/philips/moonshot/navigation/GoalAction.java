/*
 * Drawer action held as one shared instance; opening it hands a new MyTargetFragment to the
 * launcher and returns the launcher's result.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;

final class GoalAction implements MainDrawerItem.ItemAction {
    private static final GoalAction INSTANCE = new GoalAction();

    private GoalAction() {
        // private
    }

    public static MainDrawerItem.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        // Only the action is shared; each call builds a new fragment.
        return launcher.launch(new MyTargetFragment());
    }
}
