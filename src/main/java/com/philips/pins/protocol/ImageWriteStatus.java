/*
 * Carries an image write status as its ordinal int, from Ok at 0 to ChunkNotAvailable at 6.
 */
package com.philips.pins.protocol;

public enum ImageWriteStatus {
    Ok,
    ActionNotAllowed,
    NothingWrittenToResumeFrom,
    IllegalAddress,
    IllegalChunkIndex,
    InvalidImage,
    ChunkNotAvailable;

    public void write(Buffer stream) {
        stream.writeInt(ordinal());
    }

    /**
     * An int outside 0 to 6 throws ArrayIndexOutOfBoundsException; adding or reordering constants
     * changes the encoding.
     */
    public static ImageWriteStatus read(Buffer stream) throws Buffer.ParseException {
        return values()[stream.readInt()];
    }
}
