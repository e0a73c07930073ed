/*
 * Keeps one process-wide, lazily created list of byte-array chunks that callers append to, read
 * back by index and empty; chunks stay in insertion order.
 */
package com.philips.icpinterface;

import java.util.ArrayList;

/**
 * Temporary buffer of byte chunks.
 */
public class PacketBuffer {
    private static PacketBuffer instance = null;
    private ArrayList<byte[]> chunks;

    private PacketBuffer() {
        chunks = new ArrayList<byte[]>();
    }

    public void addChunk(byte[] newRecord) {
        chunks.add(newRecord);
    }

    /**
     * Throws IndexOutOfBoundsException when chunkNumber is negative or not below size().
     */
    byte[] getChunk(int chunkNumber) {
        return chunks.get(chunkNumber);
    }

    public int size() {
        return chunks.size();
    }

    /**
     * Always returns true, whether or not there was anything to clear.
     */
    boolean clearChunks() {
        if (chunks.size() > 0) {
            chunks.clear();
        }
        return true;
    }

    public static PacketBuffer getInstance() {
        if (instance == null) {
            instance = new PacketBuffer();
        }
        return instance;
    }
}
