/*
 * Checks the tracker configuration protocol at the byte level through a Buffer whose transport
 * only records outgoing frames. A CommandWriter writes through that buffer, and its config
 * listener stores the handedness it decodes from frames passed to buffer.receive. The tests pin
 * the exact bytes of a sent command and show that a short answer frame never reaches the listener.
 */
package com.philips.pins.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.philips.pins.shinepluginmoonshinelib.capabilities.NoOpConfigListener;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracker configuration: a command goes out as one 0x86 frame and the tracker's 0x87 answer reaches
 * the listener decoded; a truncated answer is dropped.
 */
public class CommandWriterTest {
    /**
     * Each frame the buffer hands to its transport, in the order written.
     */
    private final List<byte[]> sent = new ArrayList<>();
    /**
     * One-slot array so the anonymous listener can store the decoded handedness; it stays null if
     * no answer is decoded.
     */
    private final Handedness[] answer = new Handedness[1];
    private Buffer buffer;
    private CommandWriter writer;

    @Before
    public void setUp() {
        buffer = new Buffer(new Buffer.Transport() {
            @Override
            public void write(byte[] message) {
                sent.add(message);
            }
        });
        writer = new CommandWriter(buffer);
        writer.addListener(new NoOpConfigListener() {
            @Override
            public void onHandedness(boolean isDefaultValue, Handedness handedness) {
                answer[0] = handedness;
            }
        });
    }

    @Test
    public void handednessIsEncodedAndTheAnswerDecoded() {
        writer.setHandedness(Handedness.leftHanded);
        // The setHandedness command must go out as exactly these six bytes, as the first frame.
        assertArrayEquals(new byte[]{(byte) 0x86, 0x0F, 2, 0, 0, 0}, sent.get(0));

        buffer.receive(new byte[]{(byte) 0x87, 0x08, 0, 2, 0, 0, 0});
        assertEquals(Handedness.leftHanded, answer[0]);
    }

    @Test
    public void truncatedAnswerIsDropped() {
        // Only four of the seven bytes of a full answer arrive, so the listener is never called
        // and the answer stays null.
        buffer.receive(new byte[]{(byte) 0x87, 0x08, 0, 2});
        assertNull(answer[0]);
    }
}
