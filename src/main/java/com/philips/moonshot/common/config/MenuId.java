package com.philips.moonshot.common.config;

/**
 * The options menu resource a toolbar screen inflates.
 */
public class MenuId {
    private final int id;

    public MenuId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
