/*
 * Encodes LogEventListener calls as group 0x85 messages, the group that ToggleReceiver decodes.
 * Value events write their payload between startMessage and sendMessage, while the three
 * state-update events send only the header with sub-ids 0x01, 0x03 and 0x05.
 */
package com.philips.pins.protocol;

public class ToggleSender implements LogEventListener {

    private Buffer stream;

    public ToggleSender(Buffer stream) {
        this.stream = stream;
    }

    /**
     * The byte goes before the boolean, and the receiver reads them in that order.
     */
    @Override
    public void onHeartRateValue(byte f, boolean s) {
        stream.startMessage((byte) (0xFF & 0x85), (byte) (0xFF & 0x00));
        stream.writeByte(f);
        stream.writeBoolean(s);
        stream.sendMessage();
    }

    @Override
    public void onHeartRateStreamingStateUpdated() {
        stream.startMessage((byte) (0xFF & 0x85), (byte) (0xFF & 0x01));
        stream.sendMessage();
    }

    @Override
    public void onEnergyExpenditureValue(int l) {
        stream.startMessage((byte) (0xFF & 0x85), (byte) (0xFF & 0x02));
        stream.writeInt(l);
        stream.sendMessage();
    }

    @Override
    public void onEnergyExpenditureStreamingStateUpdated() {
        stream.startMessage((byte) (0xFF & 0x85), (byte) (0xFF & 0x03));
        stream.sendMessage();
    }

    @Override
    public void onStepsValue(int d) {
        stream.startMessage((byte) (0xFF & 0x85), (byte) (0xFF & 0x04));
        stream.writeInt(d);
        stream.sendMessage();
    }

    @Override
    public void onStepsStreamingStateUpdated() {
        stream.startMessage((byte) (0xFF & 0x85), (byte) (0xFF & 0x05));
        stream.sendMessage();
    }

}
