// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import java.util.Date;

/** The user's body and preference data that devices are configured with. */
public interface SHNUserConfiguration {

    enum Sex { Male, Female, Unspecified }

    enum Handedness { LeftHanded, RightHanded, MixedHanded, Unknown }

    enum ClockFormat { _24H, _12H }

    Sex getSex();

    void setSex(Sex sex);

    Handedness getHandedness();

    void setHandedness(Handedness handedness);

    Date getDateOfBirth();

    void setDateOfBirth(Date dateOfBirth);

    Integer getAge();

    Integer getHeightInCm();

    void setHeightInCm(Integer heightInCm);

    void setWeightInKg(Double weightInKg);

    void setRestingHeartRate(Integer restingHeartRate);

    ClockFormat getClockFormat();

    void setClockFormat(ClockFormat clockFormat);

    default void setHeight(Integer heightInCm) {
        setHeightInCm(heightInCm);
    }

    default void setWeight(Double weightInKg) {
        setWeightInKg(weightInKg);
    }
}
