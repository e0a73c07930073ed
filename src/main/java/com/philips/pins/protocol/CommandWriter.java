/*
 * Turns configuration calls into outgoing commands on a shared Buffer and passes reply callbacks
 * on to one listener. Each send method opens a command with startCommand, using first byte 0x86 in
 * every case here and a distinct second byte per command, writes its payload, then calls
 * finishCommand. The Buffer is given a DisplayCommandReceiver as its receiver, and that receiver
 * is given this object as its listener, so the on* methods below are the path by which its
 * callbacks reach the outside listener. Until addListener is called, those callbacks are dropped
 * without error.
 */
package com.philips.pins.protocol;

public class CommandWriter implements ActionSink, ConfigResponses {
    /**
     * Created and owned by this writer, and built on the same Buffer that the commands are written
     * to.
     */
    private DisplayCommandReceiver encoder;
    private Buffer stream;
    /**
     * Holds at most one listener; while it is null, each callback from the receiver goes nowhere.
     */
    private ConfigResponses listener;

    /**
     * Wires both directions at once: the receiver reports to this object, and the Buffer is
     * pointed at the receiver.
     */
    public CommandWriter(Buffer stream) {
        this.stream = stream;
        this.encoder = new DisplayCommandReceiver(stream);
        this.encoder.setListener(this);
        this.stream.setReceiver(encoder);
    }

    @Override
    public void addListener(ConfigResponses listener) {
        // Replaces any earlier listener rather than adding to it; to reach several listeners, wrap
        // this writer in ListenerFanout, which accepts any ActionSink.
        this.listener = listener;
    }

    @Override
    public void setTime(int value1, int value2) {
        // Payload writes go between startCommand and finishCommand in the order the other side
        // reads them; swapping value1 and value2 here would swap their meaning in the sent
        // command.
        stream.startCommand((byte)0x86, (byte)0x00);
        stream.writeInt(value1);
        stream.writeInt(value2);
        stream.finishCommand();
    }

    @Override
    public void requestDateTime() {
        // Request-only commands carry no payload, so startCommand is followed directly by
        // finishCommand.
        stream.startCommand((byte)0x86, (byte)0x01);
        stream.finishCommand();
    }

    @Override
    public void requestLocales() {
        stream.startCommand((byte)0x86, (byte)0x02);
        stream.finishCommand();
    }

    @Override
    public void setLocalisation(UserProfile value) {
        // Unlike the other object payloads, this one is written through writeProfile rather than
        // write. A null value throws after startCommand has run and before finishCommand is
        // reached.
        stream.startCommand((byte)0x86, (byte)0x03);
        value.writeProfile(stream);
        stream.finishCommand();
    }

    @Override
    public void requestLocalisation() {
        stream.startCommand((byte)0x86, (byte)0x04);
        stream.finishCommand();
    }

    @Override
    public void requestHeartRateZones() {
        stream.startCommand((byte)0x86, (byte)0x06);
        stream.finishCommand();
    }

    @Override
    public void setAge(byte value) {
        // No method in this class sends sub-command 0x05; setAge uses 0x07 with a single byte
        // payload.
        stream.startCommand((byte)0x86, (byte)0x07);
        stream.writeByte(value);
        stream.finishCommand();
    }

    @Override
    public void requestRestingHeartRate() {
        stream.startCommand((byte)0x86, (byte)0x08);
        stream.finishCommand();
    }

    @Override
    public void setHeight(byte value) {
        // Height travels as one signed byte, so a value such as 180 can only be passed by casting,
        // and (byte)180 arrives as -76.
        stream.startCommand((byte)0x86, (byte)0x09);
        stream.writeByte(value);
        stream.finishCommand();
    }

    @Override
    public void requestHeight() {
        stream.startCommand((byte)0x86, (byte)0x0A);
        stream.finishCommand();
    }

    @Override
    public void setWeight(int value) {
        // Weight is sent as a full int, unlike height and age, which are one byte each.
        stream.startCommand((byte)0x86, (byte)0x0B);
        stream.writeInt(value);
        stream.finishCommand();
    }

    @Override
    public void requestWeight() {
        stream.startCommand((byte)0x86, (byte)0x0C);
        stream.finishCommand();
    }

    @Override
    public void setDateOfBirth(short value1, byte value2, byte value3) {
        // Writes one short and then two bytes, in argument order: value1, value2, value3.
        stream.startCommand((byte)0x86, (byte)0x0D);
        stream.writeShort(value1);
        stream.writeByte(value2);
        stream.writeByte(value3);
        stream.finishCommand();
    }

