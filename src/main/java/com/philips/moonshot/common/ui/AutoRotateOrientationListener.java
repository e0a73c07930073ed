/*
 * Turns device tilt into OrientationCallback events while the system auto-rotate setting is on.
 * Each reading in a landscape or portrait band posts a runnable that reaches the callback one
 * second later. A settings observer, registered by enable() and removed by disable(), stops sensor
 * delivery when auto-rotate is turned off and restarts it when it is turned back on.
 */
package com.philips.moonshot.common.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.philips.moonshot.common.app_util.DeviceInfo;

import java.lang.ref.WeakReference;

public class AutoRotateOrientationListener extends OrientationEventListener {
    private final Context context;
    DeviceInfo deviceInfo;
    /**
     * Held weakly so the listener does not keep the callback alive; it starts as NO_OP, so get()
     * returns non-null until a set callback is collected.
     */
    WeakReference<OrientationCallback> callback = new WeakReference<OrientationCallback>(OrientationCallback.NO_OP);
    private boolean enabled;
    private ContentObserver settingsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // When the setting turns on, the sensor restarts only if enable() was called. When it
            // turns off, the sensor stops, but the enabled flag and the observer stay in place.
            if (deviceInfo.isAutoRotateEnabled()) {
                if (enabled) {
                    AutoRotateOrientationListener.super.enable();
                }
            } else {
                AutoRotateOrientationListener.super.disable();
            }
        }
    };

    public AutoRotateOrientationListener(Context context, DeviceInfo deviceInfo){
        super(context);
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        OrientationCallback callback = this.callback.get();
        if (callback != null) {
            if (isLandscapeAngle(orientation)) {
                // Example: 90 is landscape, so one second later setRotationLocked(false) runs; 45,
                // or -1 when the device lies flat, falls in no band and posts nothing. Every
                // reading inside a band posts its own runnable, and none is cancelled.
                new Handler().postDelayed(DisableRotationRunnable.create(callback), 1000);
            } else if (isPortraitAngle(orientation)) {
                new Handler().postDelayed(EnableRotationRunnable.create(callback), 1000);
            }
        }
    }

    private boolean isLandscapeAngle(int orientation) {
        return (orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300);
    }

    private boolean isPortraitAngle(int orientation) {
        return (orientation >= 330 && orientation <= 360)
                || (orientation >= 0 && orientation <= 30)
                || (orientation >= 150 && orientation <= 210);
    }

    public void setCallback(OrientationCallback callback) {
        this.callback = new WeakReference<OrientationCallback>(callback);
    }

    @Override
    public void enable() {
        enabled = true;
        context.getContentResolver().registerContentObserver(android.provider.Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, settingsObserver);
        if (deviceInfo.isAutoRotateEnabled()) {
            super.enable();
        }
    }

    @Override
    public void disable() {
        enabled = false;
        context.getContentResolver().unregisterContentObserver(settingsObserver);
        super.disable();
    }
}
