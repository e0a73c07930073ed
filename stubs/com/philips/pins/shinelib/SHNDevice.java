// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import java.util.Set;

/**
 * A BLE device. The one-letter members are the short names some callers use; each hands on to the
 * named member, so implementations only write the named ones.
 */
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

    /** Short-named device listener: a(device) state updated, a(device, result) failed, a(rssi). */
    interface b_2 extends SHNDeviceListener {
        void a(SHNDevice device);

        void a(SHNDevice device, SHNResult result);

        void a(int rssi);

        @Override
        default void onStateUpdated(SHNDevice device) {
            a(device);
        }

        @Override
        default void onFailedToConnect(SHNDevice device, SHNResult result) {
            a(device, result);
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

    default State a() {
        return getState();
    }

    default String b() {
        return getAddress();
    }

    default String c() {
        return getName();
    }

    default String d() {
        return getDeviceTypeName();
    }

    default void e() {
        connect();
    }

    default void a(long timeout) {
        connect(timeout);
    }

    default void f() {
        disconnect();
    }

    default void a(SHNDeviceListener listener) {
        registerSHNDeviceListener(listener);
    }

    default void b(SHNDeviceListener listener) {
        unregisterSHNDeviceListener(listener);
    }

    @SuppressWarnings("unchecked")
    default <T extends SHNCapability> T a(SHNCapabilityType type) {
        return (T) getCapabilityForType(type);
    }
}
