/*
 * Opens the app's ORMLite-backed SQLite database at schema version 8 and runs create, upgrade and
 * clear operations across a fixed list of model classes. onCreate hands every model class to a
 * TableCreator. onUpgrade first hands them to a TableUpgrader, then runs applyUpgradeSteps, which
 * adds columns and copies rows depending on the old version, and finally rewrites the single user
 * profile for databases coming from version 1 or lower. registerModels is the shared loop behind
 * creation, upgrade and resetDatabase. The constructor ties resetDatabase to the user session's
 * open callback through maybeReset.
 */
package com.philips.moonshot.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.philips.moonshot.common.session.UserSession;
import com.philips.moonshot.common.util.DateFormatter;
import com.philips.moonshot.common.model.database.DBFetchStatus;
import com.philips.moonshot.common.model.database.DBTargets;
import com.philips.moonshot.common.model.database.observations.DBActiveMinutes;
import com.philips.moonshot.common.model.database.observations.DBActivity;
import com.philips.moonshot.common.model.database.observations.DBActivityEnergyExpenditure;
import com.philips.moonshot.common.model.database.observations.DBBloodOxygen;
import com.philips.moonshot.common.model.database.observations.DBBloodPressure;
import com.philips.moonshot.common.model.database.observations.DBBmi;
import com.philips.moonshot.common.model.database.observations.DBBodyFat;
import com.philips.moonshot.common.model.database.observations.DBBodyTemperature;
import com.philips.moonshot.common.model.database.observations.DBDayTotals;
import com.philips.moonshot.common.model.database.observations.DBElevation;
import com.philips.moonshot.common.model.database.observations.DBEnergyExpenditure;
import com.philips.moonshot.common.model.database.observations.DBEnergyIntake;
import com.philips.moonshot.common.model.database.observations.DBEnergyIntakeMoonshine;
import com.philips.moonshot.common.model.database.observations.DBFloors;
import com.philips.moonshot.common.model.database.observations.DBGeneralHealth;
import com.philips.moonshot.common.model.database.observations.DBHeartRateRecovery;
import com.philips.moonshot.common.model.database.observations.DBInterBeatIntervals;
import com.philips.moonshot.common.model.database.observations.DBKcalBalance;
import com.philips.moonshot.common.model.database.observations.DBPlace;
import com.philips.moonshot.common.model.database.observations.DBRespirationRate;
import com.philips.moonshot.common.model.database.observations.DBRestingHeartRate;
import com.philips.moonshot.common.model.database.observations.DBSedentaryMinutes;
import com.philips.moonshot.common.model.database.observations.DBSleep;
import com.philips.moonshot.common.model.database.observations.DBSleepBlob;
import com.philips.moonshot.common.model.database.observations.DBSleepPhase;
import com.philips.moonshot.common.model.database.observations.DBSleepRating;
import com.philips.moonshot.common.model.database.observations.DBSteps;
import com.philips.moonshot.common.model.database.observations.DBVO2Max;
import com.philips.moonshot.common.model.database.observations.DBVO2MaxWeeklyAverage;
import com.philips.moonshot.common.model.database.observations.DBWaist;
import com.philips.moonshot.common.model.database.observations.DBWeight;
import com.philips.moonshot.common.model.database.other.DBDeviceMeasurement;
import com.philips.moonshot.common.model.database.other.DBHeartRate;
import com.philips.moonshot.common.model.database.user.DBUserProfile;
import com.philips.moonshot.food_logging.model.Food;
import com.philips.moonshot.food_logging.model.NutritionFacts;
import com.philips.moonshot.food_logging.model.Serving;
import com.philips.moonshot.food_logging.model.db.FavouriteMeal;
import com.philips.moonshot.food_logging.model.db.FsFavouriteMeal;
import com.philips.moonshot.food_logging.model.db.FsFood;
import com.philips.moonshot.food_logging.model.db.FsMeal;
import com.philips.moonshot.food_logging.model.db.FsMealPart;
import com.philips.moonshot.food_logging.model.db.FsServing;
import com.philips.moonshot.food_logging.model.db.Meal;
import com.philips.moonshot.food_logging.model.db.MealPart;
import f.a.a_2;

