/*
 * Pushes locally changed meals and favourite meals to the server, then records each result in the
 * local database. On the IntentService worker thread, a logged-in user's new, updated and deleted
 * meals are sent first, followed by new, updated and deleted favourites. Meals become DayLog
 * payloads handed to SendObservationTask, SendMealUpdateTask or SendMealDeleteTask, which call
 * back into markMealSent or deleteMeal. Favourites are sent here directly, and a CountDownLatch
 * holds each request until its callback runs. networkManager is injected and started in onCreate,
 * before any request, and is stopped in onDestroy.
 */
package com.philips.moonshot.food_logging.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.NutritionFacts;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.api.AddMealTemplateRequest;
import com.philips.moonshot.food_logging.api.DeleteMealTemplateRequest;
import com.philips.moonshot.food_logging.api.UpdateMealTemplateRequest;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.food_logging.deserialization.EmptyModelDeserializer;
import com.philips.moonshot.food_logging.deserialization.IdOnly;
import com.philips.moonshot.food_logging.entries.DayLog;
import com.philips.moonshot.food_logging.entries.FoodEntry;
import com.philips.moonshot.food_logging.entries.MealLog;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;

import timber.log.Timber;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Service to initiate sending MNS data to the server.
 */
public class MnsService extends IntentService {

    /**
     * These fields are package-visible because the member injector assigns them directly, and the
     * task classes read networkManager and userSession through their service reference.
     */
    @Inject MealRepository foodLoggingManager;
    @Inject AuthTokenStore userSession;
    @Inject DatabaseHelper databaseHelper;
    @Inject FoodSearchParams foodSearchParams;
    @Inject RequestExecutor networkManager;
    @Inject @DefaultSharedPref SharedPreferences defaultPrefs;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come first, because networkManager is null until this call fills it.
        FoodLoggingApplication.foodLoggingComponent.inject(this);
        networkManager.startSpiceManager(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // IntentService calls onDestroy only after its queued intents are handled, so no request
        // from this service is started after the spice manager stops.
        networkManager.stopSpiceManager();
    }

    public MnsService() {
        super("MnsService");
    }

    // The given name is ignored; the worker thread is always called "MnsService".
    public MnsService(String name) {
        super("MnsService");
    }

    /**
     * Each call queues one intent. IntentService handles queued intents one after another on a
     * single worker thread, so two sync passes never overlap.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, MnsService.class));
    }

    @Override protected void onHandleIntent(final Intent intent) {
        // When no user is logged in, the intent is dropped and nothing is sent; this method does
        // not reschedule it.
        if (userSession.isLoggedIn()) {
            syncAll();
        }
    }

    private void syncAll() {
        syncMeals();
    }

    /**
     * Each list is fetched just before it is sent. Meals always go before favourites, and for each
     * kind the order is NEW, then UPDATED, then DELETED.
     */
    private void syncMeals() {
        sendMeals(foodLoggingManager.getNewMeals(), SyncableEntry.SyncState.NEW);
        sendMeals(foodLoggingManager.getUpdatedMeals(), SyncableEntry.SyncState.UPDATED);
        sendMeals(foodLoggingManager.getDeletedMeals(),SyncableEntry.SyncState.DELETED);
        sendFavourites(foodLoggingManager.getFavouriteMealsByStatus(SyncableEntry.SyncState.NEW), SyncableEntry.SyncState.NEW);
        sendFavourites(foodLoggingManager.getFavouriteMealsByStatus(SyncableEntry.SyncState.UPDATED), SyncableEntry.SyncState.UPDATED);
        sendFavourites(foodLoggingManager.getFavouriteMealsByStatus(SyncableEntry.SyncState.DELETED), SyncableEntry.SyncState.DELETED);
    }

