/*
 * Fetches the full set of user and device configuration values from the device once, and records
 * in persistent storage when every request has been answered. requestInitialConfigs registers the
 * response listener, marks each of the 21 properties as requested and then issues the matching
 * requests. Each response callback marks its property as responded, and the last outstanding
 * answer sets the IS_INITIALIZED flag. Once that flag is stored, later calls with the same storage
 * send nothing.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigRecord;
import com.philips.pins.protocol.DataBlock;
import com.philips.pins.protocol.Geometry;
import com.philips.pins.protocol.Handedness;
import com.philips.pins.protocol.IntPair;
import com.philips.pins.protocol.Sex;
import com.philips.pins.protocol.ShortTripleSet;
import com.philips.pins.protocol.StatusRecord;
import com.philips.pins.protocol.UserProfile;
import com.philips.pins.shinelib.utility.PersistentStorage;

import java.util.HashMap;
import java.util.Map;

public class CapabilityInitializer {
    /**
     * Per-property state keyed by the same strings used in markRequested and in the response
     * callbacks; the strings must match exactly, or a property stays REQUESTED and the flag is
     * never set.
     */
    private Map<String, RequestState> requestStates;

    /**
     * Only REQUESTED and RESPONDED are ever written; markResponded treats any state other than
     * REQUESTED as answered.
     */
    enum RequestState {
        NEVER_CALLED,
        REQUESTED,

        RESPONDED
    }

    private PersistentStorage store;

    public CapabilityInitializer(PersistentStorage store) {
        this.requestStates = new HashMap<>();
        this.store = store;
    }

    /**
     * The listener is added before any request is sent, so that no reply can arrive unobserved.
     */
    public void requestInitialConfigs(ActionSink gattProfileInterface) {
        if (!isInitialized()) {
            gattProfileInterface.addListener(responseCallbacks);

            // All properties are marked before the first request goes out. If a reply were handled
            // while only part of the map was filled, markResponded would find no REQUESTED entry
            // and set the flag after a single answer.
            markRequested("DateTime");
            markRequested("Locales");
            markRequested("Localisation");
            markRequested("HeartRateZones");
            markRequested("RestingHeartRate");
            markRequested("Height");
            markRequested("Weight");
            markRequested("Birthdate");
            markRequested("Handedness");
            markRequested("SensingPosition");
            markRequested("Sex");
            markRequested("Bmr");
            markRequested("UserConfigChangeIncrement");
            markRequested("TargetSteps");
            markRequested("TargetEnergyExpenditure");
            markRequested("TargetActiveMinutes");
            markRequested("SedentaryPeriod");
            markRequested("SedentaryNotificationEnabled");
            markRequested("EnergyIntakeConfiguration");
            markRequested("DaylightSavingTimeData");
            markRequested("NotificationBlockTime");

            // Each request here pairs with one callback below; adding a property means adding a
            // markRequested line, a request and a matching override.
            gattProfileInterface.requestDateTime();
            gattProfileInterface.requestLocales();
            gattProfileInterface.requestLocalisation();
            gattProfileInterface.requestHeartRateZones();
            gattProfileInterface.requestRestingHeartRate();
            gattProfileInterface.requestHeight();
            gattProfileInterface.requestWeight();
            gattProfileInterface.requestBirthdate();
            gattProfileInterface.requestHandedness();
            gattProfileInterface.requestSensingPosition();
            gattProfileInterface.requestSex();
            gattProfileInterface.requestBmr();

            gattProfileInterface.requestUserConfigChangeIncrement();
            gattProfileInterface.requestTargetSteps();
            gattProfileInterface.requestTargetEnergyExpenditure();
            gattProfileInterface.requestTargetActiveMinutes();
            gattProfileInterface.requestSedentaryPeriod();

            gattProfileInterface.requestSedentaryNotificationEnabled();
            gattProfileInterface.requestEnergyIntakeConfiguration();
            gattProfileInterface.requestDaylightSavingTimeData();
            gattProfileInterface.requestNotificationBlockTime();
        }
    }

    private void markRequested(String propertyName) {
        requestStates.put(propertyName, RequestState.REQUESTED);
    }

    /**
     * Answered properties are counted whether or not the reply reports success. Example: with 21
     * entries, after 20 replies one is still REQUESTED and nothing is stored; the 21st reply
     * leaves none and writes true. A duplicate or late reply just rewrites RESPONDED and, once all
     * are answered, writes the flag again.
     */
    private void markResponded(String propertyName) {
        requestStates.put(propertyName, RequestState.RESPONDED);

        boolean allResponded = true;
        for (RequestState requestState : requestStates.values()) {
            if (requestState == RequestState.REQUESTED) {
                allResponded = false;
            }
        }

        if (allResponded) {
            store.put("IS_INITIALIZED", true);
        }
    }

    /**
     * Anonymous subclass of the no-op listener that overrides exactly the 21 callbacks matching
     * the requested properties; none of the overrides reads its payload.
     */
    private NoOpConfigListener responseCallbacks = new NoOpConfigListener() {
        @Override
        public void onDateTime(boolean success, int datetime, int zone) {
            markResponded("DateTime");
        }

        @Override
        public void onLocales(DataBlock value) {
            markResponded("Locales");
        }

        @Override
        public void onLocalisation(boolean success, UserProfile userprofile) {
            markResponded("Localisation");
        }

        @Override
        public void onHeartRateZones(boolean success, StatusRecord value) {
            markResponded("HeartRateZones");
        }

        @Override
        public void onRestingHeartRate(boolean success, byte value) {
            markResponded("RestingHeartRate");
        }

        @Override
        public void onHeight(boolean success, byte value) {
            markResponded("Height");
        }

        @Override
        public void onWeight(boolean success, int value) {
            markResponded("Weight");
        }

        @Override
        public void onBirthdate(boolean success, short day, byte month, byte year) {
            markResponded("Birthdate");
        }

        @Override
        public void onHandedness(boolean success, Handedness value) {
            markResponded("Handedness");
        }

        @Override
        public void onSensingPosition(boolean success, Geometry value) {
            markResponded("SensingPosition");
        }

        @Override
        public void onSex(boolean success, Sex value) {
            markResponded("Sex");
        }

        @Override
        public void onBmr(boolean success, short value) {
            markResponded("Bmr");
        }

        @Override
        public void onUserConfigChangeIncrement(boolean success, int value) {
            markResponded("UserConfigChangeIncrement");
        }

        @Override
        public void onTargetSteps(boolean success, short value) {
            markResponded("TargetSteps");
        }

        @Override
        public void onTargetEnergyExpenditure(boolean success, short value) {
            markResponded("TargetEnergyExpenditure");
        }

        @Override
        public void onTargetActiveMinutes(boolean success, short value) {
            markResponded("TargetActiveMinutes");
        }

        @Override
        public void onSedentaryPeriod(boolean success, short value) {
            markResponded("SedentaryPeriod");
        }

        @Override
        public void onSedentaryNotificationEnabled(boolean success, boolean value) {
            markResponded("SedentaryNotificationEnabled");
        }

        @Override
        public void onEnergyIntakeConfiguration(boolean success, ShortTripleSet value) {
            markResponded("EnergyIntakeConfiguration");
        }

        @Override
        public void onDaylightSavingTimeData(boolean success, IntPair value) {
            markResponded("DaylightSavingTimeData");
        }

        @Override
        public void onNotificationBlockTime(ConfigRecord value) {
            markResponded("NotificationBlockTime");
        }
    };

    /**
     * Reads the persisted flag, defaulting to false when it has never been written, so a fresh
     * store triggers the full request round.
     */
    private boolean isInitialized() {
        return store.getBoolean("IS_INITIALIZED", false);
    }
}
