// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import android.os.Handler;

import java.util.Calendar;
import java.util.Date;
import java.util.Observable;

/**
 * The central's user configuration. Observers hear every change, and the change index counts them so
 * a device can tell whether it has the latest values.
 */
public class UserConfigurationObservable extends Observable implements SHNUserConfiguration {

    private Sex sex;
    private Handedness handedness;
    private Date dateOfBirth;
    private Integer heightInCm;
    private Double weightInKg;
    private ClockFormat clockFormat;
    private Integer athleteMode;
    private int changeIndex;
    private Boolean isMetric;
    private Character character = 'L';
    private String language = java.util.Locale.getDefault().getLanguage();
    private String country = java.util.Locale.getDefault().getCountry();

    private Handler handler;

    /** Observers hear changes on the central's handler, as the SDK tells them on its own thread. */
    void setHandler(Handler handler) {
        this.handler = handler;
    }

    private void changed() {
        changeIndex++;
        handler.post(() -> {
            setChanged();
            notifyObservers();
        });
    }

    public int getChangeIndex() {
        return changeIndex;
    }

    @Override public Sex getSex() { return sex; }

    @Override public void setSex(Sex sex) { this.sex = sex; changed(); }

    @Override public Handedness getHandedness() { return handedness; }

    @Override public void setHandedness(Handedness handedness) { this.handedness = handedness; changed(); }

    @Override public Date getDateOfBirth() { return dateOfBirth; }

    @Override public void setDateOfBirth(Date dateOfBirth) { this.dateOfBirth = dateOfBirth; changed(); }

    /** Whole years between the date of birth and today, or null without a date of birth. */
    @Override
    public Integer getAge() {
        if (dateOfBirth == null) {
            return null;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(dateOfBirth);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    @Override public Integer getHeightInCm() { return heightInCm; }

    @Override public void setHeightInCm(Integer heightInCm) { this.heightInCm = heightInCm; changed(); }

    /** Height in meters. */
    public Double getHeight() {
        return heightInCm == null ? null : heightInCm / 100.0;
    }

    @Override public void setWeightInKg(Double weightInKg) { this.weightInKg = weightInKg; changed(); }

    /** Weight in whole kilograms. */
    public Integer getWeight() {
        return weightInKg == null ? null : (int) Math.round(weightInKg);
    }

    /** Nothing reads the resting heart rate back, so it is not kept; observers still hear the change. */
    @Override public void setRestingHeartRate(Integer restingHeartRate) { changed(); }

    @Override public ClockFormat getClockFormat() { return clockFormat; }

    @Override public void setClockFormat(ClockFormat clockFormat) { this.clockFormat = clockFormat; changed(); }

    public Integer getAthleteMode() { return athleteMode; }

    /** Metric units (null counts as metric). */
    public Boolean isMetric() { return isMetric; }

    /** The character set the device shows text in: 'L' (Latin). */
    public Character getCharacter() { return character; }

    /** Language and country of the device's locale: the phone's locale. */
    public String getLanguage() { return language; }

    public String getCountry() { return country; }
}
