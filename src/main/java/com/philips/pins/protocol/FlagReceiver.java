/*
 * Decodes group 0x91 messages into ByteEventListener calls: sub-id 0x00 carries a flag and a byte,
 * 0x01 a flag alone and 0x02 a byte alone. Fields are read before stream.isValid() is checked, and
 * the listener is called only when that check holds and a listener is set.
 */
package com.philips.pins.protocol;

public class FlagReceiver extends Buffer.MessageHandler {

    private Buffer stream;
    private ByteEventListener listener;
    private DeviceType receiver;

    public FlagReceiver(Buffer stream) {
        // Group id 0x91 routes incoming messages to this handler.
        super((byte) 0x91);
        this.stream = stream;
        this.receiver = new DeviceType(stream);
    }

    public void setListener(ByteEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void handle(Buffer stream) {
        // A ParseException during any read drops the message with no callback.
        try {
            // Sub-ids other than 0x00 to 0x02 match no case and are ignored.
            switch (stream.readByte()) {
                case 0x00:
                    boolean flag = stream.readBoolean();
                    byte value = stream.readByte();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onGetBatteryLevelResponse(flag, value);
                        }
                    }
                    break;
                case 0x01:
                    flag = stream.readBoolean();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onSetBatteryLevelNotificationsEnabledResponse(flag);
                        }
                    }
                    break;
                case 0x02:
                    // value is declared in case 0x00 and reassigned here, as switch scoping
                    // allows.
                    value = stream.readByte();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onBatteryLevelUpdate(value);
                        }
                    }
                    break;
            }
        } catch (Buffer.ParseException e) { }
    }

}
