package com.philips.moonshot.common.config;

/**
 * The frame layout a template screen inflates; it holds the content layout's container.
 */
public class LayoutId extends ContentLayoutId {
    public LayoutId(int id) {
        super(id);
    }
}
