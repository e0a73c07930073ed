/*
 * Turns energy expenditure readings from device records into DBEnergyExpenditure rows through
 * ObservationHandler's batch loop, and drops readings that fall outside a fixed range before they
 * reach the database.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBEnergyExpenditure;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnEnergyExpenditure;

public class EnergyExpenditureHandler extends ObservationHandler<DBEnergyExpenditure, ShnEnergyExpenditure> {
    public EnergyExpenditureHandler(DatabaseHelper databaseHelper, TimedObservation.ObservationSource observationSource) {
        super(databaseHelper, DBEnergyExpenditure.class, observationSource);
    }

    @Override
    protected DBEnergyExpenditure newObservation() {
        return new DBEnergyExpenditure();
    }

    @Override
    protected boolean storeValue(DBEnergyExpenditure observation, SHNDataType dataType, ShnEnergyExpenditure data) {
        double energyExpenditure = data.getEnergyExpenditure();
        // Both bounds are inclusive, so 0 and 40 are stored while -0.5 or 40.1 return false; the
        // base loop has already built the observation at that point but never calls createOrUpdate
        // for it.
        if (energyExpenditure < 0 || energyExpenditure > 40) {
            return false;
        }
        observation.setEnergyExpenditure(energyExpenditure);
        return true;
    }

    @Override
    protected Integer convertValue(ShnEnergyExpenditure data, Integer index) {
        // Returning null leaves the stored duration empty.
        return null;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.EnergyExpenditure;
    }
}
