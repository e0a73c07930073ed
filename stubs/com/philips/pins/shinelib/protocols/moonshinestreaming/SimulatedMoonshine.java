// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.protocols.moonshinestreaming;

import com.philips.pins.shinelib.SimulatedTrackers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tracker end of the streaming service: it answers the messages the plug-in's session sends
 * ([id][command][little-endian payload]). It keeps the user configuration that is written to it
 * (0x86 commands, answered with 0x87 values), reports its battery (0x90/0x91), its serial number,
 * CTN and cloud component (0x8e/0x8f), a short activity log (0x88/0x89), keeps notifications
 * such as the alarm (0x8a/0x8b) and accepts a firmware image (0x82/0x83). One instance per address lives as long as the process, like a device keeps
 * its memory between connections.
 */
public final class SimulatedMoonshine {
    private static final Map<String, SimulatedMoonshine> DEVICES = new HashMap<>();

    /** Answer command of each 0x86 command byte (write or request), in wire order. */
    private static final int[] CONFIG_ANSWER = {0, 0, 1, 2, 2, -1, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11,
            12, 12, 13, 14, 14, 15, 15, 16, 16, 17, 17, 18, 18, 19, 19, 20, 20, -1, 21};
    /** Payload size of each 0x87 answer, without its leading flag. */
    private static final int[] CONFIG_SIZE = {8, 4, 24, 13, 1, 1, 4, 4, 4, 4, 4, 2, 4, 0, 2, 2, 2, 2, 1, 30, 8, 5, 2};
    /** Answers that carry no is-default flag. */
    private static final List<Integer> NO_FLAG = Arrays.asList(1, 13, 21, 22);

    /** Steps and heart rate of each log item, one item a minute. */
    private static final int[][] LOG = {{120, 72}, {340, 95}, {85, 68}};

    private final Map<Integer, byte[]> config = new HashMap<>();
    private final Map<Byte, byte[]> notifications = new HashMap<>();
    private final String serialNumber;
    private final String cloudComponent;
    private final int firstLogTime = (int) (System.currentTimeMillis() / 1000L) - LOG.length * 60;
    private int imageSize;

    private SimulatedMoonshine(String address) {
        serialNumber = address.replace(":", "");
        // The band reports the Moonlight cloud component, the watch the Moonshine one.
        SimulatedTrackers.Tracker tracker = SimulatedTrackers.byAddress(address);
        cloudComponent = tracker != null && "Moonlight".equals(tracker.deviceTypeName) ? "moonlight" : "Moonshine";
    }

    public static synchronized SimulatedMoonshine forAddress(String address) {
        SimulatedMoonshine device = DEVICES.get(address);
        if (device == null) {
            device = new SimulatedMoonshine(address);
            DEVICES.put(address, device);
        }
        return device;
    }

    public synchronized List<byte[]> answer(byte[] message) {
        List<ByteBuffer> answers = new ArrayList<>();
        ByteBuffer in = ByteBuffer.wrap(message).order(ByteOrder.LITTLE_ENDIAN);
        int id = in.get() & 0xFF;
        int command = in.get() & 0xFF;
        switch (id) {
            case 0x86:
                config(command, in, answers);
                break;
            case 0x88:
                log(command, in, answers);
                break;
            case 0x8e:
                information(command, answers);
                break;
            case 0x90:
                answers.add(message(0x91, 0x00).put((byte) 1).put((byte) 80));
                break;
            case 0x82:
                firmware(command, in, answers);
                break;
            case 0x8a:
                notification(command, in, answers);
                break;
            default:
                break;
        }
        List<byte[]> result = new ArrayList<>();
        for (ByteBuffer buffer : answers) {
            result.add(Arrays.copyOf(buffer.array(), buffer.position()));
        }
        return result;
    }

