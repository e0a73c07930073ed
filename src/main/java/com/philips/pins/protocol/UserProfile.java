/*
 * Locale settings record: two DataBlocks, then four unit and format values, in one fixed order
 * that writeProfile and readProfile share.
 */
package com.philips.pins.protocol;

public class UserProfile {
    public DataBlock locale;
    public DataBlock character;
    public SpeedUnit speedUnit;
    public DistanceUnit distanceUnit;
    public ClockFormat clockFormat;
    public DateOrder dateOrder;

    /**
     * Every field must be set; a null field throws NullPointerException partway through, after
     * earlier fields are already written.
     */
    public void writeProfile(Buffer buffer) {
        locale.write(buffer);
        character.write(buffer);
        speedUnit.write(buffer);
        distanceUnit.write(buffer);
        clockFormat.write(buffer);
        dateOrder.write(buffer);
    }

    /**
     * Each field is replaced with a freshly read value, so no prior state is kept.
     */
    public void readProfile(Buffer buffer) throws Buffer.ParseException {
        locale = new DataBlock();
        locale.read(buffer);
        character = new DataBlock();
        character.read(buffer);
        speedUnit = SpeedUnit.read(buffer);
        distanceUnit = DistanceUnit.read(buffer);
        clockFormat = ClockFormat.read(buffer);
        dateOrder = DateOrder.read(buffer);
    }
}
