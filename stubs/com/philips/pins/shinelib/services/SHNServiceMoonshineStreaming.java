// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.services;

import com.philips.pins.shinelib.SHNDeviceImpl;
import com.philips.pins.shinelib.SHNService;
import com.philips.pins.shinelib.protocols.moonshinestreaming.SHNProtocolByteStreamingVersionSwitcher;
import com.philips.pins.shinelib.protocols.moonshinestreaming.SHNProtocolMoonshineStreaming;
import com.philips.pins.shinelib.protocols.moonshinestreaming.SimulatedMoonshine;

import java.util.UUID;

/**
 * The tracker's streaming service (SERVICE_UUID). While the device is connected, written messages reach
 * the simulated tracker and its answers go back to the registered protocol.
 */
public class SHNServiceMoonshineStreaming implements SHNService {
    public static final UUID SERVICE_UUID = UUID.fromString("8d5f0001-0bd4-4f1e-a9f1-4c4d5e2a3b01");

    private SHNProtocolByteStreamingVersionSwitcher protocol;
    private SimulatedMoonshine device;

    public void setProtocol(SHNProtocolMoonshineStreaming protocol) {
        this.protocol = (SHNProtocolByteStreamingVersionSwitcher) protocol;
    }

    @Override
    public void onConnected(SHNDeviceImpl shnDevice) {
        device = SimulatedMoonshine.forAddress(shnDevice.getAddress());
        if (protocol != null) {
            protocol.onTransportStateChanged(true);
        }
    }

    @Override
    public void onDisconnected(SHNDeviceImpl shnDevice) {
        device = null;
        if (protocol != null) {
            protocol.onTransportStateChanged(false);
        }
    }

    public void write(byte[] message) {
        if (device == null || protocol == null) {
            return;
        }
        for (byte[] answer : device.answer(message)) {
            protocol.onMessageReceived(answer);
        }
    }
}
