/*
 * Maps ActiveMinutesData onto DBActiveMinutes rows. newObservation creates the empty row,
 * storeValue copies the minute count in, and getDataType ties this handler to
 * SHNDataType.ActiveMinutes.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBActiveMinutes;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinepluginmoonshinelib.data.ActiveMinutesData;

public class ActiveMinutesProcessor extends ObservationHandler<DBActiveMinutes, ActiveMinutesData> {

    public ActiveMinutesProcessor(DatabaseHelper helper, TimedObservation.ObservationSource source) {
        super(helper, DBActiveMinutes.class, source);
    }

    @Override
    protected DBActiveMinutes newObservation() {
        return new DBActiveMinutes();
    }

    @Override
    protected boolean storeValue(DBActiveMinutes observation, SHNDataType dataType, ActiveMinutesData dataTypeValue) {
        // No range check is made, so every reading is copied and true is returned.
        observation.setActiveMinutes(dataTypeValue.getMinutes());
        return true;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ActiveMinutes;
    }

    @Override
    protected Integer convertValue(ActiveMinutesData dataTypeValue, Integer mlNutritionalStatus) {
        // Nothing is derived for this type, so null is returned for every input.
        return null;
    }
}
