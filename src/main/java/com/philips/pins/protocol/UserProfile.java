package com.philips.pins.protocol;

public class UserProfile {
    public DataBlock weight;
    public DataBlock height;
    public SpeedUnit sensing;
    public DistanceUnit reminder;
    public ClockFormat goals;
    public DateOrder notifications;

    /**
     * Field order must match readProfile exactly, and all six fields must be non-null when
     * writing.
     */
    public void writeProfile(Buffer buffer) {
        weight.write(buffer);
        height.write(buffer);
        sensing.write(buffer);
        reminder.write(buffer);
        goals.write(buffer);
        notifications.write(buffer);
    }

    public void readProfile(Buffer buffer) throws Buffer.ParseException {
        weight = new DataBlock();
        weight.read(buffer);
        height = new DataBlock();
        height.read(buffer);
        // Enum fields come from static read methods, and are not constructed like the DataBlocks.
        sensing = SpeedUnit.read(buffer);
        reminder = DistanceUnit.read(buffer);
        goals = ClockFormat.read(buffer);
        notifications = DateOrder.read(buffer);
    }
}
