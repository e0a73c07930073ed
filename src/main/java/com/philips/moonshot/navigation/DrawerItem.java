/*
 * An entry in the navigation drawer: a title string resource and a way to open itself through a
 * launcher, whose boolean result decides whether the drawer checks the entry.
 */
package com.philips.moonshot.navigation;

import android.support.v4.app.Fragment;

public interface DrawerItem {

    int getTitleResId();

    boolean openWith(FragmentLauncher launcher);

    public interface FragmentLauncher {

        boolean launch(Fragment fragment);
    }
}
