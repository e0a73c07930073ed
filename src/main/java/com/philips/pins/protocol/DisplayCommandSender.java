/*
 * Encodes ConfigResponses calls as outgoing messages of group 0x87. Each method opens a message
 * with startMessage(group, sub-id), writes its arguments in parameter order and then calls
 * sendMessage, so a message is complete only after that last call. Sub-ids 0x00 to 0x16 map one to
 * one onto the interface methods and match the cases that DisplayCommandReceiver decodes. Changing
 * an id or a write order on one side breaks decoding on the other.
 */
package com.philips.pins.protocol;

public class DisplayCommandSender implements ConfigResponses {

    private Buffer stream;

    public DisplayCommandSender(Buffer stream) {
        this.stream = stream;
    }

    /**
     * 0xFF & 0x87 is 135, and the cast to byte gives -121 with the same bit pattern, so the mask
     * leaves the value unchanged. Sub-id 0x00 carries the flag and then two ints.
     */
    @Override
    public void onDateTime(boolean flag, int pictureNumber, int actualSize) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x00));
        stream.writeBoolean(flag);
        stream.writeInt(pictureNumber);
        stream.writeInt(actualSize);
        stream.sendMessage();
    }

    /**
     * No flag comes before the DataBlock for sub-id 0x01.
     */
    @Override
    public void onLocales(DataBlock d) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x01));
        d.write(stream);
        stream.sendMessage();
    }

    /**
     * writeProfile pairs with the receiver's readProfile and must stay after the flag.
     */
    @Override
    public void onLocalisation(boolean flag, UserProfile profile) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x02));
        stream.writeBoolean(flag);
        profile.writeProfile(stream);
        stream.sendMessage();
    }

    @Override
    public void onHeartRateZones(boolean flag, StatusRecord r) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x03));
        stream.writeBoolean(flag);
        r.write(stream);
        stream.sendMessage();
    }

    @Override
    public void onRestingHeartRate(boolean flag, byte pairingBank) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x04));
        stream.writeBoolean(flag);
        stream.writeByte(pairingBank);
        stream.sendMessage();
    }

    @Override
    public void onHeight(boolean flag, byte pairingBank) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x05));
        stream.writeBoolean(flag);
        stream.writeByte(pairingBank);
        stream.sendMessage();
    }

    @Override
    public void onWeight(boolean flag, int v) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x06));
        stream.writeBoolean(flag);
        stream.writeInt(v);
        stream.sendMessage();
    }

    /**
     * The field order of short, byte, byte must match the receiver's reads in case 0x07.
     */
    @Override
    public void onBirthdate(boolean flag, short w, byte firstValue, byte secondValue) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x07));
        stream.writeBoolean(flag);
        stream.writeShort(w);
        stream.writeByte(firstValue);
        stream.writeByte(secondValue);
        stream.sendMessage();
    }

    @Override
    public void onHandedness(boolean flag, Handedness r) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x08));
        stream.writeBoolean(flag);
        r.write(stream);
        stream.sendMessage();
    }

    @Override
    public void onSensingPosition(boolean flag, Geometry data) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x09));
        stream.writeBoolean(flag);
        data.write(stream);
        stream.sendMessage();
    }

    @Override
    public void onSex(boolean flag, Sex data) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x0a));
        stream.writeBoolean(flag);
        data.write(stream);
        stream.sendMessage();
    }

    @Override
    public void onBmr(boolean flag, short batteryLevel) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x0b));
        stream.writeBoolean(flag);
        stream.writeShort(batteryLevel);
        stream.sendMessage();
    }

    @Override
    public void onUserConfigChangeIncrement(boolean flag, int sensorGreenValue) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x0c));
        stream.writeBoolean(flag);
        stream.writeInt(sensorGreenValue);
        stream.sendMessage();
    }

    /**
     * Sends a header with no payload; the receiver decodes it as an acknowledgement with no
     * fields.
     */
    @Override
    public void onAcknowledged() {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x0d));
        stream.sendMessage();
    }

    @Override
    public void onTargetSteps(boolean flag, short amount) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x0e));
        stream.writeBoolean(flag);
        stream.writeShort(amount);
        stream.sendMessage();
    }

    @Override
    public void onTargetEnergyExpenditure(boolean flag, short stepLength) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x0f));
        stream.writeBoolean(flag);
        stream.writeShort(stepLength);
        stream.sendMessage();
    }

    @Override
    public void onTargetActiveMinutes(boolean flag, short v) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x10));
        stream.writeBoolean(flag);
        stream.writeShort(v);
        stream.sendMessage();
    }

    @Override
    public void onSedentaryPeriod(boolean flag, short alarmAction) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x11));
        stream.writeBoolean(flag);
        stream.writeShort(alarmAction);
        stream.sendMessage();
    }

    /**
     * Two booleans go out, with flag first.
     */
    @Override
    public void onSedentaryNotificationEnabled(boolean flag, boolean showAcceleration) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x12));
        stream.writeBoolean(flag);
        stream.writeBoolean(showAcceleration);
        stream.sendMessage();
    }

    @Override
    public void onEnergyIntakeConfiguration(boolean flag, ShortTripleSet image) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x13));
        stream.writeBoolean(flag);
        image.write(stream);
        stream.sendMessage();
    }

    @Override
    public void onDaylightSavingTimeData(boolean flag, IntPair image) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x14));
        stream.writeBoolean(flag);
        image.write(stream);
        stream.sendMessage();
    }

    /**
     * Like onLocales and onFourByteRecord, this writes no flag before the record.
     */
    @Override
    public void onNotificationBlockTime(ConfigRecord record) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x15));
        record.write(stream);
        stream.sendMessage();
    }

    @Override
    public void onFourByteRecord(FourByteRecord record) {
        stream.startMessage((byte) (0xFF & 0x87), (byte) (0xFF & 0x16));
        record.write(stream);
        stream.sendMessage();
    }

}
