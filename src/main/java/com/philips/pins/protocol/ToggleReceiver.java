/*
 * Decodes group 0x85 messages into LogEventListener calls. Sub-id 0x00 carries a byte and a
 * boolean, 0x02 and 0x04 carry an int each, and 0x01, 0x03 and 0x05 carry no payload. The listener
 * runs only if stream.isValid() holds after the reads and a listener is set; a ParseException
 * drops the message.
 */
package com.philips.pins.protocol;

public class ToggleReceiver extends Buffer.MessageHandler {

    private Buffer stream;
    private LogEventListener listener;
    private ToggleSender receiver;

    public ToggleReceiver(Buffer stream) {
        // This is the same group id that ToggleSender writes with.
        super((byte) 0x85);
        this.stream = stream;
        this.receiver = new ToggleSender(stream);
    }

    public void setListener(LogEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void handle(Buffer stream) {
        try {
            // Sub-ids above 0x05 match no case and are ignored.
            switch (stream.readByte()) {
                case 0x00:
                    // The byte comes first and then the boolean, matching
                    // ToggleSender.onHeartRateValue.
                    byte f = stream.readByte();
                    boolean s = stream.readBoolean();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onHeartRateValue(f, s);
                        }
                    }
                    break;
                case 0x01:
                    // Nothing is read for this sub-id before the validity check.
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onHeartRateStreamingStateUpdated();
                        }
                    }
                    break;
                case 0x02:
                    int l = stream.readInt();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onEnergyExpenditureValue(l);
                        }
                    }
                    break;
                case 0x03:
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onEnergyExpenditureStreamingStateUpdated();
                        }
                    }
                    break;
                case 0x04:
                    int d = stream.readInt();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onStepsValue(d);
                        }
                    }
                    break;
                case 0x05:
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onStepsStreamingStateUpdated();
                        }
                    }
                    break;
            }
        } catch (Buffer.ParseException e) { }
    }

}
