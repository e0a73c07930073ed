/*
 * Lists the main drawer entries in declaration order, pairing each title string resource with a
 * shared action object; opening an entry only forwards to that action, which launches its fragment
 * through the supplied launcher.
 */
package com.philips.moonshot.navigation;

import com.philips.moonshot.R;

public enum MainDrawerItem implements DrawerItem {

    DASHBOARD(R.string.hamburger_dashboard_title, DashboardAction.getInstance()),

    NEWSFEED(R.string.hamburger_newsfeed_text, NewsfeedAction.getInstance()),

    MY_GOAL(R.string.hamburger_my_goals_text, GoalAction.getInstance()),

    MY_DATA(R.string.hamburger_mydata_text, MyDataAction.getInstance()),

    MY_PROFILE(R.string.hamburger_my_profile_text, ProfileAction.getInstance()),

    HELP(R.string.help_main_vc_title, HelpAction.getInstance()),

    CONTACT_US(R.string.help_main_vc_help_yourself, ContactUsAction.getInstance()),

    SETTINGS(R.string.hamburger_settings_text, SettingsAction.getInstance());

    private final int titleResId;

    private final ItemAction action;

    /**
     * Strategy that each entry delegates to; its boolean result is handed back unchanged by the
     * entry's openWith.
     */
    interface ItemAction {

        boolean openWith(FragmentLauncher launcher);

    }

    MainDrawerItem(final int titleResId, ItemAction action) {
        this.titleResId = titleResId;
        this.action = action;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public boolean openWith(FragmentLauncher launcher) {
        // The action is fixed per constant when the enum is initialised.
        return action.openWith(launcher);
    }

}
