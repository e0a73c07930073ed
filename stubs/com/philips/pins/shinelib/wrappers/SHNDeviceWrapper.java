// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.wrappers;

import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceImpl;

import java.util.Set;

/**
 * The device the factories hand out: it wraps the built device and adds isBonded(), whether the
 * device is bonded (devices that are not SHNDeviceImpl have no bond and count as bonded).
 */
public class SHNDeviceWrapper implements SHNDevice {
    private final SHNDevice device;

    public SHNDeviceWrapper(SHNDevice device) {
        this.device = device;
    }

    public boolean isBonded() {
        return !(device instanceof SHNDeviceImpl) || ((SHNDeviceImpl) device).isBonded();
    }

    @Override public State getState() { return device.getState(); }

    @Override public String getAddress() { return device.getAddress(); }

    @Override public String getName() { return device.getName(); }

    @Override public String getDeviceTypeName() { return device.getDeviceTypeName(); }

    @Override public void connect() { device.connect(); }

    @Override public void connect(long timeout) { device.connect(timeout); }

    @Override public void disconnect() { device.disconnect(); }

    @Override public void registerSHNDeviceListener(SHNDeviceListener listener) { device.registerSHNDeviceListener(new Relay(listener)); }

    @Override public void unregisterSHNDeviceListener(SHNDeviceListener listener) { device.unregisterSHNDeviceListener(new Relay(listener)); }

    @Override public void registerDiscoveryListener(DiscoveryListener listener) { device.registerDiscoveryListener(listener); }

    @Override public Set<SHNCapabilityType> getSupportedCapabilityTypes() { return device.getSupportedCapabilityTypes(); }

    @Override public SHNCapability getCapabilityForType(SHNCapabilityType type) { return device.getCapabilityForType(type); }

    @Override
    public String toString() {
        return device.toString();
    }

    /** Hands the wrapped device's events on with this wrapper as the device; equal per listener. */
    private final class Relay implements SHNDeviceListener {
        private final SHNDeviceListener listener;

        Relay(SHNDeviceListener listener) {
            this.listener = listener;
        }

        @Override public void onStateUpdated(SHNDevice d) { listener.onStateUpdated(SHNDeviceWrapper.this); }

        @Override public void onFailedToConnect(SHNDevice d, com.philips.pins.shinelib.SHNResult result) { listener.onFailedToConnect(SHNDeviceWrapper.this, result); }

        @Override
        public boolean equals(Object other) {
            return other instanceof Relay && ((Relay) other).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }
}
