package com.philips.pins.protocol;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Message framing shared by the protocol channels. A message is its id byte, its command byte and
 * the payload; values are little-endian, booleans one byte. Finished messages go to the Transport;
 * messages handed to receive are dispatched by id to the registered handlers, which read the
 * command byte and the payload from this buffer.
 */
public class Buffer {

    /** Carries finished messages to the other side. */
    public interface Transport {
        void write(byte[] message);
    }

    public static class ParseException extends RuntimeException {
    }

    /** Decodes the messages that carry its id. */
    public abstract static class MessageHandler {
        private final byte id;

        protected MessageHandler(byte id) {
            this.id = id;
        }

        public byte getId() {
            return id;
        }

        public void handle(Buffer stream) {
            onMessage(stream);
        }

        public void onMessage(Buffer payload) {
        }
    }

    private final Transport transport;
    private final List<MessageHandler> handlers = new ArrayList<>();
    private ByteArrayOutputStream out;
    private byte[] in = new byte[0];
    private int position;
    private boolean valid;

    public Buffer(Transport transport) {
        this.transport = transport;
    }

    public void addHandler(MessageHandler handler) {
        handlers.add(handler);
    }

    public void setReceiver(MessageHandler handler) {
        handlers.remove(handler);
        handlers.add(handler);
    }

    public void startMessage(byte id, byte command) {
        out = new ByteArrayOutputStream();
        out.write(id);
        out.write(command);
    }

    public void startCommand(byte id, byte command) {
        startMessage(id, command);
    }

    public void send() {
        byte[] message = out.toByteArray();
        out = null;
        transport.write(message);
    }

    public void sendMessage() {
        send();
    }

    public void finishCommand() {
        send();
    }

    public void writeByte(byte value) {
        out.write(value);
    }

    public void writeBoolean(boolean value) {
        out.write(value ? 1 : 0);
    }

    public void writeShort(short value) {
        out.write(value);
        out.write(value >> 8);
    }

    public void writeInt(int value) {
        writeShort((short) value);
        writeShort((short) (value >> 16));
    }

    /** Hands one incoming message to every handler registered for its id. */
    public void receive(byte[] message) {
        if (message == null || message.length == 0) {
            return;
        }
        for (MessageHandler handler : new ArrayList<>(handlers)) {
            if (handler.getId() == message[0]) {
                in = message;
                position = 1;
                valid = true;
                handler.handle(this);
            }
        }
    }

    /** False once a read went past the end of the message. */
    public boolean isValid() {
        return valid;
    }

    public boolean isComplete() {
        return valid;
    }

    public byte readByte() {
        if (position >= in.length) {
            valid = false;
            return 0;
        }
        return in[position++];
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public short readShort() {
        int low = readByte() & 0xFF;
        return (short) (low | (readByte() & 0xFF) << 8);
    }

    public int readInt() {
        int low = readShort() & 0xFFFF;
        return low | (readShort() & 0xFFFF) << 16;
    }
}
