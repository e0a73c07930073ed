/*
 * Reads observations of one stored type from the database through the injected DatabaseHelper and
 * narrows lists of them by time. queryObservations asks for rows in a window whose lower bound is
 * pulled back one day, sorted ascending, and leaves out the processed-by-server state. It then
 * keeps accumulated observations only on whole-day offsets from that lower bound.
 * filterObservations is a separate in-memory pass that keeps whatever each observation's own
 * isWithin check accepts.
 */
package com.philips.moonshot.data_model.repository;

import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.TimedObservation.ObservationState;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ObservationRepository {
    /**
     * Set from outside after construction; the query methods throw a NullPointerException if it is
     * still null.
     */
    DatabaseHelper dbHelper;

    public <T extends TimedObservation> List<T> queryObservations(Class<T> tClass, long from, long to) throws SQLException {
        // The bound is one day before from: from = 86,400,000 gives 0, so the query also returns
        // the preceding day's rows.
        long fromPlus24 = from - TimeUnit.DAYS.toMillis(1);
        List<T> queriedObservations = dbHelper.getDao(tClass).queryBuilder()
                .orderBy("0", true)
                .where()
                .ne("99", ObservationState.PROCESSED_BY_SERVER)
                .and()
                .between("0", fromPlus24, to)
                .query();
        List<T> validObservations = new ArrayList<>();
        for (T observation : queriedObservations) {
            if (ObservationState.ACCUMULATED.equals(observation.getState())) {
                // accumulated observations are kept only when they lie a whole number of days after the query start
                long timestamp = observation.getUtcTimestamp() - fromPlus24;
                // Example: with the lower bound at 0, an accumulated observation at 172,800,000 ms
                // (two days) is kept, while one at 172,800,001 is dropped.
                if (timestamp % TimeUnit.DAYS.toMillis(1) == 0) {
                    validObservations.add(observation);
                }
            } else {
                validObservations.add(observation);
            }
        }
        return validObservations;
    }

    public <T extends TimedObservation> List<T> filterObservations(List<T> observations, long from, long to) {
        List<T> filteredObservations = new ArrayList<>(observations);
        // Removal goes through a copy, so the caller's list is untouched, and through the
        // iterator, so there is no ConcurrentModificationException.
        for (Iterator<T> iterator = filteredObservations.iterator(); iterator.hasNext(); ) {
            if (!iterator.next().isWithin(from, to)) {
                iterator.remove();
            }
        }
        return filteredObservations;
    }
}