    /**
     * Send Meals to the Server
     *
     * @param myMeals List<Meal>
     * @param syncStatus SyncState
     */
    private void sendMeals(List<Meal> myMeals, final SyncableEntry.SyncState syncStatus) {
        // Each meal is sent separately. An empty list sends nothing.
        for (final Meal meal : myMeals) {
            DayLog dayLog = new DayLog();
            // The local row id travels with the payload so the success callback can find the row
            // again to mark it sent.
            dayLog.setRowId(meal.getId());

            if (syncStatus == SyncableEntry.SyncState.UPDATED) {
                // Only updates carry the server id. A NEW meal has none yet and gets its id from
                // the add response.
                dayLog.setServerId(meal.getServerId());
            }

            if (meal.getMealCategory() != null) {
                dayLog.setCategory(meal.getMealCategory().toLowerCase());
            } else {
                // With no category text, the numeric type id picks the category. For example, 3
                // gives "dinner". Any value outside 1 to 4 leaves the category unset.
                switch (meal.getMealTypeId()) {
                    case 1: dayLog.setCategory("breakfast"); break;
                    case 2: dayLog.setCategory("lunch"); break;
                    case 3: dayLog.setCategory("dinner"); break;
                    case 4: dayLog.setCategory("snack"); break;
                }
            }

            dayLog.setDate(DateUtils.formatDate(meal.getTimestampValue()));

            if (meal.getLoggedAt() == null) {
                // When a meal has no logged time, the time of sending is used instead.
                dayLog.setLoggedAt(DateUtils.currentUtcTimestamp());
            } else {
                dayLog.setLoggedAt(meal.getLoggedAt());
            }

            for (MealPart mealPart : meal.getMealParts()) {
                Serving serving = mealPart.getServing();
                // Meal parts without a serving are left out of the payload, so a meal can be sent
                // with fewer entries than it has parts.
                if (serving != null) {
                    FoodEntry foodEntry = buildServingObservation(serving, mealPart);
                    dayLog.getEntries().add(foodEntry);
                }
            }

            // Exactly one task runs per meal, chosen by the state passed in. Any other state
            // builds the DayLog but sends nothing.
            if (syncStatus == SyncableEntry.SyncState.NEW) {
                SynchronousRunner.runSynchronously(SendObservationTask.create(this, dayLog));
            } else if (syncStatus == SyncableEntry.SyncState.UPDATED) {
                SynchronousRunner.runSynchronously(SendMealUpdateTask.create(this, meal, dayLog));
            } else if (syncStatus == SyncableEntry.SyncState.DELETED) {
                SynchronousRunner.runSynchronously(SendMealDeleteTask.create(this, meal));
            }
        }
    }

    /**
     * Update Database that Favourite has been sent to Server
     *
     * @param id local id
     * @param serverId remote id
     */
    private void markFavouriteSent(final long id, final long serverId) {
        try {
            UpdateBuilder<FavouriteMeal, ?> updateBuilder = databaseHelper.getDao(FavouriteMeal.class).updateBuilder();
            // Rows are matched on column "1" and given the server id in column "7" and the state
            // in column "6". If a SQLException is raised, it is only logged, and the row keeps its
            // previous values.
            updateBuilder.where().eq("1", id);
            updateBuilder.updateColumnValue("7", serverId);
            updateBuilder.updateColumnValue("6", SyncableEntry.SyncState.SENT_TO_SERVER);
            int rowsUpdated = updateBuilder.update();
            Timber.d("id >> " + rowsUpdated);
        } catch (final SQLException e) {
            Timber.e(e, "SQLException");
        }
    }

