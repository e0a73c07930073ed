// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import android.bluetooth.BluetoothDevice;

import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinelib.wrappers.SHNCapabilityWrapperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A device reached through the central. The stand-in has no radio: connecting to a device whose
 * address is one of SimulatedTrackers bonds and connects it at once, on the central's internal
 * handler; other addresses fail to connect. registerCapability wraps the capability, so its calls
 * run on that handler.
 */
public class SHNDeviceImpl implements SHNDevice {

    public enum SHNBondInitiator {
        NONE, PERIPHERAL, APP
    }

    private static final String TAG = "SHNDeviceImpl";

    private final BluetoothDevice bluetoothDevice;
    private final String address;
    private final SHNCentral central;
    private final String deviceTypeName;
    private final SHNBondInitiator bondInitiator;
    private final List<SHNService> services = new ArrayList<>();
    private final Map<SHNCapabilityType, SHNCapability> capabilities = new LinkedHashMap<>();
    private final List<SHNDeviceListener> listeners = new ArrayList<>();
    private State state = State.Disconnected;
    private boolean bonded;

    public SHNDeviceImpl(BluetoothDevice bluetoothDevice, SHNCentral central, String deviceTypeName, SHNBondInitiator bondInitiator) {
        this(bluetoothDevice, bluetoothDevice == null ? null : bluetoothDevice.getAddress(), central, deviceTypeName, bondInitiator);
    }

    public SHNDeviceImpl(BluetoothDevice bluetoothDevice, String address, SHNCentral central, String deviceTypeName, SHNBondInitiator bondInitiator) {
        this.bluetoothDevice = bluetoothDevice;
        this.address = address;
        this.central = central;
        this.deviceTypeName = deviceTypeName;
        this.bondInitiator = bondInitiator;
    }

    public void registerService(SHNService service) {
        services.add(service);
    }

    public void registerCapability(SHNCapability capability, SHNCapabilityType type) {
        if (capabilities.containsKey(type)) {
            throw new IllegalStateException("Capability already registered: " + type);
        }
        capability = SHNCapabilityWrapperFactory.createCapabilityWrapper(capability, type, central.getInternalHandler(), central.getUserHandler());
        capabilities.put(type, capability);
        SHNCapabilityType counterPart = SHNCapabilityType.getCounterPart(type);
        if (counterPart != null && !capabilities.containsKey(counterPart)) {
            capabilities.put(counterPart, capability);
        }
    }

    public boolean isBonded() {
        return bonded;
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getName() {
        SimulatedTrackers.Tracker tracker = SimulatedTrackers.byAddress(address);
        if (tracker != null) {
            return tracker.localName;
        }
        return bluetoothDevice == null ? null : bluetoothDevice.getName();
    }

    @Override
    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    @Override
    public void connect() {
        connect(0);
    }

    /**
     * In this stub the timeout is ignored and the attempt always ends in one posted step on the
     * internal handler, unlike the SDK, which connects over GATT and gives up when the timeout
     * passes.
     */
    @Override
    public void connect(long timeout) {
        if (state != State.Disconnected) {
            return;
        }
        setState(State.Connecting);
        central.getInternalHandler().post(new Runnable() {
            @Override
            public void run() {
                if (state != State.Connecting) {
                    return;
                }
                if (SimulatedTrackers.byAddress(address) == null || !central.isBluetoothAdapterEnabled()) {
                    setState(State.Disconnected);
                    for (SHNDeviceListener listener : new ArrayList<>(listeners)) {
                        listener.onFailedToConnect(SHNDeviceImpl.this, SHNResult.SHNErrorConnectionLost);
                    }
                    return;
                }
                if (bondInitiator != SHNBondInitiator.NONE) {
                    bonded = true;
                }
                for (SHNService service : new ArrayList<>(services)) {
                    service.onConnected(SHNDeviceImpl.this);
                }
                setState(State.Connected);
            }
        });
    }

    /**
     * In this stub, disconnecting finishes before the call returns, so listeners hear
     * Disconnecting and then Disconnected right away, unlike the SDK, which reaches Disconnected
     * only after the GATT link has closed.
     */
    @Override
    public void disconnect() {
        if (state == State.Disconnected) {
            return;
        }
        setState(State.Disconnecting);
        for (SHNService service : new ArrayList<>(services)) {
            service.onDisconnected(this);
        }
        setState(State.Disconnected);
    }

    private void setState(State newState) {
        if (state != newState) {
            SHNLogger.d(TAG, address + " state " + state + " -> " + newState);
            state = newState;
            for (SHNDeviceListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdated(this);
            }
        }
    }

    @Override
    public void registerSHNDeviceListener(SHNDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterSHNDeviceListener(SHNDeviceListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void registerDiscoveryListener(DiscoveryListener listener) {
    }

    @Override
    public Set<SHNCapabilityType> getSupportedCapabilityTypes() {
        return Collections.unmodifiableSet(capabilities.keySet());
    }

    @Override
    public SHNCapability getCapabilityForType(SHNCapabilityType type) {
        return capabilities.get(type);
    }

    @Override
    public String toString() {
        return "SHNDevice - " + getName() + " [" + address + "]";
    }
}
