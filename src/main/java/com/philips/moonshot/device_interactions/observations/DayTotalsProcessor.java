/*
 * Stores a daily summary in DBDayTotals and also writes matching DBSedentaryMinutes and
 * DBActiveMinutes rows. storeValue copies each DayTotals field into the observation. It then
 * builds the two extra rows with the observation's timestamp and this handler's source, and saves
 * each one at once through its own DAO. getDataType ties this handler to
 * SHNDataType.DayTotalsMoonshine.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBActiveMinutes;
import com.philips.moonshot.data_model.database.observations.DBDayTotals;
import com.philips.moonshot.data_model.database.observations.DBSedentaryMinutes;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinepluginmoonshinelib.data.DayTotals;

import java.sql.SQLException;

public class DayTotalsProcessor extends ObservationHandler<DBDayTotals, DayTotals> {

    /**
     * Copy of the constructor's source, used to tag the extra rows built in storeValue.
     */
    private TimedObservation.ObservationSource dataSource;

    public DayTotalsProcessor(DatabaseHelper helper, TimedObservation.ObservationSource source) {
        super(helper, DBDayTotals.class, source);
        dataSource = source;
    }

    @Override
    protected Integer convertValue(DayTotals dayTotals, Integer mlStatus) {
        return null;
    }

    @Override
    protected boolean storeValue(DBDayTotals observation, SHNDataType dataType, DayTotals dayTotals) throws SQLException {
        // No value is range-checked, and each DayTotals field is copied unchanged.
        observation.setActiveEnergyBurntInKcal(dayTotals.getActiveEnergyBurnt());
        observation.setActiveMinutes(dayTotals.getActiveMinutes());
        observation.setAvgHeartRateInBPM(dayTotals.getAvgHeartRate());
        observation.setCadenceInSteps(dayTotals.getCadence());
        observation.setEnergyIntakeInKcal(dayTotals.getEnergyIntake());
        observation.setHeartRateZone1DurationInSeconds(dayTotals.getZone1Duration());
        observation.setHeartRateZone2DurationInSeconds(dayTotals.getZone2Duration());
        observation.setHeartRateZone3DurationInSeconds(dayTotals.getZone3Duration());
        observation.setHeartRateZone4DurationInSeconds(dayTotals.getZone4Duration());
        observation.setMaxHeartRateInBPM(dayTotals.getMaxHeartRate());
        observation.setMinHeartRateInBPM(dayTotals.getMinHeartRate());
        observation.setSedentaryMinutes(dayTotals.getSedentaryMinutes());
        observation.setTotalEnergyBurntInKcal(dayTotals.getTotalEnergyBurnt());
        observation.setWornDurationInMinutes(dayTotals.getWornDuration());

        // The extra rows take the observation's UTC timestamp, so that timestamp must already be
        // set when storeValue runs. State NEW is set explicitly on each row.
        DBSedentaryMinutes sedentaryMinutes = new DBSedentaryMinutes();
        sedentaryMinutes.setState(TimedObservation.ObservationState.NEW);
        sedentaryMinutes.setSource(dataSource);
        sedentaryMinutes.setUtcTimestamp(observation.getUtcTimestamp());
        sedentaryMinutes.setSedentaryMinutes(dayTotals.getSedentaryMinutes());
        // createOrUpdate goes through the inherited databaseHelper's DAO for this row type,
        // separately from the DBDayTotals observation.
        databaseHelper.getDao(DBSedentaryMinutes.class).createOrUpdate(sedentaryMinutes);

        DBActiveMinutes activeMinutes = new DBActiveMinutes();
        activeMinutes.setState(TimedObservation.ObservationState.NEW);
        activeMinutes.setSource(dataSource);
        activeMinutes.setUtcTimestamp(observation.getUtcTimestamp());
        activeMinutes.setActiveMinutes(dayTotals.getActiveMinutes());
        // An SQLException from either createOrUpdate propagates out of storeValue, and the true
        // below is then never returned.
        databaseHelper.getDao(DBActiveMinutes.class).createOrUpdate(activeMinutes);

        return true;
    }

    @Override
    protected DBDayTotals newObservation() {
        return new DBDayTotals();
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.DayTotalsMoonshine;
    }
}
