package com.philips.moonshot.common.config;

/**
 * The screen title under the name some screens use for it.
 */
public class TitleConfig extends StringId {
    public TitleConfig(int id) {
        super(id);
    }
}
