/*
 * Records per-minute activity counts. newObservation makes an empty DBActivityCountPerMinute,
 * storeValue copies the count from ShnActivityCountPerMinute into it, and getDataType binds this
 * handler to SHNDataType.ActivityCountPerMinute.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBActivityCountPerMinute;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnActivityCountPerMinute;

public class ActivityCountPerMinuteProcessor extends ObservationHandler<DBActivityCountPerMinute, ShnActivityCountPerMinute> {
    public ActivityCountPerMinuteProcessor(DatabaseHelper helper, TimedObservation.ObservationSource source) {
        super(helper, DBActivityCountPerMinute.class, source);
    }

    @Override
    protected DBActivityCountPerMinute newObservation() {
        return new DBActivityCountPerMinute();
    }

    @Override
    protected boolean storeValue(DBActivityCountPerMinute observation, SHNDataType dataType, ShnActivityCountPerMinute dataTypeValue) {
        // The count is boxed as a Long for the row's setter. No bounds are checked, so every
        // reading is stored and true is returned.
        observation.setActivityCountPerMinute(Long.valueOf(dataTypeValue.getCount()));
        return true;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ActivityCountPerMinute;
    }

    @Override
    protected Integer convertValue(ShnActivityCountPerMinute dataTypeValue, Integer mlNutritionalStatus) {
        // No derived value exists for activity counts, so null is returned.
        return null;
    }
}
