/*
 * Sends upload control requests under group 0x82 and relays the replies, decoded by its own
 * StatusMessageReceiver on group 0x83, to one LogListener. The constructor wires the receiver to
 * this object before registering it, so replies pass through the relay methods. Request and reply
 * sub-ids line up: start 0x00, resume 0x01, abort 0x02, chunk 0x03, finalize 0x04 and deploy 0x05,
 * while 0x06 exists only as a reply.
 */
package com.philips.pins.protocol;

public class StatusMessageSender implements LogControl, LogListener {

    private StatusMessageReceiver receiver;
    private LogListener listener;
    private Buffer stream;

    public StatusMessageSender(Buffer stream) {
        this.stream = stream;
        this.receiver = new StatusMessageReceiver(stream);
        this.receiver.setListener(this);
        stream.addHandler(this.receiver);
    }

    @Override
    public void setListener(LogListener listener) {
        this.listener = listener;
    }

    @Override
    public void startUpload() {
        stream.startMessage((byte) (0xFF & 0x82), (byte) (0xFF & 0x00));
        stream.sendMessage();
    }

    @Override
    public void resumeUpload() {
        stream.startMessage((byte) (0xFF & 0x82), (byte) (0xFF & 0x01));
        stream.sendMessage();
    }

    @Override
    public void abortUpload() {
        stream.startMessage((byte) (0xFF & 0x82), (byte) (0xFF & 0x02));
        stream.sendMessage();
    }

    /**
     * The chunk body is the address byte, then the block's int address, its short size and all 256
     * of its data bytes.
     */
    @Override
    public void writeChunk(byte address, BlockRecord block) {
        stream.startMessage((byte) (0xFF & 0x82), (byte) (0xFF & 0x03));
        stream.writeByte(address);
        block.write(stream);
        stream.sendMessage();
    }

    /**
     * The index int is the only payload.
     */
    @Override
    public void finalizeUpload(int index) {
        stream.startMessage((byte) (0xFF & 0x82), (byte) (0xFF & 0x04));
        stream.writeInt(index);
        stream.sendMessage();
    }

    @Override
    public void deploy() {
        stream.startMessage((byte) (0xFF & 0x82), (byte) (0xFF & 0x05));
        stream.sendMessage();
    }

    /**
     * Each relay method drops the event while no listener is set.
     */
    @Override
    public void onConfirmStart(ImageWriteStatus status, byte address) {
        if (listener != null) {
            listener.onConfirmStart(status, address);
        }
    }

    @Override
    public void onConfirmResume(ImageWriteStatus status, int index, byte address) {
        if (listener != null) {
            listener.onConfirmResume(status, index, address);
        }
    }

    @Override
    public void onConfirmAbort(ImageWriteStatus s) {
        if (listener != null) {
            listener.onConfirmAbort(s);
        }
    }

    @Override
    public void onChunkWriteConfirmed(ImageWriteStatus status, byte address) {
        if (listener != null) {
            listener.onChunkWriteConfirmed(status, address);
        }
    }

    @Override
    public void onConfirmFinalize(ImageWriteStatus s) {
        if (listener != null) {
            listener.onConfirmFinalize(s);
        }
    }

    @Override
    public void onConfirmDeploy(ImageWriteStatus s) {
        if (listener != null) {
            listener.onConfirmDeploy(s);
        }
    }

    @Override
    public void onUpgradeStatus(UpdateStatus data) {
        if (listener != null) {
            listener.onUpgradeStatus(data);
        }
    }

}
