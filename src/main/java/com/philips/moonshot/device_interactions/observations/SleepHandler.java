/*
 * Converts sleep summaries from device records into one DBSleep row plus one DBSleepPhase row per
 * phase, through ObservationHandler's batch loop. storeValue converts minute fields to seconds and
 * derives snooze and efficiency from the phase list. The phase rows point at the sleep row and are
 * written before the base loop saves that row.
 */
package com.philips.moonshot.device_interactions.observations;

import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBSleep;
import com.philips.moonshot.data_model.database.observations.DBSleepPhase;
import com.philips.pins.shinelib.datatypes.SHNDataSleep;
import com.philips.pins.shinelib.datatypes.SHNDataType;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SleepHandler extends ObservationHandler<DBSleep, SHNDataSleep> {
    /**
     * The DAO is fetched on the first record that has phases and reused on later calls.
     */
    protected Dao<DBSleepPhase, ?> sleepPhaseDao;

    public SleepHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBSleep.class, observationSource);
    }

    @Override
    protected DBSleep newObservation() {
        return new DBSleep();
    }

    @Override
    protected boolean storeValue(DBSleep observation, SHNDataType dataType, SHNDataSleep data) throws SQLException {
        // The device reports these values in minutes, so 7 minutes becomes 420 seconds.
        observation.setTimeInBed((int) TimeUnit.MINUTES.toSeconds(data.getTimeInBed()));
        observation.setTotalSleepTime((int) TimeUnit.MINUTES.toSeconds(data.getTotalSleepTime()));
        observation.setOnsetLatency((int) TimeUnit.MINUTES.toSeconds(data.getOnsetLatency()));
        observation.setInterruptions(data.getInterruptions());

        List<SHNDataSleep.SleepPhase> phases = data.getSleepPhases();
        // With a null or empty phase list, snooze and efficiency are left unset and no phase rows
        // are written.
        if (phases != null && phases.size() != 0) {
            SHNDataSleep.SleepPhase lastPhase = phases.get(phases.size() - 1);
            // a trailing awake phase counts as snooze time
            observation.setSnooze(lastPhase.getState() == SHNDataSleep.SleepState.Awake ? (int) TimeUnit.MINUTES.toSeconds(lastPhase.getDuration()) : 0);
            if (sleepPhaseDao == null) {
                sleepPhaseDao = databaseHelper.getDao(DBSleepPhase.class);
            }
            int phasePosition = 0;
            double totalSleepTime = 0;
            double timeInBed = 0;
            for (SHNDataSleep.SleepPhase sleepPhase : phases) {
                DBSleepPhase dbSleepPhase = new DBSleepPhase();
                dbSleepPhase.setOrder(phasePosition++);
                dbSleepPhase.setDuration((int) TimeUnit.MINUTES.toSeconds(sleepPhase.getDuration()));
                dbSleepPhase.setDbSleep(observation);
                timeInBed += dbSleepPhase.getDuration();
                // Every phase adds to time in bed, but only Asleep adds to sleep time; any other
                // state leaves the phase row's state unset.
                switch (sleepPhase.getState()) {
                    case Awake:
                        dbSleepPhase.setState(DBSleepPhase.SleepState.AWAKE);
                        break;
                    case Asleep:
                        dbSleepPhase.setState(DBSleepPhase.SleepState.ASLEEP);
                        totalSleepTime += dbSleepPhase.getDuration();
                        break;
                }
                sleepPhaseDao.createOrUpdate(dbSleepPhase);
            }
            // Efficiency comes from the phase durations, not from the summary fields: Asleep 360
            // and Awake 40 minutes give 21600/24000 = 0.9, and a zero total gives 0.
            observation.setEfficiency(timeInBed > 0 ? totalSleepTime / timeInBed : 0);
        }
        return true;
    }

    @Override
    protected Integer convertValue(SHNDataSleep data, Integer index) {
        // Time in bed is passed unconverted, so the duration field stays in the device's minutes
        // while storeValue's fields are in seconds.
        return (int) data.getTimeInBed();
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.Sleep;
    }
}
