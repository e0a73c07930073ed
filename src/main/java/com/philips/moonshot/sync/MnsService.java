/*
 * Synchronises logged meals and favourites between the local database and the server, on
 * IntentService's worker thread and only while a user is logged in. runSync first pushes any rows
 * left in the Fs meal and favourite tables and prepares a full sync through FullSyncService. It
 * then queues history and favourites downloads when a preference flag asks for them, and last
 * queues uploads for Meal and FavouriteMeal rows by sync state. Each network call is a JobQueue
 * job that, when run, builds a request with the session's access token and executes it through
 * apiClient with a callback object given this service. The static pendingCount ties the Fs
 * favourite push to the later table clear.
 */
package com.philips.moonshot.sync;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.JobQueue;
import com.philips.moonshot.common.SyncCallback;
import com.philips.moonshot.common.database.DatabaseHelper;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.manager.UserSession;
import com.philips.moonshot.common.network.ApiClient;
import com.philips.moonshot.food_logging.MealCategory;
import com.philips.moonshot.food_logging.model.Food;
import com.philips.moonshot.food_logging.model.NutritionFacts;
import com.philips.moonshot.food_logging.model.Serving;
import com.philips.moonshot.food_logging.model.api.FavouriteMealEntry;
import com.philips.moonshot.food_logging.model.api.FavouriteRecord;
import com.philips.moonshot.food_logging.model.api.FsServingEntry;
import com.philips.moonshot.food_logging.model.api.MealEntry;
import com.philips.moonshot.food_logging.model.api.MealRecord;
import com.philips.moonshot.food_logging.model.api.ServingEntry;
import com.philips.moonshot.food_logging.model.db.FavouriteMeal;
import com.philips.moonshot.food_logging.model.db.FsFavouriteMeal;
import com.philips.moonshot.food_logging.model.db.FsFood;
import com.philips.moonshot.food_logging.model.db.FsMeal;
import com.philips.moonshot.food_logging.model.db.FsMealPart;
import com.philips.moonshot.food_logging.model.db.FsServing;
import com.philips.moonshot.food_logging.model.db.Meal;
import com.philips.moonshot.food_logging.model.db.MealPart;
import com.philips.moonshot.food_logging.model.db.SyncState;
import com.philips.moonshot.food_logging.repository.MealRepository;
import com.philips.moonshot.food_logging.request.FavouriteDeleteRequest;
import com.philips.moonshot.food_logging.request.FavouriteMealLogRequest;
import com.philips.moonshot.food_logging.request.FavouriteRecordRequest;
import com.philips.moonshot.food_logging.request.FavouriteUpdateRequest;
import com.philips.moonshot.food_logging.request.FavouritesRequest;
import com.philips.moonshot.food_logging.request.HistoryRequestFactory;
import com.philips.moonshot.food_logging.request.MealDeleteRequest;
import com.philips.moonshot.food_logging.request.MealHistoryRequest;
import com.philips.moonshot.food_logging.request.MealLogRequest;
import com.philips.moonshot.food_logging.request.MealRecordRequest;
import com.philips.moonshot.food_logging.request.MealUpdateRequest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MnsService extends IntentService {

    /**
     * These fields, prefs and mealRepository are expected to be set by the inject call in
     * onCreate; every sync method dereferences them, so none may run before onCreate.
     */
    UserSession userSession;
    ApiClient apiClient;
    DatabaseHelper databaseHelper;
    HistoryRequestFactory historyRequestFactory;
    static int unusedCounter = 0;
    /**
     * Static, so shared by every instance of the service: pushFavouriteMealsWithParts stores the
     * number of favourites it queued here, and onPendingCountReached compares against it. Example:
     * queuing 3 favourites sets it to 3, and only a call with 3 clears the tables.
     */
    private static int pendingCount = 0;

    /**
     * Holds PREF_KEY_MEAL_UPDATED_REQUIRED, which runSync reads (true when absent) and
     * saveFetchedFavourites sets to false.
     */
    @DefaultSharedPref
    SharedPreferences prefs;

    MealRepository mealRepository;

    /**
     * The name is handed to IntentService for its worker thread.
     */
    public MnsService() {
        super("MnsService");
    }

    public MnsService(String name) {
        super("MnsService");
    }

    /**
     * Builds the upload form of one logged part. The food id and name come from serving.getFood(),
     * which must not be null, and each nutrient is the serving's value times the part amount.
     * Example: a serving of 120 calories with amount 1.5 gives 180. A serving without nutrition
     * facts yields a NutritionFacts left at its defaults.
     */
    private ServingEntry toServingEntry(final Serving serving, final MealPart mealPart) {
        ServingEntry servingEntry = new ServingEntry();

        Food food = serving.getFood();
        servingEntry.setFoodId(food.getId());
        servingEntry.setFoodName(food.getName());
        servingEntry.setServing(serving);

        final double coef = mealPart.getAmount();
        servingEntry.setAmount(coef);

        NutritionFacts nutritionFacts = new NutritionFacts();
        if (serving.getNutritionFacts() != null) {
            nutritionFacts.setCalories(serving.getNutritionFacts().getCalories() * coef);
            nutritionFacts.setTotalFat(serving.getNutritionFacts().getTotalFat() * coef);
            nutritionFacts.setCarbs(serving.getNutritionFacts().getCarbs() * coef);
            nutritionFacts.setCholesterol(serving.getNutritionFacts().getCholesterol() * coef);
            nutritionFacts.setFiber(serving.getNutritionFacts().getFiber() * coef);
            nutritionFacts.setProtein(serving.getNutritionFacts().getProtein() * coef);
            nutritionFacts.setSodium(serving.getNutritionFacts().getSodium() * coef);
        }

        servingEntry.setNutritionFacts(nutritionFacts);
        return servingEntry;
    }


    /**
     * Applies the same scaling to a part from the Fs tables, with the numeric food id turned into
     * text. It also writes the serving's own values back onto the serving, so the entry carries
     * totals while its serving carries per-serving values. Example: 200 calories at amount 0.5
     * gives an entry of 100, while the serving keeps 200.
     */
    private FsServingEntry toFsServingEntry(final FsServing serving, final FsMealPart mealPart) {
        FsServingEntry servingEntry = new FsServingEntry();

        FsFood food = serving.getFood();
        servingEntry.setFoodId(food.getId() + "");
        servingEntry.setFoodName(food.getName());
        servingEntry.setServing(serving);

        final double coef = mealPart.getAmount();
        servingEntry.setAmount(coef);

        NutritionFacts nutritionFacts = new NutritionFacts();

        nutritionFacts.setCalories(serving.getCalories() * coef);
        nutritionFacts.setTotalFat(serving.getTotalFat() * coef);
        nutritionFacts.setCarbs(serving.getCarbs() * coef);
        nutritionFacts.setCholesterol(serving.getCholesterol() * coef);
        nutritionFacts.setFiber(serving.getFiber() * coef);
        nutritionFacts.setSodium(serving.getSodium() * coef);

        // unscaled nutrition facts of the serving itself
        NutritionFacts nd = new NutritionFacts();
        nd.setCalories(serving.getCalories());
        nd.setTotalFat(serving.getTotalFat());
        nd.setCarbs(serving.getCarbs());
        nd.setCholesterol(serving.getCholesterol());
        nd.setFiber(serving.getFiber());
        nd.setSodium(serving.getSodium());

        serving.setNutritionFacts(nd);

        servingEntry.setNutritionFacts(nutritionFacts);
        return servingEntry;
    }

    /**
     * Links an already saved food to the meal by their ids; saveFetchedMeals uses it as the step
     * after saveFood.
     */
    private e.a_2 getMealFoodRecord(final Meal meal, final Food food, final Food food1) {
        return mealRepository.linkFoodToMeal(meal.getId(), food.getId());
    }

    /**
     * Links a saved part to the meal by their ids; saveFetchedMeals uses it as the step after
     * saveMealPart.
     */
    private e.a_2 getMealPartRecord(final Meal meal, final MealPart mealPart) {
        return mealRepository.linkPartToMeal(meal.getId(), mealPart.getId());
    }

    /**
     * Acts only when the given count equals the static pendingCount. It then clears the Fs tables,
     * marks FullSyncService as not running and starts it. Example: with pendingCount 3, a call
     * with 2 does nothing.
     */
    private void onPendingCountReached(final int pendingCount) {
        if (pendingCount == MnsService.pendingCount) {
            databaseHelper.clearFatSecretTables();
            FullSyncService.setRunning(false);
            FullSyncService.start(MnsService.this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before apiClient.init, because apiClient is one of the injected
        // fields.
        MoonshotApp.getComponent(this).inject(this);
        apiClient.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client that onCreate set up.
        apiClient.shutdown();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents are handled one at a time on the worker thread. The intent's content is never
        // read, and with no logged-in user nothing is synced.
        if (userSession.isLoggedIn()) {
            runSync();
        }
    }

    /**
     * Removes one row of the Fs meal table by its local id. An SQLException is logged and
     * swallowed, so the caller gets no signal that the row survived.
     */
    private void deleteMeal(final long localMealId) {
        try {
            Dao<FsMeal, Long> dao = databaseHelper.getDao(FsMeal.class);
            dao.deleteById(localMealId);
        } catch (SQLException e) {
            f.a.a_2.e("err : " + e);
        }
    }

    /**
     * Works like deleteMeal for the Fs favourites table, and also logs how many rows went (0 when
     * the id is absent).
     */
    private void deleteFavouriteMeal(long favouriteId) {
        try {
            Dao<FsFavouriteMeal, Long> dao = databaseHelper.getDao(FsFavouriteMeal.class);
            int numRows = dao.deleteById(favouriteId);
            f.a.a_2.e(
                "delete count fav >> " + numRows
            );
        } catch (SQLException e) {
            f.a.a_2.e("err : " + e);
        }
    }

    /**
     * Matches only on the server id, in column "8", the same column markMealSentToServer writes it
     * into. Every Meal row with that server id is removed.
     */
    final void deleteMealsByServerId(final long localId, final long serverId) {
        try {
            Dao<Meal, Long> dao = databaseHelper.getDao(Meal.class);
            DeleteBuilder<Meal, Long> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq("8", serverId);
            int rows = deleteBuilder.delete();
            f.a.a_2.e("rows deleted >> " + rows);
        } catch (SQLException e) {
            f.a.a_2.e("err : " + e);
        }
    }

    /**
     * Updates the FavouriteMeal table. Rows whose column "1" equals the local id get the server id
     * in column "7" and the state SENT_TO_SERVER; the log shows how many rows changed.
     */
    private void markMealSynced(final long localMealId, final long serverId) {

        try {
            Dao<FavouriteMeal, Long> dao = databaseHelper.getDao(FavouriteMeal.class);
            UpdateBuilder<FavouriteMeal, Long> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("1", localMealId);
            updateBuilder.updateColumnValue("7", serverId);
            updateBuilder.updateColumnValue("6", SyncState.SENT_TO_SERVER);

            int rows = updateBuilder.update();
            f.a.a_2.e(
                "id >> " + rows
            );
        } catch (SQLException e) {
            f.a.a_2.e("err : " + e);
        }
    }

    /**
     * Meal-table counterpart: it matches column "1" against the local id and stores the server id
     * in column "8" and SENT_TO_SERVER in column "99". Zero matching rows shows up only in the
     * log.
     */
    private void markMealSentToServer(final long localMealId, final long serverId) {

        try {
            Dao<Meal, Long> dao = databaseHelper.getDao(Meal.class);
            UpdateBuilder<Meal, Long> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("1", localMealId);
            updateBuilder.updateColumnValue("8", serverId);
            updateBuilder.updateColumnValue("99", SyncState.SENT_TO_SERVER);

            int rows = updateBuilder.update();
            f.a.a_2.e(
                "id >> " + rows
            );
        } catch (SQLException e) {
            f.a.a_2.e("err : " + e);
        }
    }

    /**
     * Each call queues one intent, and IntentService runs them one after another, so overlapping
     * calls lead to consecutive syncs, not parallel ones.
     */
    public static void start(final Context context) {
        context.startService(new Intent(context, MnsService.class));
    }

    /**
     * Each request helper below reads the access token when its job runs, not when the job is
     * queued. It hands the result to a callback object that gets this service, the job's
     * SyncCallback and, where given, the item sent.
     */
    private void requestFavouriteDelete(final long serverId, final FavouriteMeal meal, final SyncCallback callback) {
        apiClient.execute(new FavouriteDeleteRequest(userSession.getAccessToken(), "" + serverId),
            new FavouriteDeleteCallback(this, callback, meal));
    }

    private void requestMealLog(final MealEntry entry, final SyncCallback callback) {
        apiClient.execute(new MealLogRequest(userSession.getAccessToken(), entry),
            new MealLogCallback(this, callback, entry));
    }

    private void requestFavouriteMealLog(final FavouriteMealEntry entry, final SyncCallback callback) {
        apiClient.execute(new FavouriteMealLogRequest(userSession.getAccessToken(), entry),
            new FavouriteMealLogCallback(this, callback, entry));
    }

    private void requestNewMeal(final MealRecord record, final SyncCallback callback) {
        apiClient.execute(new MealRecordRequest(userSession.getAccessToken(), record),
            new MealRecordCallback(this, callback, record));
    }

    private void requestFavouriteUpdate(final FavouriteRecord record, final SyncCallback callback) {
        apiClient.execute(new FavouriteUpdateRequest(userSession.getAccessToken(), record.getServerId(), record),
            new FavouriteUpdateCallback(this, callback, record));
    }

    /**
     * The meal must already carry a server id, since only that id is sent.
     */
    private void requestMealDelete(final Meal meal, final SyncCallback callback) {
        apiClient.execute(new MealDeleteRequest(userSession.getAccessToken(), meal.getServerId()),
            new MealDeleteCallback(this, callback, meal));
    }

    private void requestMealUpdate(final Meal meal, final MealRecord record, final SyncCallback callback) {
        apiClient.execute(new MealUpdateRequest(userSession.getAccessToken(), meal.getServerId(), record),
            new MealUpdateCallback(this, callback, meal));
    }

    /**
     * The history callback gets only the service and the SyncCallback; the date window and
     * categories travel in params.
     */
    private void requestMealHistory(final Map params, final SyncCallback callback) {
        apiClient.execute(new MealHistoryRequest(userSession.getAccessToken(), params),
            new MealHistoryCallback(this, callback));
    }

    private void requestNewFavourite(final FavouriteRecord record, final SyncCallback callback) {
        apiClient.execute(new FavouriteRecordRequest(userSession.getAccessToken(), record),
            new FavouriteRecordCallback(this, callback, record));
    }

    private void requestFavourites(final Map params, final SyncCallback callback) {
        apiClient.execute(new FavouritesRequest(userSession.getAccessToken(), params),
            new FavouritesCallback(this, callback));
    }

    /**
     * Pushes the meals left in the FatSecret tables, if there are any.
     */
    private void syncWhenDataExistsCheck() {
        final List<FsMeal> meals = loadMeals();
        final List<FsFavouriteMeal> favouriteMeals = loadFavouriteMeals();
        // Both loaders return an empty list rather than null, also on SQL errors, so this size
        // check is enough to skip the Fs push.
        if (meals.size() == 0 && favouriteMeals.size() == 0) {
            return;
        }
        pushAllThenFullSync();
    }

    private void runSync() {
        syncWhenDataExistsCheck();

        // Defaults to true, so downloads run until saveFetchedFavourites clears the flag; after
        // that only uploads are queued.
        if (prefs.getBoolean("PREF_KEY_MEAL_UPDATED_REQUIRED", true)) {
            fetchMealHistory();
            fetchCategories();
        }

        // Local changes are queued last, after the Fs push and any download jobs.
        pushLocalChanges();
    }

    /**
     * fetch meals from six days ago until today
     */
    private void fetchMealHistory() {

        final Calendar cal = Calendar.getInstance();
        final Date today = cal.getTime();
        final String toDateStr = DateUtils.formatter.format(today);

        // Six days back plus today gives a seven-day window. Example: run at 15:00 on the 10th,
        // from is the start of the 4th and to is the current moment, both formatted by
        // DateUtils.formatter.
        cal.add(Calendar.DATE, -6);
        final Date fromDate = DateFormatter.startOfDay(cal.getTime());
        final String fromDateStr = DateUtils.formatter.format(fromDate);

        StringBuilder categoriesBuilder = new StringBuilder();
        int index = 1;
        // Joins the lowercased category names with commas. Index counts from 1, so no comma
        // follows the last name. Example: values A, B, C give "a,b,c".
        for (MealCategory category : MealCategory.values()) {
            categoriesBuilder.append(category.toString().toLowerCase());
            if (index != MealCategory.values().length) {
                categoriesBuilder.append(",");
            }
            index++;
        }

        final Map historyParams = historyRequestFactory.create(fromDateStr, toDateStr, categoriesBuilder.toString());
        // Only a job is queued here; the request is built when JobQueue runs the job with its
        // callback.
        JobQueue.add(callback -> requestMealHistory(historyParams, callback));
    }

    /**
     * Queues uploads for Meal rows in the order new, updated, deleted, then for FavouriteMeal rows
     * in the same three states, one job per item.
     */
    private void pushLocalChanges() {

        // logged meals (normal)
        processMeals(mealRepository.getNewMeals(), SyncState.NEW);
        processMeals(mealRepository.getUpdatedMeals(), SyncState.UPDATED);
        processMeals(mealRepository.getDeletedMeals(), SyncState.DELETED);

        // favourites
        processFavouriteMeals(mealRepository.getFavouriteMeals(SyncState.NEW), SyncState.NEW);
        processFavouriteMeals(mealRepository.getFavouriteMeals(SyncState.UPDATED), SyncState.UPDATED);
        processFavouriteMeals(mealRepository.getFavouriteMeals(SyncState.DELETED), SyncState.DELETED);
    }

    private void pushAllThenFullSync() {

        // The flag is raised while the Fs jobs are queued and lowered again in both branches
        // below.
        FullSyncService.setRunning(true);

        //process all meals
        pushMealsWithParts(loadMeals());
        final List<FsFavouriteMeal> favouriteMeals = loadFavouriteMeals();
        pushFavouriteMealsWithParts(favouriteMeals);

        /*
         * Without favourite meals to send, clear the database
         * and start the full sync service right away
         */
        if (favouriteMeals != null && favouriteMeals.size() == 0) {
            databaseHelper.clearFatSecretTables();
            FullSyncService.setRunning(false);
            FullSyncService.start(this);
        } else {
            // While favourites are pending, clearing and the full sync start are left to
            // onPendingCountReached, matched against the pendingCount just set.
            FullSyncService.setRunning(false);
        }
    }

    private void processMeals(final List<Meal> meals, final SyncState syncState) {

        // Only UPDATED records get the server id; NEW records carry just the local id.
        for (Meal meal : meals) {
            final MealRecord record = new MealRecord();
            final long localId = meal.getId();

            record.setLocalId(localId);

            if (SyncState.UPDATED == syncState) {
                record.setServerId(meal.getServerId());
            }

            if (null != meal.getCategoryName()) {
                record.setCategory(meal.getCategoryName().toLowerCase());
            } else {
                // no category name present, map the saved category number
                switch (meal.getCategory()) {
                    // Codes other than 1 to 4 fall through and leave the record's category unset.
                    case 1:
                        record.setCategory("breakfast");
                        break;
                    case 2:
                        record.setCategory("lunch");
                        break;
                    case 3:
                        record.setCategory("dinner");
                        break;
                    case 4:
                        record.setCategory("snack");
                        break;
                }
            }

            record.setDate(DateFormatter.formatDate(meal.getDate()));
            record.setTimeZone(meal.getTimeZone());

            // Parts whose serving is null are left out of the record.
            for (MealPart mealPart : meal.getParts()) {
                Serving serving = mealPart.getServing();
                if (null != serving) {
                    record.getServings().add(toServingEntry(serving, mealPart));
                }
            }

            // Each lambda captures this iteration's record and meal, so every queued job sends its
            // own item when it runs later. For DELETED, only the meal's server id is sent.
            if (SyncState.NEW == syncState) {
                JobQueue.add(callback -> requestNewMeal(record, callback));

            } else if (SyncState.UPDATED == syncState) {
                JobQueue.add(callback -> requestMealUpdate(meal, record, callback));

            } else if (SyncState.DELETED == syncState) {
                JobQueue.add(callback -> requestMealDelete(meal, callback));
            }
        }
    }

    private void processFavouriteMeals(final List<FavouriteMeal> meals, final SyncState syncState) {

        // Deleted favourites send only the server id read here; the favourite object goes to the
        // callback.
        if (syncState == SyncState.DELETED) {
            for (FavouriteMeal fav : meals) {
                final long serverId = fav.getServerId();
                JobQueue.add(callback -> requestFavouriteDelete(serverId, fav, callback));
            }

        } else {
            for (FavouriteMeal favouriteMeal : meals) {
                final FavouriteRecord record = new FavouriteRecord();

                record.setLocalId(favouriteMeal.getId());

                // The server id goes out as text, and only for updates.
                if (SyncState.UPDATED == syncState) {
                    record.setServerId(favouriteMeal.getServerId() + "");
                }

                record.setName(favouriteMeal.getName());

                for (MealPart mealPart : favouriteMeal.getParts()) {
                    Serving serving = mealPart.getServing();
                    if (null != serving) {
                        record.getServings().add(toServingEntry(serving, mealPart));
                    }
                }

                // The date is cut to the start of its day before it is sent.
                record.setDate(DateFormatter.startOfDay(favouriteMeal.getDate()));
                record.setTimeZone(favouriteMeal.getTimeZone());

                // Any state other than NEW that reaches this branch, such as UPDATED, is sent as
                // an update.
                if (SyncState.NEW == syncState) {
                    JobQueue.add(callback -> requestNewFavourite(record, callback));
                } else {
                    JobQueue.add(callback -> requestFavouriteUpdate(record, callback));
                }
            }
        }
    }

    /**
     * Builds the same comma-joined category list as fetchMealHistory and queues one favourites
     * download with it under the key "categories".
     */
    public void fetchCategories() {
        StringBuilder categoriesBuilder = new StringBuilder();
        int index = 1;
        for (MealCategory category : MealCategory.values()) {
            categoriesBuilder.append(category.toString().toLowerCase());
            if (index != MealCategory.values().length) {
                categoriesBuilder.append(",");
            }
            index++;
        }

        final Map<String, Object> map = new HashMap<>();
        map.put("categories", categoriesBuilder);

        JobQueue.add(callback -> requestFavourites(map, callback));
    }

    public void saveFetchedMeals(final List<MealRecord> mealRecords) {

        // A category with no matching MealCategory name makes valueOf throw
        // IllegalArgumentException, which ends the whole loop.
        for (MealRecord mealRecord : mealRecords) {
            // create meal
            final MealCategory mealCategory = MealCategory.valueOf(mealRecord.getCategory().toUpperCase());
            final Date createdAt = DateUtils.formatter.parse(mealRecord.getDate());
            // The meal is stored as FETCHED_FROM_SERVER together with the server id from the
            // record.
            final Meal meal = (Meal) mealRepository.createMeal(mealCategory, createdAt, SyncState.FETCHED_FROM_SERVER, mealRecord.getServerId())
                .j()
                .a();
            // For each serving, a part and a Food are created, both pointing at the new meal.
            for (ServingEntry servingEntry : mealRecord.getServings()) { // create parts
                final MealPart mealPart = new MealPart();

                mealPart.setAmount(servingEntry.getAmount());
                mealPart.setServing(servingEntry.getServing());
                mealPart.setMeal(meal);
                Food food = new Food();
                food.setMeal(meal);
                food.setId(servingEntry.getFoodId());
                food.setName(servingEntry.getFoodName());

                // The part is saved and linked before the food, which is stored against
                // mealPart.getId().
                mealRepository.saveMealPart(mealPart)
                    .b(savedPart -> getMealPartRecord(meal, savedPart))
                    .j()
                    .a();
                mealRepository.saveFood(food, servingEntry.getServing(), mealPart.getId())
                    .b(savedFood -> getMealFoodRecord(meal, food, savedFood))
                    .j()
                    .a();
            }
        }
    }

    /**
     * Returns Fs meals sorted ascending by column "3". An SQL error is logged and gives an empty
     * list, which callers read as nothing to push.
     */
    public List<FsMeal> loadMeals() {
        final List<FsMeal> meals = new ArrayList<>();
        try {
            meals.addAll(
                databaseHelper.getDao(FsMeal.class).queryBuilder().orderBy("3", true).query()
            );
        } catch (SQLException e) {
            f.a.a_2.e("err: could not get meal from database");
        }
        return meals;
    }

    public void saveFetchedFavourites(final List<FavouriteRecord> favouriteRecords) {

        for (FavouriteRecord favouriteRecord : favouriteRecords) {
            try {
                final Dao<FavouriteMeal, Long> dao = databaseHelper.getDao(FavouriteMeal.class);
                // An existing local favourite with the same name in column "2" makes this record
                // be skipped, so the name acts as the duplicate key.
                List<FavouriteMeal> favouriteMealList = dao.queryForEq("2", favouriteRecord.getName());
                boolean favouriteMealExist = favouriteMealList != null;
                boolean isFoodExist = favouriteMealList.size() > 0;

                if (!(isFoodExist & favouriteMealExist)) {
                    FavouriteMeal favouriteMeal = new FavouriteMeal();
                    // Long.valueOf throws NumberFormatException for a non-numeric id. Only
                    // SQLException is caught below, so that ends the whole method before the flag
                    // is written.
                    favouriteMeal.setServerId(Long.valueOf(favouriteRecord.getId()));
                    favouriteMeal.setName(favouriteRecord.getName());
                    favouriteMeal.setSyncState(SyncState.FETCHED_FROM_SERVER);

                    dao.createOrUpdate(favouriteMeal);
                    // The empty foreign collection is assigned after the insert, so the parts
                    // added to it below are stored against this favourite.
                    dao.assignEmptyForeignCollection(favouriteMeal, "4");

                    ForeignCollection<MealPart> meals = favouriteMeal.getParts();
                    for (ServingEntry servingEntry : favouriteRecord.getServings()) {
                        MealPart mealPart = new MealPart();
                        mealPart.setAmount(servingEntry.getAmount());
                        mealPart.setServing(servingEntry.getServing());

                        meals.add(mealPart);
                        // save food
                        final Dao<Food, Long> foodDao = databaseHelper.getDao(Food.class);
                        Food mFood = new Food();
                        mFood.setId(servingEntry.getFoodId());
                        mFood.setName(servingEntry.getFoodName());
                        foodDao.createOrUpdate(mFood);
                        // save NutritionFacts
                        final Dao<NutritionFacts, Long> facts = databaseHelper.getDao(NutritionFacts.class);
                        // The received values are totals for the part. Dividing by the amount
                        // turns them back into per-serving values, the inverse of toServingEntry,
                        // and the object is changed in place before it is saved. Example: 300
                        // calories at amount 2 are stored as 150. An amount of 0 gives Infinity or
                        // NaN, since this is double division.
                        NutritionFacts facts1 = servingEntry.getNutritionFacts();
                        double amount = servingEntry.getAmount();

                        //cal
                        facts1.setCalories(facts1.getCalories() / amount);

                        //total fat
                        facts1.setTotalFat(facts1.getTotalFat() / amount);

                        //carbs
                        facts1.setCarbs(facts1.getCarbs() / amount);

                        //cholesterol
                        facts1.setCholesterol(facts1.getCholesterol() / amount);

                        //dietary fibers
                        facts1.setFiber(facts1.getFiber() / amount);

                        //protein
                        facts1.setProtein(facts1.getProtein() / amount);

                        //sodium
                        facts1.setSodium(facts1.getSodium() / amount);
                        facts.createOrUpdate(facts1);

                        // save servings
                        final Dao<Serving, Integer> servingDao = databaseHelper.getDao(Serving.class);
                        Serving serving = servingEntry.getServing();
                        // The serving id's text after its first two characters is parsed as the
                        // integer key for the lookup. Without an id the key is 0 and no serving is
                        // saved. A remainder that is not an integer throws NumberFormatException,
                        // which is not caught here.
                        int serId = serving.getId() != null ? Integer.valueOf(serving.getId().substring(2)) : 0;

                        Serving serving1 = new Serving();

                        // A serving is written only when it has an id and no row exists under that
                        // key, so servings already stored are left unchanged.
                        if (serving.getId() != null && servingDao.queryForId(serId) == null) {

                            serving1.setId(serving.getId());
                            serving1.setMetricAmount(serving.getMetricAmount());
                            serving1.setDescription(serving.getDescription());
                            serving1.setMetricUnit(serving.getMetricUnit());

                            serving1.setFood(mFood);
                            serving1.setNutritionFacts(facts1);

                            servingDao.createOrUpdate(serving1);
                        }
                    }
                    // Persists the favourite once all its parts have been added.
                    dao.update(favouriteMeal);
                }
            } catch (SQLException e) {
                // An SQL error skips only the rest of this record; the loop goes on with the next
                // one.
                f.a.a_2.a(e, "SQLException: " + e);
            }
        }
        // Set after the loop even when some records failed, so later runs of runSync no longer
        // queue downloads.
        prefs.edit().putBoolean("PREF_KEY_MEAL_UPDATED_REQUIRED", false).apply();
    }

    /**
     * Returns Fs favourites sorted ascending by column "1". On error the stack trace is printed
     * and an empty list is returned.
     */
    public List<FsFavouriteMeal> loadFavouriteMeals() {
        final List<FsFavouriteMeal> meals = new ArrayList<>();
        try {
            meals.addAll(
                databaseHelper.getDao(FsFavouriteMeal.class).queryBuilder().orderBy("1", true).query()
            );
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        return meals;
    }

    /**
     * Turns each Fs meal into a MealEntry carrying its local Fs id and queues one meal-log job per
     * meal.
     */
    void pushMealsWithParts(final List<FsMeal> fsMeals) {
        for (FsMeal meal : fsMeals) {
            final MealEntry mealEntry = new MealEntry();

            mealEntry.setId(meal.getId());

            final int categoryId = meal.getCategory();
            // Codes 1 to 4 map as in processMeals; any other code leaves the category unset.
            switch (categoryId) {
                case 1:
                    mealEntry.setCategory("breakfast");
                    break;
                case 2:
                    mealEntry.setCategory("lunch");
                    break;
                case 3:
                    mealEntry.setCategory("dinner");
                    break;
                case 4:
                    mealEntry.setCategory("snack");
                    break;
            }

            mealEntry.setDate(DateFormatter.formatDate(meal.getDate()));
            // The time zone is the device's current one from DateFormatter, not one stored with
            // the meal.
            mealEntry.setTimeZone(DateFormatter.getTimeZone());

            // Parts without a serving are skipped; the rest are scaled by toFsServingEntry.
            for (FsMealPart mealPart : meal.getParts()) {
                FsServing serving = mealPart.getServing();
                if (null != serving) {

                    serving.setDescription(serving.getDescription());
                    serving.setUnit(serving.getUnit());

                    mealEntry.getServings().add(toFsServingEntry(serving, mealPart));
                }
            }

            JobQueue.add(callback -> requestMealLog(mealEntry, callback));
        }
    }

    public void pushFavouriteMealsWithParts(final List<FsFavouriteMeal> favouriteMeals) {

        // Assigned before the loop, so pendingCount equals the number of jobs queued below.
        // Despite the this. qualifier the field is static, so the value is shared across
        // instances. Example: 4 favourites set it to 4.
        this.pendingCount = favouriteMeals.size();

        for (FsFavouriteMeal meal : favouriteMeals) {
            final FavouriteMealEntry mealEntry = new FavouriteMealEntry();

            mealEntry.setId(meal.getId());
            mealEntry.setName(meal.getName());
            // Every favourite is sent under the fixed category "dinner" and with the device's
            // current time zone.
            mealEntry.setCategory("dinner");

            mealEntry.setTimeZone(DateFormatter.getTimeZone());

            for (FsMealPart mealPart : meal.getParts()) {
                FsServing serving = mealPart.getServing();
                if (null != serving) {

                    serving.setDescription(serving.getDescription());
                    serving.setUnit(serving.getUnit());

                    mealEntry.getServings().add(toFsServingEntry(serving, mealPart));
                }
            }

            JobQueue.add(callback -> requestFavouriteMealLog(mealEntry, callback));
        }
    }
}
