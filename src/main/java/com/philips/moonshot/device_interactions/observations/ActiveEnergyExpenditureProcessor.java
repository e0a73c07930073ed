/*
 * Supplies the ObservationHandler hooks for active energy expenditure. newObservation gives an
 * empty DBActivityEnergyExpenditure, storeValue range-checks the reading and copies it in, and
 * getDataType names SHNDataType.ActiveEnergyExpenditure.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBActivityEnergyExpenditure;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnEnergyExpenditure;

public class ActiveEnergyExpenditureProcessor extends ObservationHandler<DBActivityEnergyExpenditure, ShnEnergyExpenditure> {
    public ActiveEnergyExpenditureProcessor(DatabaseHelper helper, TimedObservation.ObservationSource source) {
        super(helper, DBActivityEnergyExpenditure.class, source);
    }

    @Override
    protected Integer convertValue(ShnEnergyExpenditure dataTypeValue, Integer mlNutritionalStatus) {
        // No converted value is derived for this type, so null is returned for every input.
        return null;
    }

    @Override
    protected DBActivityEnergyExpenditure newObservation() {
        return new DBActivityEnergyExpenditure();
    }

    @Override
    protected boolean storeValue(DBActivityEnergyExpenditure observation, SHNDataType dataType, ShnEnergyExpenditure dataTypeValue) {
        double energy = dataTypeValue.getEnergyExpenditure();
        // Readings are accepted only in the inclusive range 0 to 40. For example, 40.0 passes, but
        // 40.1 or -0.5 return false before the observation is touched.
        if(energy < 0 || energy > 40 ){
            return false;
        }
        observation.setActivityEnergyExpenditure(energy);
        return true;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ActiveEnergyExpenditure;
    }
}
