// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/** Firmware state a device reports: version, file name, stream id and upload state, as its text shows them. */
public class SHNFirmwareInfo {

    public enum SHNFirmwareState {
        Idle, Uploading, ReadyToDeploy, InvalidImage
    }

    private final String version;
    private final String fileName;
    private final String streamId;
    private final SHNFirmwareState state;

    public SHNFirmwareInfo(String version, String fileName, String streamId, SHNFirmwareState state) {
        this.version = version;
        this.fileName = fileName;
        this.streamId = streamId;
        this.state = state;
    }

    @Override
    public String toString() {
        return "SHNFirmwareInfo{version=" + version + ", fileName=" + fileName + ", streamId=" + streamId + ", state=" + state + "}";
    }
}
