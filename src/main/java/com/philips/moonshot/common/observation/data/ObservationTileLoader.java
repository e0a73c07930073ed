/*
 * Loads one day's dashboard tile from the database, and fills the database from the server first
 * when that is needed.
 */
package com.philips.moonshot.common.observation.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.dependency_injection.qualifier.UnEncryptedSharedPref;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.HealthyRanges;
import com.philips.moonshot.data_model.dashboard.items.BodyFatItem;
import com.philips.moonshot.data_model.database.DBFetchStatus;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import timber.log.Timber;

/**
 * Builds one day's dashboard tile from the local database. When no fetch status exists for that
 * day and the network is up, it asks the observation loader to load the day and then reads the
 * database again.
 */
public class ObservationTileLoader {
    /**
     * Holder for the three query results. Its null and false defaults stay in place when a query
     * throws, and fetchFromDatabase replaces the nulls with empty values.
     */
    class PopulatedData {
        List<? extends TimedObservation> observations = null;
        DBTargets targets = null;
        boolean hasFetchStatus = false;
    }

    class ObservationResult {
        public DashboardTileBase observation;

        /**
         * False when the day has no fetch-status row, or when an earlier query threw before this
         * one was reached.
         */
        boolean hasFetchStatus;

        public ObservationResult(DashboardTileBase observation, boolean hasFetchStatus) {
            this.observation = observation;
            this.hasFetchStatus = hasFetchStatus;
        }
    }

    DatabaseHelper databaseHelper;
    ObservationRepository dataStore;
    ObservationLoader observationLoader;
    UserProfileRepository userManager;
    DeviceInfo deviceInfo;
    AuthTokenStore sessionInfo;
    SharedPreferences preferences;
    Gson gson;

    public ObservationTileLoader(DatabaseHelper databaseHelper, ObservationRepository dataStore,
                                ObservationLoader observationLoader, UserProfileRepository userManager,
                                DeviceInfo deviceInfo, AuthTokenStore sessionInfo,
                                @UnEncryptedSharedPref SharedPreferences preferences, Gson gson) {
        this.databaseHelper = databaseHelper;
        this.dataStore = dataStore;
        this.observationLoader = observationLoader;
        this.userManager = userManager;
        this.deviceInfo = deviceInfo;
        this.sessionInfo = sessionInfo;
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Returns the first targets row whose timestamp in column "0" lies between the day bounds, or
     * null when there is none.
     */
    private DBTargets queryTargets(Date startOfDay, Date endOfDay) throws SQLException {
        return databaseHelper.getDao(DBTargets.class).queryBuilder()
                .where()
                .between("0", startOfDay.getTime(), endOfDay.getTime())
                .queryForFirst();
    }

    /**
     * The repository first queries the observation's database class over the range, then filters
     * the rows again against the same bounds.
     */
    private List<? extends TimedObservation> queryObservations(Observation observation, Date startOfDay,
                                                               Date endOfDay) throws SQLException {
        List<? extends TimedObservation> fetchedObservations = dataStore.queryObservations(observation.getDatabaseRepresentationClass(),
                startOfDay.getTime(), endOfDay.getTime());
        return dataStore.filterObservations(fetchedObservations, startOfDay.getTime(), endOfDay.getTime());
    }


    private boolean hasFetchStatus(Date startOfDay, Date endOfDay) throws SQLException {
        List<DBFetchStatus> statuses = databaseHelper.getDao(DBFetchStatus.class).queryBuilder()
                .where()
                .between("0", startOfDay.getTime(), endOfDay.getTime())
                .query();
        // Any fetch-status row inside the day counts, no matter how many there are.
        return statuses.size() > 0;
    }

    /**
     * Nothing runs until subscription, and each subscription queries the database again. Queries
     * run in order targets, observations, fetch status. If one throws, the later fields keep their
     * defaults, so a tile is still emitted with empty data and hasFetchStatus false.
     */
    private Observable<ObservationResult> fetchFromDatabase(Observation observation, final Date date) {
        return Observable.create(subscriber -> {
            Date startOfDay = DateUtils.startOfDay(date);
            Date endOfDay = DateUtils.endOfDay(date);

            PopulatedData populated = new PopulatedData();
            try {
                populated.targets = queryTargets(startOfDay, endOfDay);
                populated.observations = queryObservations(observation, startOfDay, endOfDay);
                populated.hasFetchStatus = hasFetchStatus(startOfDay, endOfDay);
            } catch (SQLException e) {
                Timber.e(e, "Error during populating observation data");
            }
            if (populated.targets == null) {
                populated.targets = new DBTargets();
            }
            if (populated.observations == null) {
                populated.observations = new ArrayList<>();
            }

            // Healthy ranges come from shared preferences, where ObservationSaver stores them, and
            // are only set on the tile when present.
            HealthyRanges healthyRanges = HealthyRanges.load(preferences, gson);
            DashboardTileBase uiObservation = observation.produceUIObservation();
            uiObservation.setTarget(populated.targets);
            uiObservation.setWithDBObservations(populated.observations);
            if (healthyRanges != null) {
                uiObservation.setHealthyRanges(healthyRanges);
            }

            // Checks the subscription before each emit, so an unsubscribed caller gets neither the
            // value nor the completion.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(new ObservationResult(uiObservation, populated.hasFetchStatus));
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }

        });
    }

    public Observable<DashboardTileBase> loadObservation(Observation observation, Date date) {
        return loadObservation(observation, date, null);
    }

    /**
     * If the day has no fetch status and the network is connected, it asks the loader for a range
     * and reads the database again. The second read's fetch status is ignored, so one call
     * triggers at most one load. With no rangeFactory the range requested is just the day.
     * Otherwise the factory's range is requested along with the day's own bounds.
     */
    public Observable<DashboardTileBase> loadObservation(Observation observation, final Date date, RangeFactory rangeFactory) {
        Observable<DashboardTileBase> tileObservable = fetchFromDatabase(observation, date)
                .flatMap(observationResult -> {
                    // nothing fetched for this day yet: request it, then read the database again
                    if (!observationResult.hasFetchStatus && deviceInfo.isNetworkConnected()) {
                        DateRange originalDateRange = new DateRange(DateUtils.startOfDay(date), DateUtils.endOfDay(date));
                        DateRange dateRange = rangeFactory != null ? rangeFactory.createRange(date) : originalDateRange;
                        observationLoader.loadRange(dateRange, originalDateRange);
                        return fetchFromDatabase(observation, date).map(new Func1<ObservationResult, DashboardTileBase>() {
                            @Override
                            public DashboardTileBase call(ObservationResult result) {
                                return result.observation;
                            }
                        });
                    }
                    return Observable.just(observationResult.observation);
                });
        // For BODY_FAT the tile is zipped with the user's gender from the local profile. zip emits
        // only when both sources have emitted, so the tile waits for the gender value. The cast
        // assumes BODY_FAT produces a BodyFatItem.
        if (observation == Observation.BODY_FAT) {
            Observable<Gender> gender = userManager.getCommonValue(sessionInfo.getUserId(),
                    EnumSet.of(UserProfileRepository.FetchSource.LOCAL));
            return Observable.zip(tileObservable, gender, (dashboardTileBase, genderVal) -> {
                BodyFatItem bodyFat = (BodyFatItem) dashboardTileBase;
                bodyFat.setGender(genderVal);
                return bodyFat;
            });
        }
        return tileObservable;
    }
}
