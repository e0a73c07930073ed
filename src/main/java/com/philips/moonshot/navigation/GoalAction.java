package com.philips.moonshot.navigation;

import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;

/**
 * Stateless singleton used by MY_GOAL; each open builds a fresh MyTargetFragment.
 */
final class GoalAction implements DrawerItem2.ItemAction {
    private static final GoalAction INSTANCE = new GoalAction();

    private GoalAction() {
        // private
    }

    public static DrawerItem2.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        return launcher.launch(new MyTargetFragment());
    }
}
