package com.philips.pins.protocol;

/**
 * Turns each ActionSink call into one command frame in the Buffer. It also receives decoded
 * responses from a DisplayCommandReceiver built over the same Buffer and forwards them to a single
 * listener.
 */
public class CommandWriter implements ActionSink, ConfigResponses {
    private DisplayCommandReceiver encoder;
    private Buffer stream;
    private ConfigResponses listener;

    /**
     * The wiring order matters. The encoder gets this object as its listener before the stream is
     * given the encoder as receiver, so anything the stream delivers already has somewhere to go.
     */
    public CommandWriter(Buffer stream) {
        this.stream = stream;
        this.encoder = new DisplayCommandReceiver(stream);
        this.encoder.setListener(this);
        this.stream.setReceiver(encoder);
    }

    /**
     * There is one slot, and each call replaces the previous listener. Passing null is accepted,
     * and responses are then dropped by the null checks below.
     */
    @Override
    public void addListener(ConfigResponses listener) {
        this.listener = listener;
    }

    /**
     * Every command frame is built the same way: startCommand with first byte 0x86 and a
     * per-command second byte, then the payload, then finishCommand. The second bytes are not
     * contiguous (0x05, 0x19 and 0x28 are unused), so they cannot be derived from method order.
     * Here the payload is value1 then value2, the same layout IntPair.write produces.
     */
    @Override
    public void sendTwoInts(int value1, int value2) {
        stream.startCommand((byte)0x86, (byte)0x00);
        stream.writeInt(value1);
        stream.writeInt(value2);
        stream.finishCommand();
    }

    @Override
    public void start() {
        stream.startCommand((byte)0x86, (byte)0x01);
        stream.finishCommand();
    }

    @Override
    public void stop() {
        stream.startCommand((byte)0x86, (byte)0x02);
        stream.finishCommand();
    }

    /**
     * The value must be non-null. It writes its own body between start and finish.
     */
    @Override
    public void sendUserProfile(UserProfile value) {
        stream.startCommand((byte)0x86, (byte)0x03);
        value.writeProfile(stream);
        stream.finishCommand();
    }

    @Override
    public void pause() {
        stream.startCommand((byte)0x86, (byte)0x04);
        stream.finishCommand();
    }

    @Override
    public void resume() {
        stream.startCommand((byte)0x86, (byte)0x06);
        stream.finishCommand();
    }

    @Override
    public void sendByte(byte value) {
        stream.startCommand((byte)0x86, (byte)0x07);
        stream.writeByte(value);
        stream.finishCommand();
    }

    @Override
    public void clearAll() {
        stream.startCommand((byte)0x86, (byte)0x08);
        stream.finishCommand();
    }

    @Override
    public void sendByteFlag(byte value) {
        stream.startCommand((byte)0x86, (byte)0x09);
        stream.writeByte(value);
        stream.finishCommand();
    }

    @Override
    public void requestStatus() {
        stream.startCommand((byte)0x86, (byte)0x0A);
        stream.finishCommand();
    }

    @Override
    public void sendInt(int value) {
        stream.startCommand((byte)0x86, (byte)0x0B);
        stream.writeInt(value);
        stream.finishCommand();
    }

    @Override
    public void reset() {
        stream.startCommand((byte)0x86, (byte)0x0C);
        stream.finishCommand();
    }

    /**
     * The payload is one short followed by two bytes, in argument order. The peer must read them
     * in that order.
     */
    @Override
    public void sendShortBytes(short value1, byte value2, byte value3) {
        stream.startCommand((byte)0x86, (byte)0x0D);
        stream.writeShort(value1);
        stream.writeByte(value2);
        stream.writeByte(value3);
        stream.finishCommand();
    }

    @Override
    public void ping() {
        stream.startCommand((byte)0x86, (byte)0x0E);
        stream.finishCommand();
    }

