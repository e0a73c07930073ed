package com.philips.moonshot.common.config;

/**
 * The layout resource a template screen shows in its content area.
 */
public class ContentLayoutId {
    private final int id;

    public ContentLayoutId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