    @Override
    public void requestBirthdate() {
        stream.startCommand((byte)0x86, (byte)0x0E);
        stream.finishCommand();
    }

    @Override
    public void setHandedness(Handedness value) {
        // Enum payloads such as Handedness go out as their ordinal in an int, so leftHanded is
        // sent as 2, and reordering the enum constants changes what is sent.
        stream.startCommand((byte)0x86, (byte)0x0F);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void requestHandedness() {
        stream.startCommand((byte)0x86, (byte)0x10);
        stream.finishCommand();
    }

    @Override
    public void sendWearingPosition(Geometry value) {
        stream.startCommand((byte)0x86, (byte)0x11);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void requestSensingPosition() {
        stream.startCommand((byte)0x86, (byte)0x12);
        stream.finishCommand();
    }

    @Override
    public void setSex(Sex value) {
        stream.startCommand((byte)0x86, (byte)0x13);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void requestSex() {
        stream.startCommand((byte)0x86, (byte)0x14);
        stream.finishCommand();
    }

    @Override
    public void setAthleteMode(short value) {
        stream.startCommand((byte)0x86, (byte)0x15);
        // A single short payload, the same shape used by the target and sedentary setters below.
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void requestBmr() {
        stream.startCommand((byte)0x86, (byte)0x16);
        stream.finishCommand();
    }

    @Override
    public void setChangeIncrement(int value) {
        stream.startCommand((byte)0x86, (byte)0x17);
        stream.writeInt(value);
        stream.finishCommand();
    }

    @Override
    public void requestUserConfigChangeIncrement() {
        stream.startCommand((byte)0x86, (byte)0x18);
        stream.finishCommand();
    }

    @Override
    public void sendStepsTarget(short value) {
        // Sub-command 0x19 is skipped; this one uses 0x1A.
        stream.startCommand((byte)0x86, (byte)0x1A);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void requestTargetSteps() {
        stream.startCommand((byte)0x86, (byte)0x1B);
        stream.finishCommand();
    }

    @Override
    public void sendActiveEnergyTarget(short value) {
        stream.startCommand((byte)0x86, (byte)0x1C);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void requestTargetEnergyExpenditure() {
        stream.startCommand((byte)0x86, (byte)0x1D);
        stream.finishCommand();
    }

    @Override
    public void sendActiveMinutesTarget(short value) {
        stream.startCommand((byte)0x86, (byte)0x1E);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void requestTargetActiveMinutes() {
        stream.startCommand((byte)0x86, (byte)0x1F);
        stream.finishCommand();
    }

    @Override
    public void sendSedentaryPeriod(short value) {
        stream.startCommand((byte)0x86, (byte)0x20);
        stream.writeShort(value);
        stream.finishCommand();
    }

    @Override
    public void requestSedentaryPeriod() {
        stream.startCommand((byte)0x86, (byte)0x21);
        stream.finishCommand();
    }

    @Override
    public void sendSedentaryNotificationEnabled(boolean value) {
        stream.startCommand((byte)0x86, (byte)0x22);
        // Boolean payloads go through writeBoolean; how that is laid out is left to Buffer.
        stream.writeBoolean(value);
        stream.finishCommand();
    }

    @Override
    public void requestSedentaryNotificationEnabled() {
        stream.startCommand((byte)0x86, (byte)0x23);
        stream.finishCommand();
    }

    @Override
    public void setEnergyIntakeConfiguration(ShortTripleSet value) {
        stream.startCommand((byte)0x86, (byte)0x24);
        // ShortTripleSet writes five triples of three shorts each, fifteen shorts in all, and each
        // of its triples must be non-null.
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void requestEnergyIntakeConfiguration() {
        stream.startCommand((byte)0x86, (byte)0x25);
        stream.finishCommand();
    }

    /**
     * Unlike setTime, this takes an IntPair, but it writes the same two-int layout under
     * command byte 0x26.
     */
    @Override
    public void setDaylightSavingTransition(IntPair value) {
        stream.startCommand((byte)0x86, (byte)0x26);
        value.write(stream);
        stream.finishCommand();
    }

    @Override
    public void requestDaylightSavingTimeData() {
        stream.startCommand((byte)0x86, (byte)0x27);
        stream.finishCommand();
    }

    /**
     * Command byte 0x28 is skipped, and this uses 0x29.
     */
    @Override
    public void requestNotificationBlockTime() {
        stream.startCommand((byte)0x86, (byte)0x29);
        stream.finishCommand();
    }

    @Override
    public void onDateTime(boolean flag, int value1, int value2) {
        // Each on* method follows this pattern: forward when a listener is set, otherwise return
        // without doing anything.
        if (listener != null) {
            listener.onDateTime(flag, value1, value2);
        }
    }

    @Override
    public void onLocales(DataBlock value) {
        // This callback has no success flag; onAcknowledged, onNotificationBlockTime and
        // onFourByteRecord also carry none, while the others pass a flag first.
        if (listener != null) {
            listener.onLocales(value);
        }
    }

    @Override
    public void onLocalisation(boolean flag, UserProfile value) {
        if (listener != null) {
            listener.onLocalisation(flag, value);
        }
    }

    @Override
    public void onHeartRateZones(boolean flag, StatusRecord value) {
        if (listener != null) {
            listener.onHeartRateZones(flag, value);
        }
    }

    @Override
    public void onRestingHeartRate(boolean flag, byte value) {
        if (listener != null) {
            listener.onRestingHeartRate(flag, value);
        }
    }

    @Override
    public void onHeight(boolean flag, byte value) {
        if (listener != null) {
            listener.onHeight(flag, value);
        }
    }

    @Override
    public void onWeight(boolean flag, int value) {
        if (listener != null) {
            listener.onWeight(flag, value);
        }
    }

    @Override
    public void onBirthdate(boolean flag, short value, byte value2, byte value3) {
        if (listener != null) {
            // The birthdate arrives as a short and two bytes, the same shapes setDateOfBirth
            // sends.
            listener.onBirthdate(flag, value, value2, value3);
        }
    }

    @Override
    public void onHandedness(boolean flag, Handedness value) {
        if (listener != null) {
            listener.onHandedness(flag, value);
        }
    }

    @Override
    public void onSensingPosition(boolean flag, Geometry value) {
        if (listener != null) {
            listener.onSensingPosition(flag, value);
        }
    }

    @Override
    public void onSex(boolean flag, Sex value) {
        if (listener != null) {
            listener.onSex(flag,value);
        }
    }

    @Override
    public void onBmr(boolean flag, short value) {
        if (listener != null) {
            listener.onBmr(flag, value);
        }
    }

    @Override
    public void onUserConfigChangeIncrement(boolean flag, int value) {
        if (listener != null) {
            listener.onUserConfigChangeIncrement(flag, value);
        }
    }

    @Override
    public void onAcknowledged() {
        if (listener != null) {
            listener.onAcknowledged();
        }
    }

    @Override
    public void onTargetSteps(boolean flag, short value) {
        if (listener != null) {
            listener.onTargetSteps(flag, value);
        }
    }

    @Override
    public void onTargetEnergyExpenditure(boolean flag, short value) {
        if (listener != null) {
            listener.onTargetEnergyExpenditure(flag, value);
        }
    }

    @Override
    public void onTargetActiveMinutes(boolean flag, short value) {
        if (listener != null) {
            listener.onTargetActiveMinutes(flag, value);
        }
    }

    @Override
    public void onSedentaryPeriod(boolean flag, short value) {
        if (listener != null) {
            listener.onSedentaryPeriod(flag, value);
        }
    }

    @Override
    public void onSedentaryNotificationEnabled(boolean flag, boolean value) {
        if (listener != null) {
            listener.onSedentaryNotificationEnabled(flag, value);
        }
    }

    @Override
    public void onEnergyIntakeConfiguration(boolean flag, ShortTripleSet value) {
        if (listener != null) {
            listener.onEnergyIntakeConfiguration(flag, value);
        }
    }

    @Override
    public void onDaylightSavingTimeData(boolean flag, IntPair value) {
        if (listener != null) {
            // Payload objects are passed on as received, so the listener sees the same IntPair
            // instance the receiver produced.
            listener.onDaylightSavingTimeData(flag, value);
        }
    }

    @Override
    public void onNotificationBlockTime(ConfigRecord value) {
        if (listener != null) {
            listener.onNotificationBlockTime(value);
        }
    }

    @Override
    public void onFourByteRecord(FourByteRecord value) {
        if (listener != null) {
            listener.onFourByteRecord(value);
        }
    }

}
