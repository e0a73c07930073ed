package com.philips.moonshot.common.config;

/**
 * The options menu under the name some screens use for it.
 */
public class ActivityMenu extends MenuId {
    public ActivityMenu(int id) {
        super(id);
    }
}
