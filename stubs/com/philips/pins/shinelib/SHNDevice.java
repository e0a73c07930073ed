// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import java.util.Set;

/** A BLE device. */
public interface SHNDevice {

    enum State {
        Disconnected, Disconnecting, Connecting, Connected
    }

    interface SHNDeviceListener {
        void onStateUpdated(SHNDevice device);

        default void onFailedToConnect(SHNDevice device, SHNResult result) {
        }

        default void onReadRssi(int rssi) {
        }
    }

    interface StateListener extends SHNDeviceListener {
    }

    interface DiscoveryListener {
    }

    State getState();

    String getAddress();

    String getName();

    String getDeviceTypeName();

    void connect();

    void connect(long timeout);

    void disconnect();

    void registerSHNDeviceListener(SHNDeviceListener listener);

    void unregisterSHNDeviceListener(SHNDeviceListener listener);

    void registerDiscoveryListener(DiscoveryListener listener);

    Set<SHNCapabilityType> getSupportedCapabilityTypes();

    SHNCapability getCapabilityForType(SHNCapabilityType type);

    default SHNCapability getCapability(SHNCapabilityType type) {
        return getCapabilityForType(type);
    }

    default void registerListener(SHNDeviceListener listener) {
        registerSHNDeviceListener(listener);
    }

    default void unregisterListener(SHNDeviceListener listener) {
        unregisterSHNDeviceListener(listener);
    }

    default void registerStateListener(StateListener listener) {
        registerSHNDeviceListener(listener);
    }

    default void unregisterStateListener(StateListener listener) {
        unregisterSHNDeviceListener(listener);
    }
}
