/*
 * Decodes group 0x83 messages into LogListener calls about an image upload. Every sub-id starts
 * with an ImageWriteStatus except 0x06, which carries an UpdateStatus, and some sub-ids add a byte
 * address or an int index. All fields are read first, and the listener is called only if
 * stream.isValid() holds and a listener is set.
 */
package com.philips.pins.protocol;

public class StatusMessageReceiver extends Buffer.MessageHandler {

    private Buffer stream;
    private LogListener listener;
    private StatusReceiver statusReceiver;

    public StatusMessageReceiver(Buffer stream) {
        // Handler id 0x83 differs from the 0x82 that StatusMessageSender uses for requests, so
        // requests and replies never share an id.
        super((byte) 0x83);
        this.stream = stream;
        statusReceiver = new StatusReceiver(stream);
    }

    public void setListener(LogListener listener) {
        this.listener = listener;
    }

    /**
     * A status ordinal outside the enum throws ArrayIndexOutOfBoundsException, which is caught
     * together with ParseException so the message is dropped without a callback.
     */
    @Override
    public void handle(Buffer stream) {
        try {
            // Sub-ids above 0x06 match no case and are ignored.
            switch (stream.readByte()) {
                case 0x00:
                    ImageWriteStatus status = ImageWriteStatus.read(stream);
                    byte address = stream.readByte();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onConfirmStart(status, address);
                        }
                    }
                    break;
                // Resume replies add an int index between the status and the address byte.
                case 0x01:
                    status = ImageWriteStatus.read(stream);
                    int index = stream.readInt();
                    address = stream.readByte();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onConfirmResume(status, index, address);
                        }
                    }
                    break;
                case 0x02:
                    status = ImageWriteStatus.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onConfirmAbort(status);
                        }
                    }
                    break;
                case 0x03:
                    status = ImageWriteStatus.read(stream);
                    address = stream.readByte();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onChunkWriteConfirmed(status, address);
                        }
                    }
                    break;
                case 0x04:
                    status = ImageWriteStatus.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onConfirmFinalize(status);
                        }
                    }
                    break;
                case 0x05:
                    status = ImageWriteStatus.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onConfirmDeploy(status);
                        }
                    }
                    break;
                case 0x06:
                    // UpdateStatus fills itself through its own read method instead of being read
                    // field by field here.
                    UpdateStatus status2 = new UpdateStatus();
                    status2.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onUpgradeStatus(status2);
                        }
                    }
                    break;
            }
        } catch (Buffer.ParseException | ArrayIndexOutOfBoundsException e) { }
    }

}
