/*
 * Decodes incoming messages of group 0x87 and turns each one into a single call on a
 * ConfigResponses listener. handle reads a sub-id byte, then reads that sub-id's fields in the
 * same order DisplayCommandSender writes them. It checks stream.isValid() and only then calls the
 * listener. Messages that arrive with no listener set, that have unknown sub-ids or that fail to
 * parse are dropped without any callback. The listener type is the interface DisplayCommandSender
 * implements, so a sender set as listener would re-encode each decoded message.
 */
package com.philips.pins.protocol;

public class DisplayCommandReceiver extends Buffer.MessageHandler {

    private Buffer stream;
    private ConfigResponses listener;
    private DisplayCommandSender sender;

    public DisplayCommandReceiver(Buffer stream) {
        // Registers this handler for group id 0x87, the same id DisplayCommandSender passes to
        // startMessage.
        super((byte) 0x87);
        this.stream = stream;
        this.sender = new DisplayCommandSender(stream);
    }

    /**
     * May be called at any time; while it is null, decoded messages are discarded after parsing.
     */
    public void setListener(ConfigResponses listener) {
        this.listener = listener;
    }

    /**
     * Each case decodes in full before it decides whether to notify. Both ParseException and
     * ArrayIndexOutOfBoundsException are caught, which covers the out-of-range ordinal that the
     * enum read methods of the form values()[readInt()] raise, so a bad message ends with no
     * callback.
     */
    @Override
    public void handle(Buffer stream) {
        try {
            // Sub-ids outside 0x00 to 0x16 match no case and are ignored.
            switch (stream.readByte()) {
                case 0x00:
                    // flag is declared here and reused by later cases; each of them assigns it
                    // before use, as Java's switch scoping requires.
                    boolean flag = stream.readBoolean();
                    int pictureNumber = stream.readInt();
                    int actualSize = stream.readInt();
                    // The listener is called only when isValid() holds after every field of the
                    // message has been read; otherwise the decoded values are thrown away.
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onDateTime(flag, pictureNumber, actualSize);
                        }
                    }
                    break;
                // Sub-id 0x01 carries only a DataBlock, with no leading flag.
                case 0x01:
                    DataBlock d = new DataBlock();
                    d.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onLocales(d);
                        }
                    }
                    break;
                case 0x02:
                    // The profile object is created first but filled after the flag is read, which
                    // matches the sender's order of writeBoolean and then writeProfile.
                    UserProfile p = new UserProfile();
                    flag = stream.readBoolean();
                    p.readProfile(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onLocalisation(flag, p);
                        }
                    }
                    break;
                case 0x03:
                    // As in 0x02, the flag comes before the record even though the record object
                    // is created first.
                    StatusRecord r = new StatusRecord();
                    flag = stream.readBoolean();
                    r.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onHeartRateZones(flag, r);
                        }
                    }
                    break;
                case 0x04:
                    flag = stream.readBoolean();
                    // b is declared here and reused by case 0x05.
                    byte b = stream.readByte();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onRestingHeartRate(flag, b);
                        }
                    }
                    break;
                case 0x05:
                    flag = stream.readBoolean();
                    b = stream.readByte();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onHeight(flag, b);
                        }
                    }
                    break;
                case 0x06:
                    flag = stream.readBoolean();
                    int v = stream.readInt();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onWeight(flag, v);
                        }
                    }
                    break;
                case 0x07:
                    flag = stream.readBoolean();
                    // The birthdate fields arrive as a short followed by two bytes, in that order.
                    short w = stream.readShort();
                    byte firstValue = stream.readByte();
                    byte secondValue = stream.readByte();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onBirthdate(flag, w, firstValue, secondValue);
                        }
                    }
                    break;
                case 0x08:
                    flag = stream.readBoolean();
                    // Handedness.read consumes the field right after the flag; a failure there
                    // drops the whole message through the catch below.
                    Handedness r1 = Handedness.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onHandedness(flag, r1);
                        }
                    }
                    break;
                case 0x09:
                    flag = stream.readBoolean();
                    Geometry data = Geometry.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onSensingPosition(flag, data);
                        }
                    }
                    break;
                case 0x0a:
                    flag = stream.readBoolean();
                    Sex data1 = Sex.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onSex(flag, data1);
                        }
                    }
                    break;
                case 0x0b:
                    flag = stream.readBoolean();
                    short batteryLevel = stream.readShort();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onBmr(flag, batteryLevel);
                        }
                    }
                    break;
                case 0x0c:
                    flag = stream.readBoolean();
                    int sensorGreenValue = stream.readInt();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onUserConfigChangeIncrement(flag, sensorGreenValue);
                        }
                    }
                    break;
                // Sub-id 0x0d has no payload, but the validity check still runs before
                // onAcknowledged.
                case 0x0d:
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onAcknowledged();
                        }
                    }
                    break;
                case 0x0e:
                    flag = stream.readBoolean();
                    short amount = stream.readShort();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onTargetSteps(flag, amount);
                        }
                    }
                    break;
                case 0x0f:
                    flag = stream.readBoolean();
                    short stepLength = stream.readShort();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onTargetEnergyExpenditure(flag, stepLength);
                        }
                    }
                    break;
                case 0x10:
                    flag = stream.readBoolean();
                    short v1 = stream.readShort();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onTargetActiveMinutes(flag, v1);
                        }
                    }
                    break;
                case 0x11:
                    flag = stream.readBoolean();
                    short alarmAction = stream.readShort();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onSedentaryPeriod(flag, alarmAction);
                        }
                    }
                    break;
                case 0x12:
                    flag = stream.readBoolean();
                    boolean showAcceleration = stream.readBoolean();
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onSedentaryNotificationEnabled(flag, showAcceleration);
                        }
                    }
                    break;
                case 0x13:
                    // The flag is read before the triple set, matching the sender's write order
                    // for 0x13.
                    ShortTripleSet image = new ShortTripleSet();
                    flag = stream.readBoolean();
                    image.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onEnergyIntakeConfiguration(flag, image);
                        }
                    }
                    break;
                case 0x14:
                    IntPair image1 = new IntPair();
                    flag = stream.readBoolean();
                    image1.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onDaylightSavingTimeData(flag, image1);
                        }
                    }
                    break;
                case 0x15:
                    // Sub-ids 0x15 and 0x16 carry only a record, with no flag, unlike most
                    // sub-ids.
                    ConfigRecord configRecord = new ConfigRecord();
                    configRecord.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onNotificationBlockTime(configRecord);
                        }
                    }
                    break;
                case 0x16:
                    FourByteRecord fourByteRecord = new FourByteRecord();
                    fourByteRecord.read(stream);
                    if (stream.isValid()) {
                        if (listener != null) {
                            listener.onFourByteRecord(fourByteRecord);
                        }
                    }
                    break;
            }
        } catch (Buffer.ParseException | ArrayIndexOutOfBoundsException e) { }
    }

}
