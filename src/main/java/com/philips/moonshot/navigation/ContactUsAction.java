/*
 * Drawer action held as one shared instance; opening it hands a new ContactUsFragment to the
 * launcher and returns the launcher's result.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.contact_us.ContactUsFragment;

final class ContactUsAction implements MainDrawerItem.ItemAction {
    private static final ContactUsAction INSTANCE = new ContactUsAction();

    private ContactUsAction() {
        // private
    }

    public static MainDrawerItem.ItemAction getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean openWith(final DrawerItem.FragmentLauncher launcher) {
        // Only the action is shared; each call builds a new fragment.
        return launcher.launch(new ContactUsFragment());
    }
}