    private static ByteBuffer message(int id, int command) {
        return ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN).put((byte) id).put((byte) command);
    }

    /** A write stores its payload and is answered with the stored value; a request with the value, or zeros and the default flag. */
    private void config(int command, ByteBuffer in, List<ByteBuffer> answers) {
        if (command >= CONFIG_ANSWER.length || CONFIG_ANSWER[command] < 0) {
            return;
        }
        int answer = CONFIG_ANSWER[command];
        if (in.hasRemaining()) {
            byte[] payload = new byte[in.remaining()];
            in.get(payload);
            config.put(answer, payload);
        }
        byte[] value = config.get(answer);
        ByteBuffer out = message(0x87, answer);
        if (!NO_FLAG.contains(answer)) {
            out.put((byte) (value == null ? 1 : 0));
        }
        out.put(value != null ? value : new byte[CONFIG_SIZE[answer]]);
        answers.add(out);
    }

    private void information(int command, List<ByteBuffer> answers) {
        switch (command) {
            case 0x00:
                answers.add(string(message(0x8f, 0x00), cloudComponent).putInt(1));
                break;
            case 0x02:
                answers.add(string(message(0x8f, 0x02), serialNumber));
                break;
            case 0x04:
                answers.add(string(message(0x8f, 0x04), "HF0001"));
                break;
            default:
                break;
        }
    }

    private static ByteBuffer string(ByteBuffer out, String value) {
        byte[] bytes = value.getBytes(java.nio.charset.Charset.forName("UTF-8"));
        return out.putInt(bytes.length).put(bytes);
    }

    /** Supported fields, then the items after the requested sequence number, or a denied start. */
    private void log(int command, ByteBuffer in, List<ByteBuffer> answers) {
        switch (command) {
            case 0x00:
                answers.add(message(0x89, 0x00).put(new byte[256 * 3]));
                break;
            case 0x01:
                in.getInt();
                int last = in.getInt();
                if (last < 0 || last >= LOG.length) {
                    answers.add(message(0x89, 0x02));
                    break;
                }
                answers.add(message(0x89, 0x01).putInt(last + 1).putInt(LOG.length - last));
                for (int sequence = last + 1; sequence <= LOG.length; sequence++) {
                    ByteBuffer item = message(0x89, sequence < LOG.length ? 0x04 : 0x05)
                            .putInt(sequence).putInt(firstLogTime + (sequence - 1) * 60)
                            .putShort((short) 5).put((byte) 0x0a).putShort((short) LOG[sequence - 1][0])
                            .put((byte) 0x02).put((byte) LOG[sequence - 1][1]);
                    if (sequence < LOG.length) {
                        item.putInt(sequence + 1);
                    }
                    answers.add(item);
                }
                break;
            case 0x02:
                answers.add(message(0x89, 0x03));
                break;
            default:
                break;
        }
    }

    /** Sets (0x00) or removes (0x01) the notification of a slot; a removal succeeds if the slot was set. */
    private void notification(int command, ByteBuffer in, List<ByteBuffer> answers) {
        byte target = in.get();
        boolean result = true;
        if (command == 0x00) {
            byte[] settings = new byte[in.remaining()];
            in.get(settings);
            notifications.put(target, settings);
        } else if (command == 0x01) {
            result = notifications.remove(target) != null;
        } else {
            return;
        }
        answers.add(message(0x8b, command).put(target).put((byte) (result ? 1 : 0)));
    }

    /** Accepts an image in windows of four chunks and confirms each step with status Ok. */
    private void firmware(int command, ByteBuffer in, List<ByteBuffer> answers) {
        switch (command) {
            case 0x00:
                imageSize = 0;
                answers.add(message(0x83, 0x00).putInt(0).put((byte) 4));
                break;
            case 0x01:
                answers.add(message(0x83, 0x01).putInt(0).putInt(imageSize - 1).put((byte) 4));
                break;
            case 0x02:
                answers.add(message(0x83, 0x02).putInt(0));
                break;
            case 0x03:
                byte chunkIndex = in.get();
                imageSize += 256;
                answers.add(message(0x83, 0x03).putInt(0).put(chunkIndex));
                break;
            case 0x04:
            case 0x05:
                answers.add(message(0x83, command).putInt(0));
                break;
            default:
                break;
        }
    }
}
