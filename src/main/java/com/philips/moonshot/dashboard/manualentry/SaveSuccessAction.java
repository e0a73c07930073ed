/*
 * Success handler for the manual observation post. It marks the held row SENT_TO_SERVER and
 * updates it through the DAO that inserted it, ignoring the response value.
 */
package com.philips.moonshot.dashboard.manualentry;

import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.data_model.database.TimedObservation;
import timber.log.Timber;
import rx.functions.Action1;

import java.sql.SQLException;

final class SaveSuccessAction implements Action1 {
    private final TimedObservation dbObservation;
    private final Dao dao;

    private SaveSuccessAction(TimedObservation dbObservation, Dao dao) {
        this.dbObservation = dbObservation;
        this.dao = dao;
    }

    public static Action1 create(TimedObservation dbObservation, Dao dao) {
        return new SaveSuccessAction(dbObservation, dao);
    }

    @Override
    public void call(Object v) {
        // The state changes in memory first; if the update fails, only a log line records it and
        // the stored row keeps its old state.
        dbObservation.setState(TimedObservation.ObservationState.SENT_TO_SERVER);
        try {
            dao.update(dbObservation);
        } catch (SQLException e) {
            Timber.e(e, "Cannot set dbObservation(%s) as set", dbObservation.getClass().getSimpleName());
        }
    }
}
