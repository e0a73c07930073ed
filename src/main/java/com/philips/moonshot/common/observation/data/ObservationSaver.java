/*
 * Writes a dashboard response into the local database and marks earlier uploads as handled.
 * saveFetchedData parses each day key of the response in the user's time zone and hands that day's
 * targets map to saveDayData. saveDayData stores the day's targets, a fetch-status row for the
 * day, and one daily accumulated row per dashboard item. Healthy ranges go to shared preferences
 * through Gson. After all days are saved, markProcessed moves every row in state SENT_TO_SERVER
 * with a timestamp up to now to PROCESSED_BY_SERVER.
 */
package com.philips.moonshot.common.observation.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.philips.moonshot.common.dependency_injection.qualifier.UnEncryptedSharedPref;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.dashboard.model.response.DashboardResponse;
import com.philips.moonshot.data_model.converters.TargetsMap;
import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.HealthyRanges;
import com.philips.moonshot.data_model.converters.ObservationApplier;
import com.philips.moonshot.data_model.database.DBFetchStatus;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ObservationSaver {

    UserProfileRepository userManager;
    DatabaseHelper databaseHelper;
    SharedPreferences preferences;
    Gson gson;

    public ObservationSaver(UserProfileRepository userManager, DatabaseHelper databaseHelper,
                            @UnEncryptedSharedPref SharedPreferences preferences, Gson gson) {
        this.userManager = userManager;
        this.databaseHelper = databaseHelper;
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Blocks the calling thread on the first value from the local profile lookup, so it must not
     * run where blocking is forbidden. A day whose key fails to parse is logged and skipped, and
     * the other days are still saved. Healthy ranges are only written when the response carries
     * them. markProcessed runs last, whether or not any day was saved.
     */
    public void saveFetchedData(DashboardResponse dashboardResponse, String userId) {
        String timezone = userManager.getCountry(userId, EnumSet.of(UserProfileRepository.FetchSource.LOCAL)).toBlocking().first();
        // A null result falls back to the device zone; Java's TimeZone.getTimeZone maps an unknown
        // id to GMT rather than failing.
        TimeZone timeZone = timezone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timezone);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Day keys are read in yyyy-MM-dd form at midnight in the chosen zone, so the stored
        // millisecond timestamps mark that zone's start of day.
        format.setTimeZone(timeZone);
        for (Map.Entry<String, TargetsMap> targetsForDay : dashboardResponse.getTargetsByKey().entrySet()) {
            try {
                Date dayDate = format.parse(targetsForDay.getKey());
                saveDayData(dayDate, targetsForDay.getValue());
            } catch (ParseException e) {
                Timber.e(e, "Error parsing date");
            }
        }
        if (dashboardResponse.getHealthyRanges() != null) {
            HealthyRanges.save(dashboardResponse.getHealthyRanges(), preferences, gson);
        }
        markProcessed();
    }

    // Marks every observation sent to the server up to now as processed
    private void markProcessed() {
        // The cutoff is taken once, so every table is compared against the same instant.
        long now = new Date().getTime();
        try {
            // The per-table updates share one transaction, so an SQLException from any table rolls
            // back all of them and is then logged here.
            TransactionManager.callInTransaction(databaseHelper.getConnectionSource(), () -> {
                // Loops over every Observation value, so each one's database class gets the same
                // state change.
                for (Observation observation : Observation.values()) {
                    Dao dao = databaseHelper.getDao(observation.getDatabaseRepresentationClass());
                    UpdateBuilder builder = dao.updateBuilder();
                    builder.where().le("0", now).and().eq("99", TimedObservation.ObservationState.SENT_TO_SERVER);
                    builder.updateColumnValue("99", TimedObservation.ObservationState.PROCESSED_BY_SERVER);
                    builder.update();
                }
                return null;
            });
        } catch (SQLException e) {
            Timber.e(e, "Cannot update observations as processed");
        }
    }

    /**
     * Writes three kinds of rows for one day, each in its own try block, so a failure in one is
     * logged and does not stop the others.
     */
    private void saveDayData(Date dayDate, TargetsMap targets) {
        DBTargets dbTargets = targets.getTargets();
        if (dbTargets != null) {
            try {
                Dao dao = databaseHelper.getDao(dbTargets.getClass());
                // The targets row is keyed to the parsed start of the day before it is written.
                dbTargets.setUtcTimestamp(dayDate.getTime());
                dao.createOrUpdate(dbTargets);
            } catch (SQLException e) {
                Timber.e(e, "Cannot create or update target for observations day");
            }
        }
        try {
            DBFetchStatus fetchStatus = new DBFetchStatus();
            fetchStatus.setUtcTimestamp(dayDate.getTime());
            // The id is the current time in milliseconds, while the day itself goes in the UTC
            // timestamp field.
            fetchStatus.setId(new Date().getTime());
            Dao<DBFetchStatus, Long> dao = databaseHelper.getDao(DBFetchStatus.class);
            dao.createOrUpdate(fetchStatus);
        } catch (SQLException e) {
            Timber.e(e, "Cannot create or update fetch status for day");
        }
        // Each entry pairs an item, which makes an empty database row, with an applier that fills
        // in the values from the response.
        for (Map.Entry<DashboardItem, ObservationApplier> item : targets.entrySet()) {
            TimedObservation observation = item.getKey().produceDBObservation();
            observation.setState(TimedObservation.ObservationState.ACCUMULATED);
            // Each row covers one whole day: TimeUnit.DAYS.toSeconds(1) is 86400 seconds.
            observation.setDurationInSeconds((int) TimeUnit.DAYS.toSeconds(1));
            observation.setSource(TimedObservation.ObservationSource.ANDROID);
            observation.setUtcTimestamp(dayDate.getTime());
            try {
                Dao dao = databaseHelper.getDao(observation.getClass());
                if (observation.isAggregated()) {
                    // For aggregated rows the DAO is passed to onSchemaChange before the values
                    // are applied and the row is written.
                    observation.onSchemaChange(dao);
                }
                ObservationApplier valueApplier = item.getValue();
                valueApplier.apply(observation);
                // createOrUpdate updates the row when its id already exists and inserts it
                // otherwise.
                dao.createOrUpdate(observation);
            } catch (SQLException e) {
                Timber.e(e, "Cannot create or update observation for observations day");
            }

        }
    }
}
