/*
 * Drawer action held as one shared instance; opening it hands a new MyDataFragment to the launcher
 * and returns the launcher's result.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.my_data.fragment.MyDataFragment;

final class MyDataAction implements MainDrawerItem.ItemAction {

    private static final MyDataAction INSTANCE = new MyDataAction();

    private MyDataAction() {
        // private
    }

    public static MainDrawerItem.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        // Only the action is shared; each call builds a new fragment.
        return launcher.launch(new MyDataFragment());
    }
}
