package com.philips.moonshot.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.navigation.DrawerItem;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.pairing.PairedDevicesManager;

/**
 * A toolbar screen with the navigation drawer (R.id.drawer_layout holding the
 * NavigationDrawerFragment R.id.navigation_drawer). Each drawer item opens its fragment in
 * R.id.fragment_container; the toolbar button opens the drawer, or goes back while a fragment
 * was shown over the item's one.
 */
public abstract class MoonshotWithMenuActivity extends MoonshotWithToolbarActivity {

    /** Opens a drawer item from code. */
    public interface Navigator {
        void navigateTo(MainDrawerItem item);
    }

    PairedDevicesManager pairedDevicesManager;
    SettingsPrefs settings;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationDrawerFragment drawerFragment;

    private final Navigator navigator = new Navigator() {
        @Override
        public void navigateTo(MainDrawerItem item) {
            drawerFragment.selectItem(item);
        }
    };

    @Override
    protected boolean showsUpNavigation() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        toolbar.setNavigationOnClickListener(MenuClickListener.create(this));
        getSupportFragmentManager().addOnBackStackChangedListener(MenuBackStackListener.create(this));

        drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        drawerFragment.setItemListener(new DrawerItem.FragmentLauncher() {
            @Override
            public boolean launch(Fragment fragment) {
                openItemFragment(fragment);
                return true;
            }
        });
        if (savedInstanceState == null) {
            drawerFragment.selectItem(drawerFragment.getDefaultItem());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    public Navigator getNavigator() {
        return navigator;
    }

    void openItemFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(fragment);
        onActivateLater();
    }

    /**
     * Closes the drawer; the chosen item shows once it has slid away.
     */
    public void onActivateLater() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    void onMenuPressed(View view) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            onBackPressed();
        } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    void onBackStackChanged() {
        drawerToggle.setDrawerIndicatorEnabled(getSupportFragmentManager().getBackStackEntryCount() == 0);
        drawerToggle.syncState();
    }

    public void lockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unlockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
