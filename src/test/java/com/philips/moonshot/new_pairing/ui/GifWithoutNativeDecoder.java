package com.philips.moonshot.new_pairing.ui;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The GIF library's native decoder cannot load on the JVM, so the pairing screens' animations show
 * nothing in tests. Set for every test in robolectric.properties, so all tests share one sandbox
 * (the ICP stand-in's native library loads in one class loader only).
 */
@Implements(GifImageView.class)
public class GifWithoutNativeDecoder extends ShadowView {
    @Implementation
    protected void setImageResource(int resId) {
        // no native decoder
    }
}