    /**
     * This enum goes out as its ordinal int through Handedness.write, so the frame depends on the
     * declaration order of the constants.
     */
    @Override
    public void sendHandedness(Handedness value) {
        stream.startCommand((byte)0x86, (byte)0x0F);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void calibrate() {
        stream.startCommand((byte)0x86, (byte)0x10);
        stream.finishCommand();
    }

    @Override
    public void sendGeometry(Geometry value) {
        stream.startCommand((byte)0x86, (byte)0x11);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void confirm() {
        stream.startCommand((byte)0x86, (byte)0x12);
        stream.finishCommand();
    }

    @Override
    public void sendSettings(Settings2 value) {
        stream.startCommand((byte)0x86, (byte)0x13);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void sync() {
        stream.startCommand((byte)0x86, (byte)0x14);
        stream.finishCommand();
    }

    @Override
    public void sendShort(short value) {
        stream.startCommand((byte)0x86, (byte)0x15);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void fetch() {
        stream.startCommand((byte)0x86, (byte)0x16);
        stream.finishCommand();
    }

    @Override
    public void sendIntFlag(int value) {
        stream.startCommand((byte)0x86, (byte)0x17);
        stream.writeInt(value);
        stream.finishCommand();
    }

    @Override
    public void clearState() {
        stream.startCommand((byte)0x86, (byte)0x18);
        stream.finishCommand();
    }

    /**
     * Command byte 0x19 is skipped, and this uses 0x1A.
     */
    @Override
    public void sendShortFlag(short value) {
        stream.startCommand((byte)0x86, (byte)0x1A);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void check() {
        stream.startCommand((byte)0x86, (byte)0x1B);
        stream.finishCommand();
    }

    @Override
    public void sendShortC(short value) {
        stream.startCommand((byte)0x86, (byte)0x1C);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void disable() {
        stream.startCommand((byte)0x86, (byte)0x1D);
        stream.finishCommand();
    }

    @Override
    public void sendShortD(short value) {
        stream.startCommand((byte)0x86, (byte)0x1E);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void enable() {
        stream.startCommand((byte)0x86, (byte)0x1F);
        stream.finishCommand();
    }

    @Override
    public void sendShortE(short value) {
        stream.startCommand((byte)0x86, (byte)0x20);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void flush() {
        stream.startCommand((byte)0x86, (byte)0x21);
        stream.finishCommand();
    }

    @Override
    public void sendBoolean(boolean value) {
        stream.startCommand((byte)0x86, (byte)0x22);
        stream.writeBoolean(value);
        stream.finishCommand();
    }

    @Override
    public void close() {
        stream.startCommand((byte)0x86, (byte)0x23);
        stream.finishCommand();
    }

    @Override
    public void sendShortTripleSet(ShortTripleSet value) {
        stream.startCommand((byte)0x86, (byte)0x24);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void open() {
        stream.startCommand((byte)0x86, (byte)0x25);
        stream.finishCommand();
    }

    /**
     * Unlike sendTwoInts, this takes an IntPair, but it writes the same two-int layout under
     * command byte 0x26.
     */
    @Override
    public void sendIntPairRecord(IntPair value) {
        stream.startCommand((byte)0x86, (byte)0x26);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void lock() {
        stream.startCommand((byte)0x86, (byte)0x27);
        stream.finishCommand();
    }

    /**
     * Command byte 0x28 is skipped, and unlock uses 0x29.
     */
    @Override
    public void unlock() {
        stream.startCommand((byte)0x86, (byte)0x29);
        stream.finishCommand();
    }

    /**
     * The encoder calls these response callbacks, since this object was registered with it in the
     * constructor. Each one forwards only while a listener is set; otherwise the response is
     * discarded.
     */
    @Override
    public void onIntPair(boolean flag, int value1, int value2) {
        if (listener != null) {
            listener.onIntPair(flag, value1, value2);
        }
    }

    @Override
    public void onDataBlock(DataBlock value) {
        if (listener != null) {
            listener.onDataBlock(value);
        }
    }

    @Override
    public void onUserProfile(boolean flag, UserProfile value) {
        if (listener != null) {
            listener.onUserProfile(flag, value);
        }
    }

    @Override
    public void onStatusRecord(boolean flag, StatusRecord value) {
        if (listener != null) {
            listener.onStatusRecord(flag, value);
        }
    }

    @Override
    public void onByte(boolean flag, byte value) {
        if (listener != null) {
            listener.onByte(flag, value);
        }
    }

    @Override
    public void onByteFlag(boolean flag, byte value) {
        if (listener != null) {
            listener.onByteFlag(flag, value);
        }
    }

    @Override
    public void onInt(boolean flag, int value) {
        if (listener != null) {
            listener.onInt(flag, value);
        }
    }

    @Override
    public void onShortBytes(boolean flag, short value, byte value2, byte value3) {
        if (listener != null) {
            listener.onShortBytes(flag, value, value2, value3);
        }
    }

    @Override
    public void onHandedness(boolean flag, Handedness value) {
        if (listener != null) {
            listener.onHandedness(flag, value);
        }
    }

    @Override
    public void onGeometry(boolean flag, Geometry value) {
        if (listener != null) {
            listener.onGeometry(flag, value);
        }
    }

    @Override
    public void onSettings(boolean flag, Settings2 value) {
        if (listener != null) {
            listener.onSettings(flag,value);
        }
    }

    @Override
    public void onShort(boolean flag, short value) {
        if (listener != null) {
            listener.onShort(flag, value);
        }
    }

    @Override
    public void onIntFlag(boolean flag, int value) {
        if (listener != null) {
            listener.onIntFlag(flag, value);
        }
    }

    @Override
    public void onDone() {
        if (listener != null) {
            listener.onDone();
        }
    }

    @Override
    public void onShortFlag(boolean flag, short value) {
        if (listener != null) {
            listener.onShortFlag(flag, value);
        }
    }

    @Override
    public void onShortC(boolean flag, short value) {
        if (listener != null) {
            listener.onShortC(flag, value);
        }
    }

    @Override
    public void onShortD(boolean flag, short value) {
        if (listener != null) {
            listener.onShortD(flag, value);
        }
    }

    @Override
    public void onShortE(boolean flag, short value) {
        if (listener != null) {
            listener.onShortE(flag, value);
        }
    }

    @Override
    public void onBoolean(boolean flag, boolean value) {
        if (listener != null) {
            listener.onBoolean(flag, value);
        }
    }

    @Override
    public void onShortTripleSet(boolean flag, ShortTripleSet value) {
        if (listener != null) {
            listener.onShortTripleSet(flag, value);
        }
    }

    @Override
    public void onIntPairRecord(boolean flag, IntPair value) {
        if (listener != null) {
            listener.onIntPairRecord(flag, value);
        }
    }

    @Override
    public void onConfigRecord(ConfigRecord value) {
        if (listener != null) {
            listener.onConfigRecord(value);
        }
    }

    @Override
    public void onFourByteRecord(FourByteRecord value) {
        if (listener != null) {
            listener.onFourByteRecord(value);
        }
    }

}
