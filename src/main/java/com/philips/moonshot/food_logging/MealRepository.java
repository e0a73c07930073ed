/*
 * Keeps meals, their parts, foods, servings, favourite meals and energy intake rows in the local
 * ORMLite database, and copies server meal logs into it. Nearly every public method returns an
 * RxJava Observable built with Observable.create, so its queries and writes run only when
 * subscribed, on the subscribing thread; SQLExceptions are logged and passed to onError. Meal and
 * part reads go through queryMeals and queryMealParts with a WhereFilter lambda. When a part
 * changes, adjustEnergyIntake and updateEnergyIntake keep the energy rows in step with the
 * calories, and keepNewOrUpdate marks the meal for sync. Server logs go from fetchLoggedMeals to
 * saveServerMeals, which blocks on getOrCreateMeal, saveMealPart, linkMealPartToMeal, logFood and
 * linkFoodToMeal for each entry, then posts a MealItem event on the main thread.
 */
package com.philips.moonshot.food_logging;

import android.text.TextUtils;

import com.squareup.otto.Bus;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.network.RestAdapterCache;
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
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.food_logging.api.FoodService;
import com.philips.moonshot.food_logging.entries.DayLog;
import com.philips.moonshot.food_logging.entries.FoodEntry;
import com.philips.moonshot.food_logging.deserialization.DayLogList;
import com.philips.moonshot.food_logging.diary.MealItem;
import timber.log.Timber;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Local store for meals, meal parts, foods, favourite meals and energy intake, with fetches from
 * the food service. Most methods build a sequence that does its database work only when
 * subscribed. Nested calls to other repository sequences block on them with toBlocking().first().
 */
public class MealRepository {

    /**
     * Hands out every DAO used here. Each method asks it for its DAOs on every run instead of
     * keeping them in fields.
     */
    final DatabaseHelper databaseHelper;
    /**
     * Supplies the user id passed to the food service in fetchFood and fetchLoggedMeals.
     */
    AuthTokenStore authTokenStore;
    /**
     * Receives the MealItem event that saveServerMeals posts once all server meals are stored.
     */
    Bus eventBus;
    /**
     * Builds the query-parameter maps for the barcode lookup in fetchFood and the day-log request
     * in fetchLoggedMeals.
     */
    private final FoodSearchParams foodSearchParams;
    /**
     * Remote food service, obtained once in the constructor and reused for every request.
     */
    private final FoodService mealApi;

    /**
     * authTokenStore and eventBus are not set here. They must be assigned before fetchFood,
     * fetchLoggedMeals or saveServerMeals run.
     */
    public MealRepository(DatabaseHelper databaseHelper, FoodSearchParams foodSearchParams, RestAdapterCache restAdapterCache) {
        this.databaseHelper = databaseHelper;
        this.foodSearchParams = foodSearchParams;
        // The service comes from the shared adapter cache, so all repository requests use the same
        // service instance.
        this.mealApi = restAdapterCache.getService(FoodService.class);
    }

