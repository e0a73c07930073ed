/*
 * Runs one background sync per start request: it optionally waits for paired wearables to finish
 * their own sync, uploads unsent observations and sleep blobs, refreshes the seven-day dashboard,
 * tidies energy intakes and, when needed, downloads logged and favourite meals into the local
 * database. Each network call runs through SynchronousRunner, whose callbacks finish with
 * done.complete(), so the steps run one after another on the worker thread. Progress and final
 * results go to syncStatus, always stamped with the syncStartTime of the current run. An auth
 * listener aborts the run on any login change, and it is registered and removed with the service's
 * lifecycle.
 */
package com.philips.moonshot.sync;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.squareup.otto.Bus;
import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.auth.sync.NestedEntryMap;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.dashboard.loader.DailyObservationRequest;
import com.philips.moonshot.dashboard.model.ObservationSet;
import com.philips.moonshot.dashboard.model.response.DashboardResponse;
import com.philips.moonshot.data_model.DataModelStub;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.NutritionFacts;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;
import com.philips.moonshot.data_model.database.observations.DBSleepBlob;
import com.philips.moonshot.data_model.server.ObservationRecord;
import com.philips.moonshot.data_model.server.ObservationType;
import com.philips.moonshot.device_interactions.SyncStateNotifier;
import com.philips.moonshot.diagnostics.DeviceDiagnostics;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.api.GetMealTemplatesRequest;
import com.philips.moonshot.food_logging.api.GetMealsRequest;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.food_logging.entries.DayLog;
import com.philips.moonshot.food_logging.entries.FoodEntry;
import com.philips.moonshot.food_logging.entries.MealLog;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.request.ObservationRequest;
import com.philips.moonshot.sync.request.InvalidRecordsResponse;
import com.philips.moonshot.sync.request.SleepDataRequest;
import com.philips.pins.shinelib.SHNResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class FullSyncService extends IntentService{

    RequestExecutor backendClient;
    APIErrorMapper errorReporter;
    SyncStateNotifier deviceSyncManager;
    DeviceDiagnostics deviceDiagnostics;
    SyncStateHolder syncStatus;
    DatabaseHelper databaseHelper;
    Bus eventBus;
    Gson gson;
    AuthTokenStore session;
    @DefaultSharedPref
    SharedPreferences defaultPrefs;
    PairedDevicesManager productRegistry;
    DeviceInfo deviceInfo;
    Clock timeUtils;
    FoodSearchParams foodLogRequestFactory;
    MealRepository mealRepository;

    private static boolean syncRunning = false;
    /**
     * Set at the start of each handled intent and passed with every state update, so all updates
     * from one run share the same start time.
     */
    long syncStartTime = 0;
    /**
     * Fires on any auth change without checking loggedIn; it reports IDLE with SHNAborted and
     * stops the service.
     */
    private final AuthTokenStore.AuthListener networkListener = loggedIn -> {
        syncStatus.updateState(SyncStateHolder.SyncState.IDLE, -1, syncStartTime, SHNResult.SHNAborted);
        stopSelf();
    };


    public FullSyncService(){
        super("MooncoreSyncService");
    }

    /**
     * Starts a plain sync; meals are fetched only when the meal-update preference asks for it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FullSyncService.class);
        context.startService(intent);
    }

    /**
     * Same as start but sets UPGRADE_FETCH, which makes onHandleIntent fetch meals and favourites
     * after the sync whatever the preference says.
     */
    public static void startUpgradeFetch(Context context) {
        Intent intent = new Intent(context, FullSyncService.class);
        intent.putExtra("UPGRADE_FETCH", true);
        context.startService(intent);
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Injection must come first: every field used below, and in the handlers, is null until
        // the dagger component fills it.
        MoonshotApp.daggerComponent.inject(this);
        backendClient.startSpiceManager(this);
        // Paired with removeAuthListener in onDestroy, so the listener only lives as long as the
        // service.
        session.addAuthListener(networkListener);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        backendClient.stopSpiceManager();
        session.removeAuthListener(networkListener);
    }

    @Override
    protected void onHandleIntent(Intent intent){
        // Not being logged in skips the whole run, so no state update is sent for this intent.
        if(!session.isLoggedIn()) return;
        syncStartTime = System.currentTimeMillis();
        runSync();
        // With UPGRADE_FETCH the meals may be fetched a second time if runSync already fetched
        // them because of the preference.
        if (intent.getBooleanExtra("UPGRADE_FETCH", false)) {
            try {
                fetchMeals();
                fetchFavouriteMeals();
            } catch (InterruptedException e) {
                Timber.e(e.getMessage());
            }
        }
    }

    /**
     * Runs one sync over a seven-day window and always reports a final state. Example: at 15:00 on
     * day D, from is 00:00 of D-6 and to is 15:00 of D, so today plus six full days are covered.
     */
    private void runSync()
    {
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "syncStart");
        Calendar calendar = Calendar.getInstance();
        Date to = calendar.getTime();
        calendar.add(Calendar.DATE, -6);
        Date from = DateUtils.startOfDay(calendar.getTime());

        SyncStateHolder.SyncState state = SyncStateHolder.SyncState.IDLE;
        SHNResult error = SHNResult.SHNOk;
        try {
            // The wearable step happens only when a local device of either kind is paired;
            // otherwise the run goes straight to the network steps.
            if (productRegistry.hasLocalDevice(DeviceKind.MOONSHINE) || productRegistry.hasLocalDevice(DeviceKind.MOONLIGHT)) {
                error = waitForDevices();

                // A failed device sync skips every backend step, but the finally block still
                // reports IDLE with that error.
                if (error != SHNResult.SHNOk) {
                    return;
                }
            }
            if (deviceInfo.isNetworkConnected()) {
                // Returns true when at least one package or sleep batch was attempted, whether or
                // not it succeeded, which is what triggers the diagnostics upload.
                if (sendPendingObservations()) {
                    deviceDiagnostics.sendDiagnostics("2.2.4", 113);

                    Thread.sleep(1000L);

                }


                sendObservations(from, to);
                updateEnergyIntakes();
                // The preference defaults to true, so the first run fetches meals;
                // saveFetchedMeals sets it to false once the fetched day logs are stored.
                if(defaultPrefs.getBoolean("PREF_KEY_MEAL_UPDATED_REQUIRED", true)){
                    fetchMeals();
                    fetchFavouriteMeals();
                }

            }
        }
        catch (Exception e) {
            // InterruptedException can come from Thread.sleep or the synchronous waits; other
            // exceptions are only logged, and any step after the failing one is skipped.
            if(e instanceof InterruptedException){
                Timber.e(e, "Mooncore synchronization was interrupted");
            }else{
                Timber.e(e.getMessage());
            }
        } finally {
            // Runs on every exit path, including the early return and exceptions, so listeners
            // always get a final IDLE with the error value from waitForDevices or SHNOk.
            syncStatus.updateState(state, -1, syncStartTime, error);
        }
    }

    /**
     * Requests the dashboard observations for the window and caches the response; on success the
     * DataModelStub event tells subscribers to reload.
     */
    private void sendObservations(Date from, Date to) {
        syncStatus.updateState(SyncStateHolder.SyncState.SYNCING_BACKEND, -1, syncStartTime, SHNResult.SHNOk);
        syncStatus.updateState(SyncStateHolder.SyncState.REFRESHING_LOCAL_DATA, -1, syncStartTime, SHNResult.SHNOk);
        // Skipped during logout so no request is issued for a session that is going away.
        if(session.isLoggedIn() && !session.isLoggingOut()){
            ObservationSet unsentObservationSet = new ObservationSet(session.getUserId(), from, to);
            DailyObservationRequest request = new DailyObservationRequest(unsentObservationSet);
            SynchronousRunner.runSynchronously(done -> backendClient.executeAndCache(request, new ApiCallback<DashboardResponse>() {
                @Override
                public void onSuccess(DashboardResponse response, boolean cached) {
                    AnalyticsTracker.trackEvent("sendData", "specialEvents", "syncComplete");
                    eventBus.post(new DataModelStub());
                    done.complete();
                }

                @Override
                public void onFailure(Exception e) {
                    AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                    AnalyticsTracker.trackEvent("sendData", "specialEvents", "syncUncomplete");
                    // Both callbacks complete done, so a failed request still frees the sync
                    // thread.
                    done.complete();
                }
            }));
        }else{
            Timber.i("User is logging out Not sending data");
        }
    }

    /**
     * Starts a device sync and blocks until the device manager reports IDLE, then returns the
     * result that came with that IDLE state.
     */
    private SHNResult waitForDevices() {
        syncStatus.updateState(SyncStateHolder.SyncState.LOOKING_FOR_DEVICES, -1, syncStartTime, SHNResult.SHNOk);
        final AtomicReference<SHNResult> result = new AtomicReference<>(SHNResult.SHNOk);
        SynchronousRunner.runSynchronously(done -> {
            SyncStateNotifier.SyncStateListener listener = new SyncStateNotifier.SyncStateListener() {
                @Override
                public void onStateChanged(SyncStateNotifier.SyncState deviceState, float progress, SHNResult syncResult) {
                    switch (deviceState) {
                        case IDLE:
                            // The listener removes itself on IDLE so later device syncs do not
                            // write into this finished run's result or call done again.
                            deviceSyncManager.removeListener(this);
                            result.set(syncResult);
                            done.complete();
                            break;
                        case SYNCING:
                            // Zero progress is not forwarded, so the UI stays on
                            // LOOKING_FOR_DEVICES until real progress comes in.
                            if (progress > 0.0F) {
                                syncStatus.updateState(SyncStateHolder.SyncState.SYNCING, progress, syncStartTime, syncResult);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            deviceSyncManager.addListener(listener);
            // The listener is added before startSync, so an IDLE reported right after starting is
            // still caught.
            deviceSyncManager.startSync(this);
        });

        return result.get();
    }

    /**
     * Uploads every NEW observation package and then the NEW sleep blobs for all sources,
     * reporting progress as sentSyncables over the total number of packages plus blobs.
     */
    private boolean sendPendingObservations() {
        syncStatus.updateState(SyncStateHolder.SyncState.SYNCING_BACKEND, -1, syncStartTime, SHNResult.SHNOk);
        boolean observationsSynced = false;

        final List<NestedEntryMap> maps = new ArrayList<>();
        final List<DBSleepBlob> blobs = new ArrayList<>();


        // All observation packages are collected first, then all sleep blobs, so packages for
        // every source go up before any sleep data.
        for(TimedObservation.ObservationSource observationSource : TimedObservation.ObservationSource.values())
        {
            maps.addAll(collectUnsentPackages(observationSource));
        }

        for(TimedObservation.ObservationSource observationSource : TimedObservation.ObservationSource.values())
        {
            blobs.addAll(getUnsentSleepBlobs(observationSource));
        }

        int sentSyncables = 0;
        for (NestedEntryMap map : maps) {

            // Progress is reported before each upload. Example: with 3 maps and 2 blobs the values
            // are 0, 0.2, 0.4, then the blob batches continue from 0.6.
            syncStatus.updateState(SyncStateHolder.SyncState.SYNCING_BACKEND, sentSyncables / (float)(maps.size() + blobs.size()), syncStartTime, SHNResult.SHNOk);
            SynchronousRunner.runSynchronously(done -> backendClient.executeWithCacheFlag(new ObservationRequest(session.getUserId(), map),
                    new ApiCallback<InvalidRecordsResponse>() {
                @Override
                public void onFailure(Exception e) {
                    AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                    done.complete();
                }

                @Override
                public void onSuccess(InvalidRecordsResponse response, boolean cached) {
                    markUploadedEntries(map, response);
                    markPackagesAsSent(map);
                    done.complete();
                }
            }, true));
            // Counted whether the request succeeded or failed; a failed package keeps its NEW
            // state and is collected again next run.
            ++sentSyncables;
        }
        //sending sleep as byte-buffer, don't split batches more than 5(FIVE) MB payload
        int accumulateSize = 0;
        // Blobs are gathered in order into a batch until the next one would go over the limit, and
        // the current batch is sent first. Example with blobs of 3, 3 and 1 MB: the second blob
        // would make 6 MB, so [3] is sent alone, then [3, 1] (4 MB) is sent when the last blob is
        // added.
        ArrayList sleepBatch = new ArrayList<DBSleepBlob>();
        for(int index = 0; index<blobs.size(); index++) {
            DBSleepBlob sleepBlob =  blobs.get(index);
            Timber.d( "sleep blob with timestamp %s", sleepBlob.getUtcTimestamp() );
            if (sleepBlob.getSleepBlob().length + accumulateSize > 1024 * 1024 * 5)
            {
                sendSleepBlobBatch(sleepBatch, accumulateSize);
                syncStatus.updateState(SyncStateHolder.SyncState.SYNCING_BACKEND, sentSyncables / (float)(maps.size() + blobs.size()), syncStartTime, SHNResult.SHNOk);
                sentSyncables += sleepBatch.size();
                accumulateSize = 0;
            }
            // The last blob is always added and its batch sent at once, then the loop ends, so no
            // batch is left unsent.
            if (index != blobs.size() - 1)
            {
                accumulateSize = accumulateSize + sleepBlob.getSleepBlob().length;
                sleepBatch.add(sleepBlob);
            }
            else
            {
                accumulateSize = accumulateSize + sleepBlob.getSleepBlob().length;
                sleepBatch.add(sleepBlob);
                sendSleepBlobBatch(sleepBatch, accumulateSize);
                syncStatus.updateState(SyncStateHolder.SyncState.SYNCING_BACKEND, sentSyncables / (float)(maps.size() + blobs.size()), syncStartTime, SHNResult.SHNOk);
                sentSyncables += sleepBatch.size();
                break;
            }
        }



        Timber.e("Sending sleep observations to server completed");

        Timber.e("Sending logged fud to server started");
        int totalSyncables = maps.size() + blobs.size();
        Timber.e("Sending logged fud to server completed");
        // Equal to sentSyncables > 0, so it is true when anything was tried, not only when an
        // upload succeeded.
        observationsSynced |= sentSyncables > 0;
        return observationsSynced;
    }

    /**
     * The server returns invalid records nested by category, then type, then entry id; each named
     * record has its observation cleared.
     */
    private void markUploadedEntries(NestedEntryMap map, InvalidRecordsResponse response) {
        for (Map.Entry<String, HashMap<String, List<String>>> category : response.getInvalidRecords().entrySet()) {
            for (Map.Entry<String, List<String>> type : category.getValue().entrySet()) {
                for (String entryId : type.getValue()) {
                    markUploadedEntry(category.getKey(), type.getKey(), entryId, map);
                }
            }
        }
    }

    /**
     * Ids missing at any level are skipped, so unknown categories, types or ids in the response do
     * nothing.
     */
    private void markUploadedEntry(String category, String type, String entryId, NestedEntryMap map) {
        NestedEntryMap.MonthEntries categoryMap = map.get(category);
        if (categoryMap != null) {
            NestedEntryMap.DayEntries records = categoryMap.get(type);
            if (records != null) {
                ObservationRecord record = records.get(entryId);
                if (record != null) {
                    record.clearObservation();
                }
            }
        }
    }

    /**
     * Sets every observation still attached to the package to SENT_TO_SERVER in one transaction;
     * records cleared by markUploadedEntry are skipped, stay NEW in the database and are sent
     * again next run.
     */
    private void markPackagesAsSent(NestedEntryMap map) {
        try {
            // If any update throws, the ORMLite transaction rolls back and no record of this
            // package is marked sent.
            TransactionManager.callInTransaction(databaseHelper.getConnectionSource(), () -> {
                for (NestedEntryMap.MonthEntries categoryMap : map.values()) {
                    for (NestedEntryMap.DayEntries records : categoryMap.values()) {
                        for (ObservationRecord record : records.values()) {
                            TimedObservation observation = record.getObservation();
                            if (observation != null) {
                                Dao dao = databaseHelper.getDao(observation.getClass());
                                observation.setState(TimedObservation.ObservationState.SENT_TO_SERVER);
                                dao.update(observation);
                            }
                        }
                    }
                }
                return null;
            });
        } catch (SQLException e) {
            Timber.e(e, "Cannot mark packages as sent");
        }
    }

    /**
     * Builds one NestedEntryMap per UTC day for this source, holding every NEW record of every
     * observation type recorded that day.
     */
    private List<NestedEntryMap> collectUnsentPackages(TimedObservation.ObservationSource observationSource) {
        List<NestedEntryMap> maps = new ArrayList<>();
        Map<Date, NestedEntryMap> entryMaps = new TreeMap<>();

        // Duplicates for flagged types are removed before the query pass below, so deleted rows
        // never enter a package.
        for (ObservationType type : ObservationType.values()) {
            try {
                Dao dao = databaseHelper.getDao(type.getObservationClass());
                if (type.createRecord().isFlagged()) {
                    deleteRedundantDayObservations(dao, observationSource);
                }
            } catch (SQLException e) {
                Timber.e(e, "error in init for Dao");
            }
        }

        // A SQLException for one type is logged and only that type is skipped; the other types
        // still make it into the packages.
        for (ObservationType type : ObservationType.values()) {
            try {
                List<? extends TimedObservation> observations = null;
                // Energy intake rows are further limited to the MDS destination; MNS rows are
                // handled by updateEnergyIntakes instead.
                if (type.name().equals(ObservationType.ENERGY_INTAKE.name())){
                    observations = databaseHelper.getDao(type.getObservationClass()).queryBuilder().
                            where().eq("97", observationSource).and().
                            eq("99", TimedObservation.ObservationState.NEW).and().
                            eq("2", DBEnergyIntake.DestinationType.MDS).query();
                } else {
                    observations = databaseHelper.getDao(type.getObservationClass()).queryBuilder().
                            where().eq("97", observationSource).and().
                            eq("99", TimedObservation.ObservationState.NEW).query();
                }

                for (TimedObservation observation : observations) {
                    // Records are keyed by the start of their UTC day; the TreeMap keeps the days
                    // in ascending order, so packages come out oldest day first.
                    Date from = DateUtils.startOfDayUtc(new Date(observation.getUtcTimestamp()));
                    NestedEntryMap map = entryMaps.get(from);
                    if (map == null) {
                        map = new NestedEntryMap(observationSource);
                        entryMaps.put(from, map);
                    }
                    ObservationRecord record = type.createRecord();
                    record.updateFrom(observation);
                    map.addEntry(type.getLabel(), record);
                }
            } catch (SQLException e) {
                Timber.e(e, "Cannot get database record for observation");
            }
        }
        maps.addAll(entryMaps.values());
        return maps;
    }

    /**
     * For one flagged type and source, keeps only one NEW record per UTC day, from the oldest
     * record's day up to the newest record's day.
     */
    private void deleteRedundantDayObservations(Dao<? extends TimedObservation, ?> dao, TimedObservation.ObservationSource observationSource) {
        try {
            // Sorted descending on the same column that is later compared with the day bounds in
            // milliseconds, so index 0 is the latest record and the last index the earliest.
            List<? extends TimedObservation> observations = dao.queryBuilder().orderBy("0", false).
                    where().eq("97", observationSource).and().
                    eq("99", TimedObservation.ObservationState.NEW).query();

            // With zero or one NEW record there is nothing to deduplicate.
            if (observations.size() > 1) {
                TimedObservation newest = observations.get(0);
                TimedObservation oldest = observations.get(observations.size() - 1);
                Date iteratorStart = DateUtils.startOfDayUtc(new Date(oldest.getUtcTimestamp()));
                Date iteratorEnd = DateUtils.endOfDayUtc(new Date(oldest.getUtcTimestamp()));

                // Walks one UTC day at a time while the day starts before the newest timestamp, so
                // the newest record's own day is included.
                while (newest.getUtcTimestamp() > iteratorStart.getTime()) {
                    List dayObservations = dao.queryBuilder().orderBy("0", false).
                            where().eq("97", observationSource).and().
                            eq("99", TimedObservation.ObservationState.NEW).and().
                            ge("0", iteratorStart.getTime()).and().
                            lt("0", iteratorEnd.getTime()).query();

                    // The day list is also descending, so the first entry is kept. Example: NEW
                    // records at 08:00 and 20:00 on the same day leave only the 20:00 one.
                    if (dayObservations.size() > 1) {
                        TimedObservation example = newest;
                        databaseHelper.getDao(example.getClass()).delete(dayObservations.subList(1, dayObservations.size()));
                    }

                    // Both bounds move by exactly 24 hours, keeping the half-open range [start,
                    // end) over one UTC day.
                    iteratorStart = new Date(iteratorStart.getTime() + TimeUnit.DAYS.toMillis(1));
                    iteratorEnd = new Date(iteratorEnd.getTime() + TimeUnit.DAYS.toMillis(1));
                }
            }
        } catch (SQLException e) {
            Timber.e(e, "error deleting redundant day observations");
        }
    }

    /**
     * Returns this source's NEW sleep blobs in ascending order, or an empty list if the query
     * fails, so callers never get null.
     */
    private List<DBSleepBlob> getUnsentSleepBlobs(TimedObservation.ObservationSource observationSource) {
        List<DBSleepBlob> blobs = new ArrayList<>();
        try {
            List<DBSleepBlob> query = databaseHelper.getDao(DBSleepBlob.class).queryBuilder().orderBy("0", true).
                    where().eq("97", observationSource).and().
                    eq("99", TimedObservation.ObservationState.NEW).query();
            blobs = query;
        } catch (SQLException e) {
            Timber.e(e, "could not get sleep blobs from database");
        }
        return blobs;
    }

    /**
     * Deletes the given rows in transactions of at most 500 rows, so a very large list does not
     * run as one huge transaction.
     */
    void deleteSleepBlobs(final ArrayList<DBSleepBlob> sleepBlobs) {
        try {
            final int itemCount = sleepBlobs.size();
            final int TRANSACTION_SIZE = 500;
            // Example with 1200 rows: the ranges are 0–500, 500–1000 and 1000–1200; an empty list
            // runs no transaction.
            for (int itemsProcessed = 0; itemsProcessed < itemCount; itemsProcessed += Math.min(itemCount, TRANSACTION_SIZE)) {
                int remainingItemCount = itemCount - itemsProcessed;
                int transactionSize = Math.min(remainingItemCount, TRANSACTION_SIZE);
                final int start = itemsProcessed;
                final int end = itemsProcessed + transactionSize;
                TransactionManager.callInTransaction(databaseHelper.getConnectionSource(), () -> {
                    databaseHelper.getDao(DBSleepBlob.class).delete(sleepBlobs.subList(start, end));
                    return null;
                });
            }
        } catch (final SQLException e) {
            Timber.e(e, "Cannot delete sleep blob");
        }
    }

    /**
     * Joins the batch into one buffer of exactly byteSum bytes, in list order, and uploads it as a
     * single request.
     */
    private void sendSleepBlobBatch(ArrayList<DBSleepBlob> blobs, int byteSum) {
        // byteSum must equal the sum of the blob lengths; a larger total would make put overflow
        // the buffer.
        ByteBuffer byteBuffer = ByteBuffer.allocate(byteSum);
        for(DBSleepBlob sleepBlob : blobs){
            byteBuffer.put(sleepBlob.getSleepBlob());
        }

        SynchronousRunner.runSynchronously(done -> backendClient.executeWithoutCache(
                new SleepDataRequest(session.getUserId(), byteBuffer.array()),
                new SleepBlobUploadCallback(this, blobs, done)));
        // The callback holds this same list and deletes its rows, so it is cleared only after the
        // synchronous upload call; the cleared list is then reused for the next batch.
        blobs.clear();
    }

    /**
     * Appends the raw blob bytes and a readable size and timestamp line per blob to two files in
     * the app's external "sleep" folder, named by today's UTC day start and the suffix.
     */
    void copySleepBlobsToSdCard(ArrayList<DBSleepBlob> blobs, String timeSuffix)
    {
        Timber.d("copying sleep blob to sd card");
        File sleepFolder = getExternalFilesDir("sleep");
        File sleepBlob = new File(sleepFolder, DateUtils.startOfDayUtc(new Date()).getTime() + "_" + timeSuffix+ ".bin");
        File sleepTimestamp = new File(sleepFolder, DateUtils.startOfDayUtc(new Date()).getTime() + "_timestamp" + timeSuffix+ ".txt");

        FileOutputStream stream = null;
        try
        {
            // Files are opened in append mode, so repeated calls on the same day and with the same
            // suffix add to one file.
            stream = new FileOutputStream(sleepBlob, true);
            for (DBSleepBlob blob : blobs)
            {
                Timber.e( "saving blobs with timestamp %s", blob.readBlobLong() );
                stream.write(blob.getSleepBlob());
            }
        }
        catch (Exception e)
        {
            Timber.e(e, "Error writing to file");
        }
        finally
        {
            try
            {
                if (stream != null)
                {
                    stream.close();
                }
            }
            catch (IOException e)
            {
                Timber.e(e, "close exception");
            }
        }

        FileOutputStream writeSleepTimetamp = null;
        try
        {
            writeSleepTimetamp = new FileOutputStream(sleepTimestamp, true);
            for (DBSleepBlob blob : blobs)
            {
                // The value from readBlobLong is multiplied by 1000 before it is turned into a
                // Date, so it is read as seconds.
                String line = "Size " + blob.getSleepBlob().length + " timestamp: " + blob.readBlobLong() + " " + new Date(blob.readBlobLong() * 1000).toString() + "\n";
                writeSleepTimetamp.write(line.getBytes());
            }
        }
        catch (FileNotFoundException e)
        {
            Timber.e(e, "Error writing to file file not found");
        }
        catch (IOException e)
        {
            Timber.e(e, "Error writing to file IO exception");
        }
        finally
        {
            try
            {
                if (writeSleepTimetamp != null)
                {
                    writeSleepTimetamp.close();
                }
            }
            catch (IOException e)
            {
                Timber.e(e, "close exception");
            }
        }
    }

    /**
     * Removes every energy intake from the MOONSHINE source, marks every MNS intake as processed
     * by the server, then tells the UI to refresh.
     */
    private void updateEnergyIntakes() {
        try {
            Dao energyIntakeDao = databaseHelper.getDao(DBEnergyIntake.class);
            DeleteBuilder deleteBuilder = energyIntakeDao.deleteBuilder();
            deleteBuilder.where().eq("97", TimedObservation.ObservationSource.MOONSHINE);
            deleteBuilder.delete();

            // This query runs after the delete, so only MNS rows that are left are updated.
            List<DBEnergyIntake> energyIntakes = energyIntakeDao.queryBuilder().where().eq("2", DBEnergyIntake.DestinationType.MNS).query();

            for (DBEnergyIntake e : energyIntakes) {
                e.setState(TimedObservation.ObservationState.PROCESSED_BY_SERVER);
                energyIntakeDao.update(e);
            }
            // Sent only if all database steps succeed; the bus event below is posted even after a
            // SQLException.
            LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(new Intent("com.philips.moonshot.updateUI"));
        } catch (SQLException e) {
            Timber.e(e, "Energy Intake update failed");
        }
        // notify the dashboard on the main thread
        new Handler(Looper.getMainLooper()).post(() -> eventBus.post(new DataModelStub()));
    }

    /**
     * Requests logged meals from the start of the day six days ago up to yesterday's date, for
     * every meal category, and waits for MealLogFetchCallback to finish.
     */
    private void fetchMeals() {
        Calendar calendar = Calendar.getInstance();
        // dateTo is yesterday, so today's meals are not part of the request.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date date = calendar.getTime();

        String dateTo = DateFormatter.DATE.format(date);

        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -6);
        date = DateUtils.startOfDay(calendar.getTime());
        String dateFrom = DateFormatter.DATE.format(date);

        // Joins all MealType names in lower case with commas, with no trailing comma: the counter
        // i skips the comma after the last value.
        StringBuilder categories = new StringBuilder();
        int i = 1;
        MealType[] values = MealType.values();
        for (MealType type : values) {
            categories.append(type.toString().toLowerCase());
            if (i != values.length) {
                categories.append(",");
            }
            i++;
        }
        Map requestParams = foodLogRequestFactory.buildFoodLogParams(dateFrom, dateTo, categories.toString());
        SynchronousRunner.runSynchronously(done -> backendClient.executeWithoutCache(
                new GetMealsRequest(session.getUserId(), requestParams),
                new MealLogFetchCallback(this, done)));
    }

    /**
     * Stores each fetched day log as a meal with its parts and foods, then clears the meal-update
     * flag.
     */
    public void saveFetchedMeals(List<DayLog> dayLogs) {
        for (DayLog dayLog : dayLogs) {
            Date date;
            // The category must match a MealType name once upper-cased; any other value makes
            // valueOf throw and stops the loop before the flag is cleared.
            MealType mealType = MealType.valueOf(dayLog.getCategory().toUpperCase());
            date = DateFormatter.DATE.parse(dayLog.getDate());
            // Blocks for the meal so its id is known before parts and foods are linked to it.
            Meal meal = mealRepository.getOrCreateMeal(mealType, date, SyncableEntry.SyncState.FETCHED_FROM_SERVER, dayLog.getServerId()).toBlocking().first();
            for (FoodEntry foodEntry : dayLog.getEntries()) {
                MealPart mealPart = new MealPart();
                mealPart.setServingMultiplier(foodEntry.getAmount());
                mealPart.setServing(foodEntry.getServing());
                mealPart.setMeal(meal);
                Food food = new Food();
                food.setMeal(meal);
                food.setId(foodEntry.getId());
                food.setName(foodEntry.getName());
                // Each part is saved and linked to the meal before the food is logged, since
                // logFood is given mealPart.getId().
                mealRepository.saveMealPart(mealPart)
                        .flatMap((MealPart savedPart) -> mealRepository.linkMealPartToMeal(meal.getId(), savedPart.getId()))
                        .toBlocking().first();
                mealRepository.logFood(food, foodEntry.getServing(), mealPart.getId())
                        .flatMap(loggedFood -> mealRepository.linkFoodToMeal(meal.getId(), food.getId()))
                        .toBlocking().first();
            }
        }
        // Reached only when every day log was stored, so a failure leaves the flag set and the
        // next sync fetches again.
        defaultPrefs.edit().putBoolean("PREF_KEY_MEAL_UPDATED_REQUIRED", false).apply();
    }

    /**
     * Requests favourite meal templates for every meal category and waits for
     * FavouriteMealsFetchCallback to finish.
     */
    public void fetchFavouriteMeals() throws InterruptedException {
        StringBuilder categories = new StringBuilder();
        int i = 1;
        MealType[] values = MealType.values();
        for (MealType type : values) {
            categories.append(type.toString().toLowerCase());
            if (i != values.length) {
                categories.append(",");
            }
            i++;
        }
        Map requestParams = new HashMap<>();
        requestParams.put("categories", categories);
        SynchronousRunner.runSynchronously(done -> backendClient.executeWithoutCache(
                new GetMealTemplatesRequest(session.getUserId(), requestParams),
                new FavouriteMealsFetchCallback(this, done)));
    }

    /**
     * Adds each server favourite whose name is not yet stored locally, together with its meal
     * parts, foods, per-unit nutrition facts and new servings.
     */
    public void saveFavouriteMeals(List<MealLog> mealLogList) {
        for (MealLog meal : mealLogList) {
            try {
                Dao<FavouriteMeal, Integer> dao = databaseHelper.getDao(FavouriteMeal.class);
                List<FavouriteMeal> favouriteMealList = dao.queryForEq("2", meal.getName());
                // isPresent is 1 only when the query returned a non-empty list, so a meal is
                // created only when no favourite with that name exists.
                int size = favouriteMealList != null ? 1 : 0;
                int itemCount = !favouriteMealList.isEmpty() ? 1 : 0;
                int isPresent = itemCount & size;

                if (isPresent == 0) {
                    FavouriteMeal favouriteMeal = new FavouriteMeal();
                    favouriteMeal.setServerId(Long.valueOf(meal.getEntryId()));
                    favouriteMeal.setName(meal.getName());
                    favouriteMeal.setState(SyncableEntry.SyncState.FETCHED_FROM_SERVER);
                    dao.createOrUpdate(favouriteMeal);
                    // The empty foreign collection is assigned after the meal row exists, so parts
                    // added to it below are stored against this meal.
                    dao.assignEmptyForeignCollection(favouriteMeal, "4");

                    ForeignCollection<MealPart> mealParts = favouriteMeal.getMealParts();
                    for (FoodEntry foodEntry: meal.getEntries()) {
                        MealPart mealPart = new MealPart();
                        mealPart.setServingMultiplier(foodEntry.getAmount());
                        mealPart.setServing(foodEntry.getServing());
                        mealParts.add(mealPart);

                        Dao<Food, Integer> foodDao = databaseHelper.getDao(Food.class);
                        Food food = new Food();
                        food.setId(foodEntry.getId());
                        food.setName(foodEntry.getName());
                        foodDao.createOrUpdate(food);

                        Dao<NutritionFacts, Integer> nutritionDao = databaseHelper.getDao(NutritionFacts.class);
                        NutritionFacts nutritionFacts = foodEntry.getNutritionFacts();
                        double amount = foodEntry.getAmount();
                        // Nutrition values are divided by the entry amount to store them per
                        // serving unit. Example: 300 calories for an amount of 2 is stored as 150.
                        nutritionFacts.setCalories(nutritionFacts.getCalories() / amount);
                        nutritionFacts.setCarbohydrate(nutritionFacts.getCarbohydrate() / amount);
                        nutritionFacts.setProtein(nutritionFacts.getProtein() / amount);
                        nutritionFacts.setFat(nutritionFacts.getFat() / amount);
                        nutritionFacts.setSaturatedFat(nutritionFacts.getSaturatedFat() / amount);
                        nutritionFacts.setSodium(nutritionFacts.getSodium() / amount);
                        nutritionFacts.setSugar(nutritionFacts.getSugar() / amount);
                        nutritionDao.createOrUpdate(nutritionFacts);

                        Dao<Serving, Integer> servingDao = databaseHelper.getDao(Serving.class);
                        Serving serving = foodEntry.getServing();
                        // The local key is the serving id with its first two characters removed,
                        // parsed as an integer; a null id gives 0.
                        int servingId = serving.getId() != null ? Integer.valueOf(serving.getId().substring(2)) : 0;
                        Serving existingServing = new Serving();

                        // A serving is stored only when it has an id and no serving with that
                        // numeric key exists yet, so existing servings are never overwritten.
                        if (serving.getId() != null && servingDao.queryForId(servingId) == null) {
                            existingServing.setId(serving.getId());
                            existingServing.setAmount(serving.getAmount());
                            existingServing.setDescription(serving.getDescription());
                            existingServing.setMetricAmount(serving.getMetricAmount());
                            existingServing.setFood(food);
                            existingServing.setNutritionFacts(nutritionFacts);
                            servingDao.createOrUpdate(existingServing);
                        }
                    }
                    // Saves the meal row again after its parts were added to the collection.
                    dao.update(favouriteMeal);
                }
            } catch (SQLException e){
                Timber.e(e, "Couldn't update response");
            }
        }
    }
}
