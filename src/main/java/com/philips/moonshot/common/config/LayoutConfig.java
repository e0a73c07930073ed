package com.philips.moonshot.common.config;

/**
 * The content layout under the name some screens use for it.
 */
public class LayoutConfig extends ContentLayoutId {
    public LayoutConfig(int id) {
        super(id);
    }
}
