/*
 * Gives every ConfigResponses callback an empty body, so that a subclass overrides only the
 * responses it cares about and silently drops the rest. The capability classes build anonymous
 * subclasses of it: the initializer overrides the 21 configuration replies, the energy-intake
 * capability overrides onEnergyIntakeConfiguration, and the result queue overrides onAcknowledged.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.ConfigRecord;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.protocol.DataBlock;
import com.philips.pins.protocol.FourByteRecord;
import com.philips.pins.protocol.Geometry;
import com.philips.pins.protocol.Handedness;
import com.philips.pins.protocol.IntPair;
import com.philips.pins.protocol.Sex;
import com.philips.pins.protocol.ShortTripleSet;
import com.philips.pins.protocol.StatusRecord;
import com.philips.pins.protocol.UserProfile;

public class NoOpConfigListener implements ConfigResponses {
    @Override
    public void onDateTime(final boolean success, final int time, final int zone) {
    }

    /**
     * Unlike most callbacks here it has no success flag; onNotificationBlockTime and
     * onFourByteRecord likewise take only their record.
     */
    @Override
    public void onLocales(final DataBlock dataBlock) {
    }

    @Override
    public void onLocalisation(final boolean success, final UserProfile profile) {
    }

    @Override
    public void onHeartRateZones(final boolean success, final StatusRecord zones) {

    }

    @Override
    public void onRestingHeartRate(final boolean success, final byte bpm) {

    }

    @Override
    public void onHeight(final boolean success, final byte cm) {

    }

    @Override
    public void onWeight(final boolean success, final int grams) {

    }

    @Override
    public void onBirthdate(final boolean success, final short day, final byte month, final byte year) {

    }

    @Override
    public void onHandedness(final boolean success, final Handedness handedness) {

    }

    @Override
    public void onSensingPosition(final boolean success, final Geometry geometry) {

    }

    @Override
    public void onSex(final boolean success, final Sex config) {

    }

    @Override
    public void onBmr(final boolean success, final short bmr) {

    }

    @Override
    public void onUserConfigChangeIncrement(final boolean success, final int increment) {

    }

    /**
     * A plain acknowledgement with no payload; the result queue overrides this to complete its
     * oldest pending listener.
     */
    @Override
    public void onAcknowledged() {

    }

    @Override
    public void onTargetSteps(final boolean success, final short steps) {

    }

    @Override
    public void onTargetEnergyExpenditure(final boolean success, final short calories) {

    }

    @Override
    public void onTargetActiveMinutes(final boolean success, final short minutes) {

    }

    @Override
    public void onSedentaryPeriod(final boolean success, final short minutes) {

    }

    @Override
    public void onSedentaryNotificationEnabled(final boolean success, final boolean enabled) {

    }

    /**
     * Overridden by two separate subclasses: the initializer only counts the reply, while the
     * energy-intake capability converts and stores it.
     */
    @Override
    public void onEnergyIntakeConfiguration(final boolean success, final ShortTripleSet energyIntakeConfiguration) {

    }

    @Override
    public void onDaylightSavingTimeData(final boolean success, final IntPair dateAndOffset) {

    }

    @Override
    public void onNotificationBlockTime(final ConfigRecord configRecord) {

    }

    /**
     * None of the anonymous subclasses built by the capability classes overrides this, so their
     * listeners drop the record.
     */
    @Override
    public void onFourByteRecord(final FourByteRecord fourByteRecord) {

    }
}