import java.sql.SQLException;
import java.util.List;

public abstract class BaseDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Kept only for the profile rewrite in onUpgrade, which needs a Context for copyWithContext.
     */
    private Context context;

    /**
     * registerModels passes every class here, in this order, to the create, upgrade and clear
     * operations. A model class left out of this list is never passed to any of them.
     */
    protected static final Class<?>[] modelClasses = new Class<?>[] {
        DBDeviceMeasurement.class, DBHeartRate.class, DBGeneralHealth.class, DBSteps.class, DBBmi.class,
        DBBodyFat.class, DBEnergyExpenditure.class, DBBloodPressure.class, DBElevation.class, DBFloors.class,
        DBSleep.class, DBActiveMinutes.class, DBEnergyIntake.class, DBBloodOxygen.class, DBHeartRateRecovery.class,
        DBRestingHeartRate.class, DBWeight.class, DBKcalBalance.class, DBBodyTemperature.class, DBSleepPhase.class,
        DBActivity.class, DBWaist.class, DBPlace.class, DBActivityEnergyExpenditure.class,
        DBSleepRating.class, DBRespirationRate.class, DBVO2Max.class, DBDayTotals.class, DBInterBeatIntervals.class,
        DBVO2MaxWeeklyAverage.class, DBSedentaryMinutes.class, DBSleepBlob.class,
        DBEnergyIntakeMoonshine.class, DBTargets.class,

        DBUserProfile.class, DBFetchStatus.class,

        Meal.class, MealPart.class, FavouriteMeal.class, Food.class, Serving.class, NutritionFacts.class,

        FsMeal.class, FsMealPart.class, FsFavouriteMeal.class, FsFood.class, FsServing.class
    };

    public BaseDatabaseHelper(Context context, UserSession userSession) {
        // Database file name, the default cursor factory (null) and schema version 8. Raising this
        // number is what makes the open helper call onUpgrade on existing installs, so a new
        // versioned block in applyUpgradeSteps needs a higher number here.
        super(context, "philips.moonshot.orm", null, 8);
        this.context = context;
        userSession.addOpenCallback(this::maybeReset);
    }

    /**
     * Runs the operation on each model class in array order. An SQLException for one class is
     * handed to a_2.a and the loop moves on, so one failing class does not stop the rest and the
     * caller never sees the error.
     */
    protected void registerModels(ModelClassOperation operation) {
        for (Class<?> item : modelClasses) {
            try {
                operation.perform(item);
            } catch (SQLException e) {
                a_2.a(e, "Exception while performing operation on all Database Model Classes");
            }
        }
    }

    /**
     * Each block runs when the stored version is below its threshold, so the blocks add up. From
     * version 2, all five blocks run in order (below 3, 4, 5, 7, 8). From version 5 or 6, only the
     * below-7 and below-8 blocks run. From version 7, only the last one runs. The parameters come
     * as new then old, the reverse of onUpgrade's order.
     */
    protected void applyUpgradeSteps(SQLiteDatabase database, int newVersion, int oldVersion) {
        if (oldVersion < 3) {
            a_2.a(" added new columns to support user profile ");
            addTextColumns(database, "51", "15");
        }
        if (oldVersion < 4) {
            a_2.a(" added new columns to support sleep data ");
            // INTEGER DEFAULT 0 fills rows that existed before the upgrade with 0. The TEXT column
            // added next has no default, so it stays null on those rows.
            addIntegerColumns(database, "18", "9", "10", "11");
            addTextColumns(database, "18", "12");
        }
        if (oldVersion < 5) {
            addTextColumns(database, "51", "16");
        }
        if (oldVersion < 7) {

            // Each column gets its own helper call, and so its own try. A failing ALTER, such as
            // one for a column that already exists, is caught without skipping the columns after
            // it.
            addLongColumns(database, "60", "5");
            addTextColumns(database, "60", "6");


            addTextColumns(database, "61", "9");
            addTextColumns(database, "61", "10");
            addIntegerColumns(database, "61", "97");
            addIntegerColumns(database, "61", "99");
            addLongColumns(database, "61", "8");


            addLongColumns(database, "62", "5");
            addIntegerColumns(database, "62", "6");
            addLongColumns(database, "62", "7");
            addLongColumns(database, "62", "8");

            addDoubleColumns(database, "65", "11");
            addTextColumns(database, "65", "13");
            addTextColumns(database, "65", "12");
            addLongColumns(database, "65", "14");
            addTextColumns(database, "65", "15");

            addIntegerColumns(database, "10", "2");

            // Runs after the columns above are added in this same block. It works through
            // connectionSource rather than the SQLiteDatabase passed in.
            copyFatSecretEntries(this.connectionSource);

            // Runs after the copy, so it stamps whatever rows the favourite-meal table holds at
            // that point.
            updateFavouriteMeals();

        }
        if (oldVersion < 8) {
            addTextColumns(database, "62", "9");
        }
    }

    /**
     * Loads all rows, then sets each one's loggedAt to now and updates it one at a time. An
     * SQLException stops the loop and leaves later rows unchanged. The error is only printed, so
     * the upgrade carries on.
     */
    private void updateFavouriteMeals() {
        try {
            Dao<FsFavouriteMeal, Long> dao = getDao(FsFavouriteMeal.class);
            List<FsFavouriteMeal> favouriteMeals = dao.queryForAll();
            for (FsFavouriteMeal favouriteMeal : favouriteMeals) {
                favouriteMeal.setLoggedAt(DateFormatter.now());
                dao.update(favouriteMeal);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Five INSERT ... SELECT statements copy the listed columns row for row from each source table
     * into a target table, matching columns by position. All five share one try, so if one fails
     * the statements after it are skipped while the copies already made stay in place.
     */
    private void copyFatSecretEntries(ConnectionSource connectionSource) {
        try {
            connectionSource.getReadWriteConnection()
                    .executeStatement("INSERT INTO \"70\" ('1','2','3','6') SELECT \"1\",\"2\",\"3\",\"6\" FROM \"61\"",
                            0);
            connectionSource.getReadWriteConnection()
                    .executeStatement("INSERT INTO \"71\" ('1','2','3','4','5') SELECT \"1\",\"2\",\"3\",\"4\",\"5\" FROM \"63\"",
                            0);
            connectionSource.getReadWriteConnection().executeStatement("INSERT INTO \"72\" ('1','2') SELECT \"1\",\"2\" FROM \"62\"",
                    0);
            connectionSource.getReadWriteConnection()
                    .executeStatement("INSERT INTO \"73\" ('1','2','3','4') SELECT \"1\",\"2\",\"3\",\"4\" FROM \"60\"",
                            0);
            connectionSource.getReadWriteConnection()
                    .executeStatement("INSERT INTO \"74\" ('1','2','3','4','5','6','7','8','9') SELECT \"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\" FROM \"65\"",
                            0);
        } catch (SQLException e) {
            a_2.a(e, "copy of fatsecret entires failed");
        }
    }

    /**
     * Adds each named column as TEXT with no default, so existing rows get null. Any exception is
     * printed and not rethrown. Since the try wraps the whole loop, an error on one name ends the
     * loop for the remaining names of that call.
     */
    private void addTextColumns(SQLiteDatabase database, String tableName, String... text) {
        try {
            for (int i = 0; i < text.length; i++) {
                database.execSQL("ALTER TABLE '" + tableName + "' ADD COLUMN '" + text[i] + "' TEXT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like addTextColumns, but uses INTEGER DEFAULT 0, so old rows read 0. The exception message
     * is also passed to a_2.e.
     */
    private void addIntegerColumns(SQLiteDatabase database, String tableName, String... columnName) {
        try {
            for (int i = 0; i < columnName.length; i++) {
                database.execSQL("ALTER TABLE '" + tableName + "' ADD COLUMN '" + columnName[i] + "' INTEGER DEFAULT 0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            a_2.e(e.getMessage());
        }
    }

    /**
     * BIGINT gets integer affinity in SQLite, so these columns hold long values, and DEFAULT 0
     * gives old rows 0.
     */
    private void addLongColumns(SQLiteDatabase database, String tableName, String... columnName) {
        try {
            for (int i = 0; i < columnName.length; i++) {
                database.execSQL("ALTER TABLE '" + tableName + "' ADD COLUMN '" + columnName[i] + "' BIGINT DEFAULT 0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            a_2.e(e.getMessage());
        }
    }

    /**
     * DOUBLE PRECISION gets real affinity in SQLite. Unlike the integer and long helpers, there is
     * no default here, so existing rows read null.
     */
    private void addDoubleColumns(SQLiteDatabase database, String tableName, String... columnName) {
        try {
            for (int i = 0; i < columnName.length; i++) {
                database.execSQL("ALTER TABLE '" + tableName + "' ADD COLUMN '" + columnName[i]
                        + "' DOUBLE PRECISION");
            }
        } catch (Exception e) {
            e.printStackTrace();
            a_2.e(e.getMessage());
        }
    }

    /**
     * Deletes the rows of every model table but keeps the tables themselves. A class whose clear
     * fails is skipped inside registerModels, and the rest are still cleared.
     */
    public void resetDatabase() {
        registerModels(this::clearTable);
    }

    private void clearTable(Class<?> modelClass) throws SQLException {
        TableUtils.clearTable(getConnectionSource(), modelClass);
    }

    // Called by the user session; all tables are cleared when it reports false
    private void maybeReset(boolean isReset) {
        if (!isReset) {
            resetDatabase();
        }
    }

    protected void createTables(ConnectionSource connectionSource) {
        registerModels(new TableCreator(this, connectionSource));
    }

    /**
     * Clears only these five tables. The Fs-prefixed tables and NutritionFacts keep their rows.
     * Each class has its own try, so one failure does not stop the others.
     */
    public void clearFatSecretTables() {
        for (Class<?> item : new Class<?>[] {
            Food.class, Meal.class, MealPart.class, FavouriteMeal.class, Serving.class
        }) {
            try {
                TableUtils.clearTable(getConnectionSource(), item);
            } catch (SQLException e) {
                a_2.a(e, "Exception while clear fat secret tables");
            }
        }
    }

    protected void runUpgradeMigrations(ConnectionSource connectionSource) {
        registerModels(new TableUpgrader(this, connectionSource));
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // A fresh install runs table creation only, and none of the versioned steps in
        // applyUpgradeSteps run.
        createTables(connectionSource);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The model-wide upgrade runs before the versioned column and copy steps, and the profile
        // rewrite runs last.
        runUpgradeMigrations(connectionSource);
        applyUpgradeSteps(database, newVersion, oldVersion);

        // With the constructor fixing the new version at 8, the first check always holds, so only
        // the old version decides.
        if (newVersion >= 2 && oldVersion <= 1) {
            try {
                Dao<DBUserProfile, Object> dao = getDao(DBUserProfile.class);
                List<DBUserProfile> dbUserProfiles = dao.queryForAll();
                // The profile is rewritten only when exactly one row exists, and zero or several
                // rows are left untouched. copyWithContext returns the object that gets written
                // back, so its result must be used rather than the original.
                if (dbUserProfiles != null && dbUserProfiles.size() == 1) {
                    DBUserProfile userProfile = dbUserProfiles.get(0);
                    userProfile = userProfile.copyWithContext(context);
                    dao.update(userProfile);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

}