    /**
     * Send Favourites to the Server.
     *
     * @param myMeals favourites to send
     * @param syncStatus SyncState of the favourites
     */
    private void sendFavourites(List<FavouriteMeal> myMeals, final SyncableEntry.SyncState syncStatus) {
        // Deleted favourites need only their server id, so no MealLog payload is built for them.
        if (syncStatus == SyncableEntry.SyncState.DELETED) {
            for (final FavouriteMeal favourite : myMeals) {
                final long serverId = favourite.getServerId();
                final CountDownLatch latch = new CountDownLatch(1);
                // The server id is sent as a string, and the latch is released on both failure and
                // success so awaitLatch cannot wait on a finished request.
                networkManager.executeWithoutCache(new DeleteMealTemplateRequest(userSession.getUserId(), "" + serverId), new ApiCallback<EmptyModelDeserializer>() {
                    @Override
                    public void onFailure(Exception e) {
                        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                        latch.countDown();
                    }

                    @Override
                    public void onSuccess(EmptyModelDeserializer mealLoggedResponse, boolean b) {
                        // The local rows are removed only when the server returns a non-null
                        // response. Otherwise the favourite stays in the database unchanged.
                        if (favourite != null && mealLoggedResponse != null) {
                            deleteFavourite(favourite);
                            Timber.i("Sending observations to server completed");
                        }
                        latch.countDown();
                    }
                });
                awaitLatch(latch);
            }
        } else {
            for (final FavouriteMeal meal : myMeals) {
                final MealLog mealLog = new MealLog();
                mealLog.setRowId(meal.getId());

                if (syncStatus == SyncableEntry.SyncState.UPDATED) {
                    // Only updates carry a meal id. For NEW favourites it stays unset, and the add
                    // response supplies the server id instead.
                    mealLog.setMealId("" + meal.getServerId());
                }

                mealLog.setName(meal.getName());
                // Favourites are always sent with the category "dinner", whatever the meal they
                // were made from.
                mealLog.setCategory("dinner");

                for (MealPart mealPart : meal.getMealParts()) {
                    Serving serving = mealPart.getServing();
                    if (serving != null) {
                        FoodEntry foodEntry = buildServingObservation(serving, mealPart);
                        mealLog.getEntries().add(foodEntry);
                    }
                }
                // Unlike meals, favourites take their logged time from their own stored UTC
                // timestamp, with no fallback.
                mealLog.setLoggedAt(DateUtils.formatUtcTimestamp(meal.getUtcTimestamp()));

                final CountDownLatch latch = new CountDownLatch(1);
                if (syncStatus == SyncableEntry.SyncState.NEW) {
                    networkManager.executeWithoutCache(new AddMealTemplateRequest(userSession.getUserId(), mealLog), new ApiCallback<IdOnly>() {
                        @Override
                        public void onFailure(Exception e) {
                            AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                            latch.countDown();
                        }

                        @Override
                        public void onSuccess(IdOnly mealLoggedResponse, boolean b) {
                            if (mealLog != null && mealLoggedResponse != null) {
                                markFavouriteSent(mealLog.getRowId(), mealLoggedResponse.getId());
                                Timber.i("Sending observations to server completed");
                            }
                            latch.countDown();
                        }
                    });
                } else {
                    // Every non-NEW state that reaches this branch is sent as an update keyed by
                    // the meal id set above.
                    networkManager.executeWithoutCache(new UpdateMealTemplateRequest(userSession.getUserId(), mealLog.getMealId(), mealLog), new ApiCallback<IdOnly>() {
                        @Override
                        public void onFailure(Exception e) {
                            AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                            latch.countDown();
                        }

                        @Override
                        public void onSuccess(IdOnly mealLoggedResponse, boolean b) {
                            if (mealLog != null && mealLoggedResponse != null) {
                                // The id returned by the update response is stored as the new
                                // server id.
                                markFavouriteSent(mealLog.getRowId(), mealLoggedResponse.getId());
                                Timber.i("Sending observations to server completed");
                            }
                            latch.countDown();
                        }
                    });
                }
                awaitLatch(latch);
            }
        }
    }

