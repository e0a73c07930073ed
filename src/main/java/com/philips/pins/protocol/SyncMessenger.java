/*
 * Registers itself on the shared Buffer at construction, so replies reach handle without further
 * setup. Each send method starts a message, writes its fields in a fixed order and sends at once,
 * so the device must read them in that same order. Only one listener is kept; setting another
 * replaces it.
 */
package com.philips.pins.protocol;

/**
 * The notification channel: sends SyncChannel commands under id 0x8a (0x00 set, 0x01 remove) and
 * decodes the device's 0x8b replies (0x00 set result, 0x01 remove result: the target, then whether
 * it succeeded) for the listener set here.
 */
public class SyncMessenger extends Buffer.MessageHandler implements SyncChannel {
    private final Buffer stream;
    private SyncListener listener;

    public SyncMessenger(Buffer stream) {
        // The id given to the base class is the reply id, so receive routes only 0x8b messages
        // here, while commands go out under 0x8a.
        super((byte) 0x8b);
        this.stream = stream;
        stream.addHandler(this);
    }

    @Override
    public void setListener(SyncListener listener) {
        this.listener = listener;
    }

    @Override
    public void setNotification(SyncTarget target, SyncData data, VibrationType vibration, byte repeatCount_u, byte duration_u, short startTime, short endTime, boolean enabled) {
        stream.startMessage((byte) 0x8a, (byte) 0x00);
        target.write(stream);
        data.write(stream);
        vibration.write(stream);
        stream.writeByte(repeatCount_u);
        stream.writeByte(duration_u);
        // Each short goes out as two little-endian bytes, low byte first; the boolean follows as
        // one byte.
        stream.writeShort(startTime);
        stream.writeShort(endTime);
        stream.writeBoolean(enabled);
        stream.send();
    }

    @Override
    public void removeNotification(SyncTarget target, SyncData data) {
        stream.startMessage((byte) 0x8a, (byte) 0x01);
        target.write(stream);
        data.write(stream);
        stream.send();
    }

    @Override
    public void handle(Buffer stream) {
        // The command byte comes first because receive has already moved past the id byte.
        byte command = stream.readByte();
        SyncTarget target = SyncTarget.read(stream);
        boolean result = stream.readBoolean();
        // Every field is read before this check, so a truncated reply is dropped whole, and a
        // reply arriving with no listener is read and ignored.
        if (!stream.isValid() || listener == null) {
            return;
        }
        switch (command) {
            case 0x00:
                listener.onSetNotificationResult(target, result);
                break;
            case 0x01:
                listener.onRemoveNotificationResult(target, result);
                break;
            // Unknown command bytes are ignored without telling the listener.
            default:
                break;
        }
    }
}
