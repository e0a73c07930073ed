package com.philips.moonshot.common.config;

/**
 * A screen title string resource; an id of 0 or less means no title.
 */
public class StringId {
    private final int id;

    public StringId(int id) {
        this.id = id;
    }

    public static StringId none() {
        return new StringId(-1);
    }

    public int getId() {
        return id;
    }

    public boolean isNone() {
        return id <= 0;
    }
}
