/*
 * Stores meal entries from the device as DBEnergyIntakeMoonshine rows through ObservationHandler's
 * batch loop. For each entry it also writes a separate DBEnergyIntake row that holds only the
 * calories. That second row is created through its own DAO inside storeValue, so it is saved
 * before the base loop saves the meal row. A failure to save it is only logged and does not stop
 * the batch.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntakeMoonshine;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinepluginmoonshinelib.data.EnergyIntake;

import java.sql.SQLException;
import java.util.Calendar;

import timber.log.Timber;

public class EnergyIntakeMoonshineHandler extends ObservationHandler<DBEnergyIntakeMoonshine, EnergyIntake> {
    public EnergyIntakeMoonshineHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBEnergyIntakeMoonshine.class, observationSource);
    }

    @Override
    protected DBEnergyIntakeMoonshine newObservation() {
        return new DBEnergyIntakeMoonshine();
    }

    @Override
    protected boolean storeValue(DBEnergyIntakeMoonshine observation, SHNDataType dataType, EnergyIntake data) {
        observation.setCalorieIntake((double) data.getEnergyIntake());
        // Meal size and type are stored as enum ordinals, so reordering those enum constants would
        // change the meaning of rows already saved.
        observation.setMealSize(data.getMealSize().ordinal());
        observation.setMealType(data.getMealType().ordinal());
        saveIntake(data.getEnergyIntake());
        return true;
    }

    @Override
    protected Integer convertValue(EnergyIntake data, Integer index) {
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.EnergyIntakeMoonshine;
    }

    public void saveIntake(double calories) {
        DBEnergyIntake dbEnergyIntake = new DBEnergyIntake();
        dbEnergyIntake.setCalorieIntake(calories);
        // The extra row always gets the MOONSHINE source rather than the handler's configured
        // source, and it is marked SENT_TO_SERVER instead of NEW.
        dbEnergyIntake.setSource(TimedObservation.ObservationSource.MOONSHINE);
        dbEnergyIntake.setState(TimedObservation.ObservationState.SENT_TO_SERVER);
        // The extra row is stamped with the current clock time, not with the record's timestamp
        // that the meal row uses.
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        dbEnergyIntake.setUtcTimestamp(timeInMillis);
        try {
            databaseHelper.getDao(DBEnergyIntake.class).create(dbEnergyIntake);
        } catch (SQLException e) {
            Timber.e(e, "SQLException");
        }
    }
}