    /**
     * Blocks the worker thread until the callback counts down. On interrupt, the flag is restored
     * and the method returns. A later await in the same pass then returns at once, because
     * CountDownLatch.await throws when the flag is already set on entry.
     */
    private void awaitLatch(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private FoodEntry buildServingObservation(Serving serving, MealPart mealPart) {
        FoodEntry foodEntry = new FoodEntry();
        Food food = serving.getFood();

        foodEntry.setId(food.getId());
        foodEntry.setName(food.getName());
        foodEntry.setServing(serving);

        // The multiplier scales one serving. For example, 1.5 servings of a 200-calorie serving
        // gives 300 calories.
        double amount = mealPart.getServingMultiplier();

        foodEntry.setAmount(amount);
        NutritionFacts nf = new NutritionFacts();

        // Scale the nutrition facts of one serving by the eaten amount
        if (serving.getNutritionFacts() != null) {
            nf.setCalories(serving.getNutritionFacts().getCalories() * amount);
            nf.setFat(serving.getNutritionFacts().getFat() * amount);
            nf.setCarbohydrate(serving.getNutritionFacts().getCarbohydrate() * amount);
            nf.setProtein(serving.getNutritionFacts().getProtein() * amount);
            nf.setFiber(serving.getNutritionFacts().getFiber() * amount);
            nf.setSugar(serving.getNutritionFacts().getSugar() * amount);
            nf.setSodium(serving.getNutritionFacts().getSodium() * amount);
        }

        // When the serving has no nutrition facts, an empty NutritionFacts object is attached
        // instead of null.
        foodEntry.setNutritionFacts(nf);
        return foodEntry;
    }

    /**
     * Update Database that Meal has been sent to Server
     *
     * @param id local id
     * @param serverId remote id
     */
    void markMealSent(final long id, final long serverId) {
        try {
            UpdateBuilder<Meal, ?> updateBuilder = databaseHelper.getDao(Meal.class).updateBuilder();
            // The row with local id in column "1" gets the server id in column "8" and the state
            // SENT_TO_SERVER in column "99".
            updateBuilder.where().eq("1", id);
            updateBuilder.updateColumnValue("8", serverId);
            updateBuilder.updateColumnValue("99", SyncableEntry.SyncState.SENT_TO_SERVER);
            int rowsUpdated = updateBuilder.update();
            Timber.d("id >> " + rowsUpdated);
        } catch (final SQLException e) {
            Timber.e(e, "SQLException");
        }
    }

    /**
     * Delete the Meal from the Database after its deletion was sent to the Server
     *
     * @param id local id
     * @param serverId remote id
     */
    void deleteMeal(final long id, final long serverId) {
        try {
            DeleteBuilder<Meal, ?> deleteBuilder = databaseHelper.getDao(Meal.class).deleteBuilder();
            // Rows are matched on the server id in column "8", so every local meal row holding
            // that server id is deleted.
            deleteBuilder.where().eq("8", serverId);
            int rowsDeleted = deleteBuilder.delete();
            Timber.d("rows deleted >> " + rowsDeleted);
        } catch (final SQLException e) {
            Timber.e(e, "SQLException");
        }
    }

    /**
     * Delete Favourite from Database
     *
     * @param favouriteMeal to delete
     */
    private void deleteFavourite(final FavouriteMeal favouriteMeal) {
        try {
            Dao<MealPart, Long> mealPartDao = databaseHelper.getDao(MealPart.class);
            // The meal parts are deleted before the favourite row. If that step throws, the
            // favourite row is left in place as well.
            mealPartDao.delete(favouriteMeal.getMealParts());

            Dao<FavouriteMeal, Long> favouriteMealDao = databaseHelper.getDao(FavouriteMeal.class);
            DeleteBuilder<FavouriteMeal, Long> deleteBuilder = favouriteMealDao.deleteBuilder();
            // Deletes only the row passed in.
            deleteBuilder.where().eq("1", favouriteMeal.getId());
            deleteBuilder.delete();
        } catch (final SQLException e) {
            Timber.e(e, "SQLException");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The call is passed on unchanged, so IntentService's default restart behaviour applies.
        return super.onStartCommand(intent, flags, startId);
    }
}
