/*
 * Builds content-card image URLs by appending a suffix to a fixed prefix.
 */
package com.philips.moonshot.newsfeed.markdown;

public final class ContentImageUrls {

    static final String PREFIX = "https://content.example/img/content-cards/xhigh_";

    public static String imageUrl(String suffix) {
        return PREFIX + suffix;
    }

}
