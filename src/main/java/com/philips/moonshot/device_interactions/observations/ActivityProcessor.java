/*
 * Turns activity sessions into DBActivity rows for SHNDataType.ActivitySessionMoonshine.
 * storeValue moves the row's timestamp back by the session duration and maps the session type onto
 * DBActivity.ActivityType. It rejects sessions with no type, NotWorn and Sleep. convertValue
 * exposes the session duration.
 */
package com.philips.moonshot.device_interactions.observations;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBActivity;
import com.philips.pins.shinelib.datatypes.SHNActivityType;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinepluginmoonshinelib.data.ActivitySession;

public class ActivityProcessor extends ObservationHandler<DBActivity, ActivitySession> {

    public ActivityProcessor(DatabaseHelper helper, TimedObservation.ObservationSource source) {
        super(helper, DBActivity.class, source);
    }

    @Override
    protected Integer convertValue(ActivitySession dataTypeValue, Integer mlNutritionalStatus) {
        // The duration is narrowed to int, which drops any fraction or high bits.
        return (int)dataTypeValue.getDuration();
    }

    @Override
    protected DBActivity newObservation() {
        return new DBActivity();
    }

    @Override
    protected boolean storeValue(DBActivity observation, SHNDataType dataType, ActivitySession dataTypeValue) {
        SHNActivityType activityType = dataTypeValue.getType();
        // A missing type is rejected before the timestamp shift below, so such rows keep their
        // original timestamp.
        if (activityType == null) {
            return false;
        }

        // shift the timestamp back by the session duration
        observation.setUtcTimestamp(observation.getUtcTimestamp() - dataTypeValue.getDuration()*1000L);
        // The shift has already happened when this switch runs, so NotWorn and Sleep sessions
        // return false with a moved timestamp. With a timestamp of 1,000,000 and a duration of
        // 600, the row now reads 400,000, and the 1000L keeps that product in long arithmetic.
        switch (activityType) {
            case Unspecified:
                observation.setSource(DBActivity.ActivityType.UNSPECIFIED);
                return true;
            case Walk:
                observation.setSource(DBActivity.ActivityType.WALK);
                return true;
            case Run:
                observation.setSource(DBActivity.ActivityType.RUN);
                return true;
            case Cycle:
                observation.setSource(DBActivity.ActivityType.CYCLE);
                return true;
            case NotWorn:
            case Sleep:
                return false;
            // Any other type is accepted, and the activity source is left unset.
            default:
                return true;
        }
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ActivitySessionMoonshine;
    }
}