    /**
     * Emits exactly one item per entry of mealTypes, in that order: the first matching meal, or
     * null when none matches. Then it completes. Callers can pair results with types by position.
     * For example, two types where only the second has a stored meal give null, then that meal. An
     * empty array completes with no items.
     */
    private rx.Observable<Meal> queryMeals(MealType[] mealTypes, WhereFilter whereFilter) {
        return rx.Observable.create(subscriber -> {
            try {
                Dao mealDao = databaseHelper.getDao(Meal.class);
                for (MealType mealType : mealTypes) {
                    // A fresh builder is made for each type so that one pass's type condition does
                    // not carry into the next query.
                    QueryBuilder queryBuilder = mealDao.queryBuilder();
                    Where where = queryBuilder.where();
                    // The caller's conditions come first and the type and not-DELETED conditions
                    // are joined to them with and(). The filter must therefore end on a complete
                    // condition.
                    whereFilter.applyFilter(where);
                    where.and().eq("2", mealType.getCode()).and().ne("99", SyncableEntry.SyncState.DELETED);
                    // There is no orderBy, so when several meals of one type match, the database
                    // decides which one comes first; the others are dropped.
                    List<Meal> meals = mealDao.query(queryBuilder.prepare());
                    if (meals != null && meals.size() > 0 && !subscriber.isUnsubscribed()) {
                        subscriber.onNext(meals.get(0));
                    } else {
                        subscriber.onNext((Meal) null);
                    }
                }
                subscriber.onCompleted();
            } catch (SQLException sqlExpt) {
                // An error ends the sequence with onError, possibly after some types have already
                // been emitted.
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    /**
     * The day bounds come from DateUtils and are both inclusive, as SQL BETWEEN is. So a meal
     * stamped exactly at the end of the day still matches.
     */
    public rx.Observable<Meal> getMealsOfTypesOnDate(MealType[] mealTypes, Date date) {
        Date startOfDay = DateUtils.startOfDay(date);
        Date endOfDay = DateUtils.endOfDay(date);
        // Captures the day bounds computed above. The filter is re-applied to a new Where for each
        // type in queryMeals.
        WhereFilter whereFilter = where -> where.ne("99", SyncableEntry.SyncState.DELETED).and()
                .between("3", startOfDay.getTime(), endOfDay.getTime());

        return queryMeals(mealTypes, whereFilter);
    }

    /**
     * Always queries every MealType value, so it emits one item per value, with null for types
     * that have no meal whose column "1" equals id.
     */
    public rx.Observable<Meal> getMealsForUser(long id) {
        WhereFilter whereFilter = where -> where.ne("99", SyncableEntry.SyncState.DELETED).and().eq("1", id);

        return queryMeals(MealType.values(), whereFilter);
    }

    /**
     * Same filter as getMealsForUser but for a single type, so it emits exactly one item: the meal
     * or null.
     */
    public rx.Observable<Meal> getMealsForUserOfType(long id, MealType mealType) {
        WhereFilter whereFilter = where -> where.ne("99", SyncableEntry.SyncState.DELETED).and().eq("1", id);
        return queryMeals(new MealType[]{mealType}, whereFilter);
    }

    /**
     * Unlike queryMeals, it emits at most one part, the first match. When nothing matches, it
     * completes with no item, so toBlocking().first() on it would throw NoSuchElementException
     * rather than return null.
     */
    private rx.Observable<MealPart> queryMealParts(WhereFilter whereFilter) {
        return rx.Observable.create(subscriber -> {
            try {
                Dao mealPartDao = databaseHelper.getDao(MealPart.class);
                QueryBuilder queryBuilder = mealPartDao.queryBuilder();
                // Only the caller's filter applies here. No state or DELETED condition is added
                // for parts.
                whereFilter.applyFilter(queryBuilder.where());
                List<MealPart> mealParts = mealPartDao.query(queryBuilder.prepare());
                if (mealParts != null && mealParts.size() > 0 && !subscriber.isUnsubscribed()) {
                    subscriber.onNext(mealParts.get(0));
                }
                subscriber.onCompleted();
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<Void> updateMealPartServing(final MealPart mealPart, final double servingSize, final Serving serving) {
        return rx.Observable.create(subscriber -> {
            try {
                // Old calories are read before the serving is replaced. For example, 250 per
                // serving at multiplier 2 gives previousCalories 500.
                double calories = mealPart.getServing().getNutritionFacts().getCalories();
                double previousCalories = mealPart.getServingMultiplier() * calories;
                Dao mealPartDao = databaseHelper.getDao(MealPart.class);
                // The part is saved with its new serving and multiplier before the meal branch, so
                // the meal reloads in updateEnergyIntake read from the database after this write.
                mealPart.setServing(serving);
                mealPart.setServingMultiplier(servingSize);
                mealPartDao.update(mealPart);
                Meal meal = mealPart.getMeal();
                if (meal != null) {
                    // New calories use the new serving and multiplier. For example, 100 per
                    // serving at multiplier 3 gives 300; against 500 before, adjustEnergyIntake
                    // lowers the accumulated row by 200.
                    double latestCalories = mealPart.getServing().getNutritionFacts().getCalories();
                    adjustEnergyIntake(previousCalories, mealPart.getServingMultiplier() * latestCalories, meal);
                    // Then the meal's own energy row is set to the reloaded meal's total and
                    // marked NEW.
                    updateEnergyIntake(meal);
                    Dao mealDao = databaseHelper.getDao(Meal.class);
                    // The meal is reloaded by id, so the sync state and modified date are
                    // written onto the stored row, not the caller's copy.
                    Meal storedMeal = (Meal) mealDao.queryForSameId(meal);
                    keepNewOrUpdate(storedMeal);
                    // The current UTC time is stamped as the meal's loggedAt, together with the
                    // sync-state change above, before the single update below.
                    storedMeal.setLoggedAt(DateUtils.currentUtcTimestamp());
                    mealDao.update(storedMeal);
                } else if (mealPart.getFavouriteMeal() != null && mealPart.getFavouriteMeal().getServerId() != 0) {
                    // a favourite the server has is sent as an update, as when a part is removed
                    mealPart.getFavouriteMeal().setState(SyncableEntry.SyncState.UPDATED);
                    databaseHelper.getDao(FavouriteMeal.class).update(mealPart.getFavouriteMeal());
                }
                // A part with neither a meal nor a stored favourite skips both branches but still
                // emits one null and completes.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext((Void) null);
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    /**
     * A meal the server has not had yet stays NEW, so it is still added there; one it has is
     * sent as an update.
     */
    private static void keepNewOrUpdate(Meal meal) {
        if (meal.getState() != SyncableEntry.SyncState.NEW) {
            meal.setState(SyncableEntry.SyncState.UPDATED);
        }
    }

    private void updateEnergyIntake(Meal meal) throws SQLException {
        Dao<Meal, Long> mealDao = databaseHelper.getDao(Meal.class);
        // Reloaded by id, so the total is read from the stored meal, not from the object the
        // caller holds.
        Meal mealTemp = mealDao.queryForSameId(meal);

        // Blocks the current thread on getEnergyIntake, which finds, reuses or creates the row
        // linked to this meal.
        DBEnergyIntake energy = getEnergyIntake(mealTemp).toBlocking().first();

        Dao<DBEnergyIntake, Long> energyDao = databaseHelper.getDao(DBEnergyIntake.class);

        // The row gets the whole meal total, not a difference, so calling this twice in a row
        // leaves the same value.
        energy.setCalorieIntake(mealTemp.getTotalCalories());
        // Marked NEW on every recalculation, whatever state the row had before.
        energy.setState(TimedObservation.ObservationState.NEW);

        energyDao.update(energy);
    }

    private rx.Observable<DBEnergyIntake> getEnergyIntake(Meal meal) {
        return rx.Observable.create(subscriber -> {
            try {
                Dao mealDao = databaseHelper.getDao(Meal.class);
                Meal storedMeal = databaseHelper.getDao(Meal.class).queryForSameId(meal);
                // First choice: the energy row the stored meal already links to.
                DBEnergyIntake energyIntake = storedMeal.getEnergyIntake();
                if (energyIntake != null) {
                    emitValue(subscriber, energyIntake);
                } else {
                    // Otherwise the intake time is the meal timestamp plus its type's window. For
                    // example, a meal at T with a window of W millis gives T + W.
                    long timestamp = storedMeal.getTimestampValue()
                            + MealType.fromCode(storedMeal.getMealTypeId()).getWindowMillis();
                    DBEnergyIntake newEnergyIntake = new DBEnergyIntake();
                    // A new intake covers 60 seconds.
                    newEnergyIntake.setDurationInSeconds(Integer.valueOf(60));
                    newEnergyIntake.setUtcTimestamp(timestamp);
                    Dao energyDao = databaseHelper.getDao(DBEnergyIntake.class);
                    // A row already stored with the same id as this unsaved object is reused
                    // instead of creating a second one.
                    DBEnergyIntake existingEnergyIntake = (DBEnergyIntake) energyDao.queryForSameId(newEnergyIntake);
                    if (existingEnergyIntake != null) {
                        emitValue(subscriber, existingEnergyIntake);
                    } else {
                        newEnergyIntake.setSource(TimedObservation.ObservationSource.MANUAL);
                        newEnergyIntake.setSource(DBEnergyIntake.DestinationType.MNS);
                        // The new row is inserted before the meal is linked to it, and the meal is
                        // then written with createOrUpdate. A later call therefore takes the first
                        // branch.
                        energyDao.create(newEnergyIntake);
                        storedMeal.setEnergyIntake(newEnergyIntake);
                        mealDao.createOrUpdate(storedMeal);
                        emitValue(subscriber, newEnergyIntake);
                    }
                }
            } catch (SQLException sqlExpt) {
                // Errors go through emitError, which passes them on without logging, unlike most
                // methods here.
                emitError(subscriber, sqlExpt);
            }
        });
    }

    public rx.Observable<MealPart> getMealPart(long parseId) {
        // At most one part whose column "1" equals parseId; the sequence is empty when there is
        // none.
        return queryMealParts(where -> where.eq("1", parseId));
    }

    public rx.Observable<Meal> getMealOfTypeOnDate(MealType mealType, Date date) {
        return rx.Observable.create(subscriber -> {
            try {
                // Emits the first non-DELETED meal of the type within the date's day, or null.
                // getOrCreateMeal relies on always getting exactly one item.
                Meal meal = databaseHelper.getDao(Meal.class).queryBuilder().where()
                        .ne("99", SyncableEntry.SyncState.DELETED).and()
                        .eq("2", mealType.getCode()).and()
                        .between("3", DateUtils.startOfDay(date).getTime(), DateUtils.endOfDay(date).getTime())
                        .queryForFirst();
                // Both onNext and onCompleted are skipped when the subscriber has already left.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(meal);
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }


    public List<Meal> getNewMeals() {
        List<Meal> meals = new ArrayList<>();
        try {
            Dao<Meal, String> mealDao = databaseHelper.getDao(Meal.class);
            // NEW rows sorted ascending by column "3". On SQL error it only logs and returns the
            // empty list, so a failure looks the same as having no rows.
            meals = mealDao.queryBuilder().orderBy("3", true).where().eq("99", SyncableEntry.SyncState.NEW).query();

        } catch (SQLException e) {
            Timber.e("err: could not get meal from database");
        }
        return meals;
    }

    public List<Meal> getUpdatedMeals() {
        List<Meal> meals = new ArrayList<>();
        try {
            Dao<Meal, String> mealDao = databaseHelper.getDao(Meal.class);
            // Same as getNewMeals but for UPDATED rows, with the same empty list on error.
            meals = mealDao.queryBuilder().orderBy("3", true).where().eq("99", SyncableEntry.SyncState.UPDATED).query();
        } catch (SQLException e) {
            Timber.e("err: could not get meal from database");
        }
        return meals;
    }

    public List<Meal> getDeletedMeals() {
        List<Meal> meals = new ArrayList<>();
        try {
            Dao<Meal, String> mealDao = databaseHelper.getDao(Meal.class);
            // DELETED meals stay in the table, since deletes here only change state. This returns
            // them in the same order as the other state getters.
            meals = mealDao.queryBuilder().orderBy("3", true).where().eq("99", SyncableEntry.SyncState.DELETED).query();
        } catch (SQLException e) {
            Timber.e("err: could not get meal from database");
        }
        return meals;
    }

    public List<FavouriteMeal> getFavouriteMealsByStatus(SyncableEntry.SyncState state) {
        List<FavouriteMeal> meals = new ArrayList<>();
        try {
            Dao<FavouriteMeal, String> favMealDao = databaseHelper.getDao(FavouriteMeal.class);

            // Favourites whose column "6" equals state, sorted ascending by column "1". Returns an
            // empty list on SQL error.
            meals = favMealDao.queryBuilder().orderBy("1", true).where().eq("6", state).query();

        } catch (SQLException sqlExpt) {
            Timber.e(sqlExpt, "SQLException: " + sqlExpt);
        }
        return meals;
    }

    public rx.Observable<Meal> getOrCreateMeal(final MealType mealType, final Date date, final SyncableEntry.SyncState syncState, final long mealId) {
        return rx.Observable.create(subscriber -> {
            try {
                // Blocks on getMealOfTypeOnDate on the subscribing thread. It always emits one
                // item, so first() yields null for a missing meal instead of throwing.
                Meal meal = getMealOfTypeOnDate(mealType, date).toBlocking().first();
                if (meal == null) {
                    Dao mealDao = databaseHelper.getDao(Meal.class);
                    Meal newMeal = new Meal();
                    newMeal.setMealTypeId(mealType.getCode());
                    newMeal.setUtcTimestamp(date.getTime());
                    newMeal.setId(mealId);
                    newMeal.setState(syncState);
                    newMeal.setLoggedAt(DateUtils.currentUtcTimestamp());
                    // ORMLite's createIfNotExists returns the already stored row when one with
                    // mealId exists. That row comes back unchanged even if its type or day differ.
                    meal = (Meal) mealDao.createIfNotExists(newMeal);
                } else {
                    Dao mealDao = databaseHelper.getDao(Meal.class);
                    // A NEW request keeps a NEW meal NEW and turns any other state into UPDATED.
                    // Any other requested state, such as FETCHED_FROM_SERVER from saveServerMeals,
                    // replaces the stored state outright.
                    if (syncState == SyncableEntry.SyncState.NEW) {
                        keepNewOrUpdate(meal);
                    } else {
                        meal.setState(syncState);
                    }
                    mealDao.update(meal);
                    meal.setLoggedAt(DateUtils.currentUtcTimestamp());
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(meal);
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<Food> fetchFood(String foodBarcode) {
        Map<String, Object> foodBarcodeInfo = foodSearchParams.buildDefaultParams(foodBarcode);

        // Network only: nothing is stored here. The response passes through FoodNameMapper before
        // it is emitted.
        return mealApi.getFood(authTokenStore.getUserId(), foodBarcode, foodBarcodeInfo).map(FoodNameMapper.getInstance());
    }

    public rx.Observable<Food> getLocalFood(final String foodBarcode) {
        return rx.Observable.create(subscriber -> {
            try {
                // Column "6" is matched against the barcode. findFood and linkFoodToMeal query the
                // same column.
                List<Food> foods = databaseHelper.getDao(Food.class).queryForEq("6", foodBarcode);
                // Always exactly one item, the first food or null, so findFood can choose its path
                // with a null check.
                subscriber.onNext(foods != null && foods.size() > 0 ? foods.get(0) : null);
                subscriber.onCompleted();
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<Food> saveFood(final Food food) {
        return rx.Observable.create(subscriber -> {
            try {
                // A null food, null servings or an empty servings list ends with
                // IllegalStateException and writes nothing.
                if (food != null && food.getServings() != null && !food.getServings().isEmpty()) {
                    // fsid is the id with its first two characters removed, parsed as an integer.
                    // For example, an id "xx123" gives 123.
                    food.setFsid(Integer.valueOf(food.getId().substring(2)));
                    databaseHelper.getDao(Food.class).createOrUpdate(food);
                    Dao servingDao = databaseHelper.getDao(Serving.class);
                    // Each serving is pointed at the food before it is saved, and its fsid is
                    // derived the same way as the food's.
                    for (Serving serving : food.getServings()) {
                        serving.setFood(food);
                        serving.setFsid(Integer.valueOf(serving.getId().substring(2)).intValue());
                        servingDao.createOrUpdate(serving);
                    }
                    subscriber.onNext(food);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new IllegalStateException("Food must exist and have servings"));
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<Food> logFood(final Food food, final Serving serving, final long mealPartId) {
        return rx.Observable.create(subscriber -> {
            try {
                // Both food and serving must be non-null. The message speaks of servings but
                // checks only these two.
                if (food != null && serving != null) {
                    food.setFsid(Integer.valueOf(food.getId().substring(2)));
                    Dao mealPartDao = databaseHelper.getDao(MealPart.class);
                    // The food is written first so that the serving can refer to a stored food.
                    Dao.CreateOrUpdateStatus foodStatus = databaseHelper.getDao(Food.class).createOrUpdate(food);
                    Timber.e("food created >> " + foodStatus.isCreated());
                    Timber.e("food updated >> " + foodStatus.isUpdated());
                    Dao servingDao = databaseHelper.getDao(Serving.class);
                    serving.setFood(food);
                    Timber.e("serving created >> " + foodStatus.isCreated());
                    Timber.e("serving updated>> " + foodStatus.isUpdated());
                    // The part must already exist under mealPartId. In saveServerMeals, the
                    // blocking saveMealPart before this call guarantees that.
                    MealPart mealPart = (MealPart) mealPartDao.queryForId(mealPartId);
                    mealPart.setServing(serving);
                    mealPartDao.update(mealPart);
                    // Nutrition facts are written and refreshed before the serving is saved, so
                    // the serving row refers to stored facts.
                    Dao nutritionFactsDao = databaseHelper.getDao(NutritionFacts.class);
                    NutritionFacts nutritionFacts = serving.getNutritionFacts();
                    nutritionFactsDao.createOrUpdate(nutritionFacts);
                    nutritionFactsDao.refresh(nutritionFacts);
                    serving.setNutritionFacts(nutritionFacts);
                    // fsid is derived from the serving id as in saveFood, just before the serving
                    // itself is written.
                    serving.setFsid(Integer.valueOf(serving.getId().substring(2)).intValue());
                    servingDao.createOrUpdate(serving);
                    subscriber.onNext(food);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new IllegalStateException("Food must exist and have servings"));
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<MealPart> saveMealPart(final MealPart mealPart) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<MealPart>() {
            @Override
            public void call(rx.Subscriber<? super MealPart> resultObserver) {
                try {
                    Dao mealPartDao = databaseHelper.getDao(MealPart.class);
                    // createOrUpdate inserts a part without a stored id and updates one that has
                    // one. After an insert, ORMLite sets the generated id on this same object,
                    // which is the one emitted.
                    Dao.CreateOrUpdateStatus mealPartStatus = mealPartDao.createOrUpdate(mealPart);
                    Timber.e(">> " + mealPartStatus.isCreated());
                    Timber.e(">> " + mealPartStatus.isUpdated());

                    // unsubscribed returns true when downstream no longer wants notifications from upstream
                    if (!resultObserver.isUnsubscribed()) {
                        resultObserver.onNext(mealPart);
                        resultObserver.onCompleted();
                    }
                } catch (SQLException sqlExpt) {
                    Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                    if (!resultObserver.isUnsubscribed()) {
                        resultObserver.onError(sqlExpt);
                    }
                }
            }
        });
    }

    /**
     * Errors from the local lookup, the network call or saveFood all reach the subscriber. A food
     * found locally without servings is fetched and stored again.
     */
    public rx.Observable<Food> findFood(String foodBarcode) {
        // use the stored food when it has servings, otherwise fetch it from the server and store it
        return getLocalFood(foodBarcode).flatMap((Food food) ->
                food != null && food.getServings() != null && !food.getServings().isEmpty()
                        ? rx.Observable.just(food)
                        : fetchFood(foodBarcode).flatMap(this::saveFood));
    }

    public rx.Observable<Meal> linkMealPartToMeal(final long mealId, final long mealPartId) {
        return rx.Observable.create(subscriber -> {
            try {
                Dao mealDao = databaseHelper.getDao(Meal.class);
                Dao mealPartDao = databaseHelper.getDao(MealPart.class);
                // Both rows are loaded by id. queryForId gives null for an unknown id, which leads
                // to the IllegalStateException branch.
                MealPart mealPart = (MealPart) mealPartDao.queryForId(mealPartId);
                Meal meal = (Meal) mealDao.queryForId(mealId);
                if (mealPart != null && meal != null) {
                    mealPart.setMeal(meal);
                    mealPartDao.update(mealPart);
                    // The meal's energy row is set to the meal total after the part is linked.
                    updateEnergyIntake(meal);
                    // Refreshed from the database so the emitted meal reflects the writes above.
                    mealDao.refresh(meal);
                    subscriber.onNext(meal);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new IllegalStateException("Meal or MealPart is not saved in database"));
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<Meal> linkFoodToMeal(final long mealId, final String foodBarcode) {
        return rx.Observable.create(subscriber -> {
            try {
                Dao mealDao = databaseHelper.getDao(Meal.class);
                Dao foodDao = databaseHelper.getDao(Food.class);
                // The first stored food with this barcode in column "6" is the one linked.
                Food food = (Food) foodDao.queryForEq("6", foodBarcode).get(0);
                Meal meal = (Meal) mealDao.queryForId(mealId);
                if (meal != null && food != null) {
                    food.setMeal(meal);
                    // update returns the number of rows changed, which is only logged.
                    Timber.e("food updated in meal>> " + foodDao.update(food));
                    mealDao.refresh(meal);
                    subscriber.onNext(meal);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new IllegalStateException("Meal or MealPart is not saved in database"));
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<FavouriteMeal> getOrCreateFavouriteMeal(final String mealName, final int mealTypeId) {
        return rx.Observable.create(subscriber -> {
            try {
                // A favourite is matched by name alone, in column "2", whatever its state or type.
                FavouriteMeal favouriteMeal = databaseHelper.getDao(FavouriteMeal.class).queryBuilder().where()
                        .eq("2", mealName).queryForFirst();
                if (favouriteMeal != null) {
                    // The existing parts are deleted before the unsubscribe check, so they are
                    // gone even when nothing is emitted. The caller then refills the favourite
                    // with saveFavouriteMeal.
                    databaseHelper.getDao(MealPart.class).delete(favouriteMeal.getMealParts());
                }
                if (!subscriber.isUnsubscribed()) {
                    if (favouriteMeal != null) {
                        subscriber.onNext(favouriteMeal);
                    } else {
                        // The new favourite is not stored here; saveFavouriteMeal inserts it
                        // later.
                        FavouriteMeal newFavouriteMeal = new FavouriteMeal();
                        newFavouriteMeal.setName(mealName);
                        setFavouriteMealType(newFavouriteMeal, mealTypeId);
                        subscriber.onNext(newFavouriteMeal);
                    }
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    private void setFavouriteMealType(FavouriteMeal favouriteMeal, int mealTypeId) {
        // Codes 1 to 4 map to breakfast, lunch, dinner and snack. Any other code, for example 0 or
        // 7, also becomes snack.
        switch (mealTypeId) {
            case 1:
                favouriteMeal.setMealCategory("breakfast");
                break;
            case 2:
                favouriteMeal.setMealCategory("lunch");
                break;
            case 3:
                favouriteMeal.setMealCategory("dinner");
                break;
            case 4:
                favouriteMeal.setMealCategory("snack");
                break;
            default:
                favouriteMeal.setMealCategory("snack");
                break;
        }
    }

    public rx.Observable<FavouriteMeal> saveFavouriteMeal(final android.support.v4.util.Pair<FavouriteMeal, List<MealPart>> holder) {
        return rx.Observable.create(subscriber -> {
            try {
                FavouriteMeal favouriteMeal = holder.first;
                // Stamped with the current UTC time in millis on every save.
                favouriteMeal.setUtcTimestamp(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
                // Every save resets the state to NEW, including for a favourite reused by name
                // from getOrCreateFavouriteMeal.
                favouriteMeal.setState(SyncableEntry.SyncState.NEW);
                databaseHelper.getDao(FavouriteMeal.class).createOrUpdate(favouriteMeal);
                // Each part is pointed at the favourite and inserted through createMealPart, and
                // this blocks until all parts are done. With an empty list, last() has no item and
                // throws NoSuchElementException, which this SQLException catch does not handle.
                rx.Observable.from(holder.second)
                        .doOnNext((MealPart mealPart) -> mealPart.setFavouriteMeal(favouriteMeal))
                        .flatMap(this::createMealPart)
                        .toBlocking().last();
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(favouriteMeal);
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    final rx.Observable<MealPart> createMealPart(MealPart mealPart) {
        return rx.Observable.create(subscriber -> {
            try {
                // Uses create rather than createOrUpdate, so each call asks for a new row.
                databaseHelper.getDao(MealPart.class).create(mealPart);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(mealPart);
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    double getMealPartCalories(final MealPart mealPart) {
        double calories = 0.0;
        try {
            Dao getMealDao = databaseHelper.getDao(MealPart.class);
            // The value comes from the part's meal: Meal.getTotalCalories decides what is
            // returned.
            Meal meal = mealPart.getMeal();
            // Stays 0.0 when getDao throws, since the error is only logged.
            calories = meal.getTotalCalories();
        } catch (SQLException exception) {
            Timber.e(exception.getMessage());
        }
        return calories;
    }

    /**
     * Changes the ACCUMULATED energy row whose column "0" equals the meal timestamp exactly, since
     * the between bounds are the same value. Worked numbers with stored 1200: previous 500 and
     * latest 300 give delta 200 and 1200 - 200 = 1000. Previous 300 and latest 500 take the else
     * branch, giving 1200 + 200 = 1400. Results below zero become 0. SQL errors are only logged.
     */
    void adjustEnergyIntake(double previousCalories, double latestCalories, Meal meal) {
        try {
            // The meal timestamp is used as both bounds below, so only an exact match is found.
            long logTime = meal.getTimestampValue();
            Date date = new Date();
            date.setTime(logTime);
            Dao energyDao = databaseHelper.getDao(DBEnergyIntake.class);

            // query for accumulated energy intake at the meal's time stamp
            DBEnergyIntake energyIntake = (DBEnergyIntake) energyDao.queryBuilder().
                    where().between("0", date.getTime(), date.getTime())
                    .and().eq("99", TimedObservation.ObservationState.ACCUMULATED).queryForFirst();

            // Nothing changes when no ACCUMULATED row sits at exactly that time.
            if (energyIntake != null) {
                // Both branches compute currentEnergy minus energyDelta; the split only changes
                // how the difference is written.
                double energyDelta = previousCalories - latestCalories;
                double currentEnergy = energyIntake.getCalorieIntake();
                double newEnergy = 0.0;

                if (energyDelta > 0) {
                    newEnergy = currentEnergy - (previousCalories - latestCalories);
                } else {
                    newEnergy = currentEnergy + (latestCalories - previousCalories);
                }
                newEnergy = newEnergy < 0 ? 0 : newEnergy;
                energyIntake.setCalorieIntake(newEnergy);
                energyDao.update(energyIntake);
            }
        } catch (SQLException exception) {
            Timber.e(exception.getMessage());
        }
    }

    /**
     * Order matters. The calories are taken before the part is deleted, the energy row is reduced
     * by them afterwards, and then the stored meal is reloaded for its parts count.
     */
    public rx.Observable<Meal> deleteMealPart(final MealPart mealPart) {
        return rx.Observable.create(subscriber -> {
            try {
                Dao mealPartDao = databaseHelper.getDao(MealPart.class);
                Meal meal = mealPart.getMeal();
                // Taken while the part still exists and before the delete below.
                double previousCalories = getMealPartCalories(mealPart);
                mealPartDao.delete(mealPart);
                // Latest is 0, so the accumulated row drops by previousCalories, floored at 0. For
                // example, 800 stored and 300 previous gives 500.
                adjustEnergyIntake(previousCalories, 0, meal);
                Dao mealDao = databaseHelper.getDao(Meal.class);
                Meal storedMeal = (Meal) mealDao.queryForSameId(meal);
                // A meal the server has not had yet stays NEW; any other becomes UPDATED.
                keepNewOrUpdate(storedMeal);
                storedMeal.setLoggedAt(DateUtils.currentUtcTimestamp());
                mealDao.update(storedMeal);
                // The meal's own energy row is recalculated from the reloaded meal.
                updateEnergyIntake(storedMeal);
                // a meal without parts is marked as deleted
                if (storedMeal.getMealParts().size() == 0) {
                    storedMeal.setState(SyncableEntry.SyncState.DELETED);
                    mealDao.update(storedMeal);
                    // A null emission tells the caller the meal is now gone.
                    storedMeal = null;
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(storedMeal);
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<FavouriteMeal> getFavouriteMeal(final long mealId) {
        return rx.Observable.create(subscriber -> {
            try {
                Dao<FavouriteMeal, Long> favouriteMealDao = databaseHelper.getDao(FavouriteMeal.class);
                // queryForId gives null for an unknown id. DELETED favourites are still returned,
                // since no state is checked.
                FavouriteMeal favouriteMeal = favouriteMealDao.queryForId(mealId);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(favouriteMeal);
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    public rx.Observable<Boolean> isFavouriteMeal(final Meal meal) {
        return rx.Observable.create(subscriber -> {
            try {
                // Only favourites whose column "6" is not DELETED take part.
                List<FavouriteMeal> favouriteMeals = databaseHelper.getDao(FavouriteMeal.class).queryBuilder().where()
                        .ne("6", SyncableEntry.SyncState.DELETED).query();
                for (int i = 0; i < favouriteMeals.size(); i++) {
                    int favouritePartCount = favouriteMeals.get(i).getMealParts().size();
                    int mealPartCount = meal.getMealParts().size();
                    // Part counts must be equal first. For example, a 3-part favourite never
                    // matches a 2-part meal.
                    if (favouritePartCount == mealPartCount) {
                        // count the favourite's parts whose food also appears in the meal
                        Iterator<MealPart> iterator = favouriteMeals.get(i).getMealParts().iterator();
                        int matchCount = 0;
                        while (iterator.hasNext()) {
                            MealPart favouritePart = iterator.next();
                            for (MealPart mealPart : meal.getMealParts()) {
                                if (TextUtils.equals(favouritePart.getServing().getFood().getId(),
                                        mealPart.getServing().getFood().getId())) {
                                    matchCount++;
                                    break;
                                }
                            }
                        }
                        // Each favourite part needs only one hit in the meal. Favourite foods {a,
                        // a} against meal foods {a, b} therefore count 2 and match, as do {a, b}
                        // against {b, a}.
                        if (matchCount == mealPartCount) {
                            emitValue(subscriber, Boolean.valueOf(true));
                            // Returns right after the first matching favourite, so later
                            // favourites are not examined.
                            return;
                        }
                    }
                }
                emitValue(subscriber, Boolean.valueOf(false));
            } catch (SQLException sqlExpt) {
                emitError(subscriber, sqlExpt);
            }
        });
    }

    public rx.Observable<Void> deleteFavouriteMeal(final long mealId) {
        // Runs after getFavouriteMeal emits, whether that item is null or not. An unknown id
        // therefore still completes with one null after updating no rows.
        return getFavouriteMeal(mealId).flatMap((FavouriteMeal favouriteMeal) -> rx.Observable.create(subscriber -> {
            try {
                UpdateBuilder updateBuilder = databaseHelper.getDao(FavouriteMeal.class).updateBuilder();
                updateBuilder.where().eq("1", mealId);
                // Soft delete: the row stays with column "6" set to DELETED, which the
                // state-filtered queries then exclude.
                updateBuilder.updateColumnValue("6", SyncableEntry.SyncState.DELETED);
                // update returns the number of changed rows, which is only logged.
                Timber.e("delete favorite", " update val ========  " + updateBuilder.update());
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext((Void) null);
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        }));
    }

    /**
     * Mirrors deleteMealPart for favourites. The part is deleted, the stored favourite is
     * reloaded, and the favourite becomes DELETED with a null result when no parts remain.
     * Otherwise one the server already has becomes UPDATED.
     */
    public rx.Observable<FavouriteMeal> removeMealPartFromFavourite(final MealPart modifiedMealPart) {
        return rx.Observable.create(subscriber -> {
            try {
                Dao mealPartDao = databaseHelper.getDao(MealPart.class);
                // Read before the delete, since the part is the only link to its favourite.
                FavouriteMeal favouriteMeal = modifiedMealPart.getFavouriteMeal();
                mealPartDao.delete(modifiedMealPart);
                Dao favouriteMealDao = databaseHelper.getDao(FavouriteMeal.class);
                // Reloaded by id after the delete, so its parts collection comes from the
                // database.
                FavouriteMeal storedFavouriteMeal = (FavouriteMeal) favouriteMealDao.queryForSameId(favouriteMeal);
                if (storedFavouriteMeal.getMealParts().size() == 0) {
                    storedFavouriteMeal.setState(SyncableEntry.SyncState.DELETED);
                    favouriteMealDao.update(storedFavouriteMeal);
                    storedFavouriteMeal = null;
                } else if (storedFavouriteMeal.getServerId() != 0) {
                    // one the server has not had yet stays NEW, so it is still added there
                    storedFavouriteMeal.setState(SyncableEntry.SyncState.UPDATED);
                    favouriteMealDao.update(storedFavouriteMeal);
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(storedFavouriteMeal);
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
            } catch (SQLException sqlExpt) {
                Timber.e(sqlExpt, "SQLException: " + sqlExpt);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(sqlExpt);
                }
            }
        });
    }

    private <T> void emitValue(rx.Subscriber<? super T> resultObserver, T item) {
        // The item and the completion are both skipped when the subscriber has left. Methods using
        // this emit exactly one value per run.
        if (!resultObserver.isUnsubscribed()) {
            resultObserver.onNext(item);
            resultObserver.onCompleted();
        }
    }

    private void emitError(rx.Subscriber resultObserver, final Throwable error) {
        if (!resultObserver.isUnsubscribed()) {
            // Passes the error without logging it; the caller decides whether to log.
            resultObserver.onError(error);
        }
    }

    /**
     * Fetch the logged meals for specific date
     */
    public void fetchLoggedMeals(final Calendar cal) {
        final Date logDate = cal.getTime();
        // The same formatted date is used as both start and end below, so one day is requested.
        String date = DateFormatter.DATE.format(logDate);
        StringBuilder mealTypesList = new StringBuilder();
        MealType[] mealTypes = MealType.values();
        // Counts the types written so far, so that no comma follows the last one. For example,
        // three types give "a,b,c", built from each type's toString in lower case.
        int delimiter = 1;
        for (MealType mealType : mealTypes) {
            mealTypesList.append(mealType.toString().toLowerCase());
            if (delimiter != mealTypes.length)
                mealTypesList.append(",");
            delimiter++;
        }
        Map<String, Object> params = foodSearchParams.buildFoodLogParams(date, date, mealTypesList.toString());

        // Fire and forget: the request runs on a new thread and the result is handled on an io
        // thread. An error is only logged, and the caller gets nothing back.
        mealApi.getMealsCall(authTokenStore.getUserId(), params)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe((DayLogList response) -> saveServerMeals(response.getDays()),
                        (Throwable error) -> Timber.e("Exception:", "responseGetLoggedMeals Rx failed"));
    }

    /**
     *  Save the meal data to local DB
     *
     * @param dayLogList - list of meals to be saved
     */
    public void saveServerMeals(List<DayLog> dayLogList) {
        // Runs on the caller's thread, which is an io thread when reached from fetchLoggedMeals.
        // All nested calls block here.
        for (DayLog dayLog : dayLogList) {
            // create meal
            Date mealDate = DateFormatter.DATE.parse(dayLog.getDate());
            // The category in upper case must be a MealType constant name, or valueOf throws
            // IllegalArgumentException. The server id becomes the local meal id.
            Meal meal = getOrCreateMeal(MealType.valueOf(dayLog.getCategory().toUpperCase()), mealDate, SyncableEntry.SyncState.FETCHED_FROM_SERVER, dayLog.getServerId()).toBlocking().first();

            // create meal food from entry
            for (FoodEntry foodEntry : dayLog.getEntries()) {
                // A new part has no stored id, so saveMealPart inserts it and sets its generated
                // id.
                MealPart mealPart = new MealPart();
                mealPart.setServingMultiplier(foodEntry.getAmount());
                mealPart.setServing(foodEntry.getServing());
                mealPart.setMeal(meal);

                // The food gets only its id, name and meal here. logFood fills in its serving and
                // stores it.
                Food food = new Food();
                food.setMeal(meal);
                food.setId(foodEntry.getId());
                food.setName(foodEntry.getName()); // set the food name, calories is associated with servings object

                // create a new meal-foodpart
                saveMealPart(mealPart).flatMap((MealPart savedMealPart) ->
                        linkMealPartToMeal(meal.getId(), savedMealPart.getId().longValue())).toBlocking().first();
                // first link the meal-food using mealPart
                logFood(food, foodEntry.getServing(), mealPart.getId()).flatMap(
                        (Food loggedFood) -> linkFoodToMeal(meal.getId(), food.getId())).toBlocking().first();
            }
        }
        // all meals are downloaded from the server, set the event
        rx.android.schedulers.AndroidSchedulers.mainThread().createWorker().schedule(() -> eventBus.post(new MealItem()));

    }


    // adds the conditions of a meal or meal part query
    interface WhereFilter {
        /**
         * Receives a fresh Where from a query builder and adds conditions to it. A SQLException
         * thrown here is caught by the query method that called it.
         */
        void applyFilter(Where where) throws SQLException;
    }
}
