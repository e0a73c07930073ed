/*
 * Abstract base that holds a device-ready listener, set through setListener and readable by
 * subclasses, plus a package-visible list of result listeners; it has no behaviour of its own.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.shinelib.SHNResultListener;
import com.philips.pins.shinepluginmoonshinelib.session.MoonshineSession;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCapability {
    protected MoonshineSession.ShineDeviceListener readyListener;
    List<SHNResultListener> callbacks = new ArrayList<>();

    public void setListener(MoonshineSession.ShineDeviceListener mListener) {
        this.readyListener = mListener;
    }

    protected BaseCapability() {
    }
}
