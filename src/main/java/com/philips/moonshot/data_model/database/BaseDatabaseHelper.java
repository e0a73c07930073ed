/*
 * Owns the app's ORMLite SQLite database: it fixes the file name and schema version, creates a
 * table for each class in modelClasses, and brings older databases forward. On first creation
 * every table is created. On upgrade, missing tables are added, migrate appends columns with raw
 * ALTER TABLE statements, and a lone stored user profile may be rewritten. Work across all tables
 * goes through forEachModelClass, which applies one TableOperation to each model class and logs
 * failures without stopping. The constructor registers a listener so that losing authentication
 * deletes the rows of every listed table.
 */
package com.philips.moonshot.data_model.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.database.achievements.DBAchievementsData;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.FsFavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.FsFood;
import com.philips.moonshot.data_model.database.food_logging.FsMeal;
import com.philips.moonshot.data_model.database.food_logging.FsMealPart;
import com.philips.moonshot.data_model.database.food_logging.FsServing;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.NutritionFacts;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.data_model.database.observations.DBActiveMinutes;
import com.philips.moonshot.data_model.database.observations.DBActivity;
import com.philips.moonshot.data_model.database.observations.DBActivityCountPerMinute;
import com.philips.moonshot.data_model.database.observations.DBActivityEnergyExpenditure;
import com.philips.moonshot.data_model.database.observations.DBAppEngagement;
import com.philips.moonshot.data_model.database.observations.DBAppEngagementTimeStamp;
import com.philips.moonshot.data_model.database.observations.DBBloodOxygen;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;
import com.philips.moonshot.data_model.database.observations.DBBmi;
import com.philips.moonshot.data_model.database.observations.DBBodyFat;
import com.philips.moonshot.data_model.database.observations.DBBodyTemperature;
import com.philips.moonshot.data_model.database.observations.DBDayTotals;
import com.philips.moonshot.data_model.database.observations.DBElevation;
import com.philips.moonshot.data_model.database.observations.DBEnergyExpenditure;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntakeMoonshine;
import com.philips.moonshot.data_model.database.observations.DBFloors;
import com.philips.moonshot.data_model.database.observations.DBGeneralHealth;
import com.philips.moonshot.data_model.database.observations.DBHeartRateRecovery;
import com.philips.moonshot.data_model.database.observations.DBInterBeatIntervals;
import com.philips.moonshot.data_model.database.observations.DBKcalBalance;
import com.philips.moonshot.data_model.database.observations.DBNutritionGuidelines;
import com.philips.moonshot.data_model.database.observations.DBPlace;
import com.philips.moonshot.data_model.database.observations.DBRespirationRate;
import com.philips.moonshot.data_model.database.observations.DBRestingHeartRate;
import com.philips.moonshot.data_model.database.observations.DBSedentaryMinutes;
import com.philips.moonshot.data_model.database.observations.DBSleep;
import com.philips.moonshot.data_model.database.observations.DBSleepBlob;
import com.philips.moonshot.data_model.database.observations.DBSleepPhase;
import com.philips.moonshot.data_model.database.observations.DBSleepRating;
import com.philips.moonshot.data_model.database.observations.DBSteps;
import com.philips.moonshot.data_model.database.observations.DBVO2Max;
import com.philips.moonshot.data_model.database.observations.DBVO2MaxWeeklyAverage;
import com.philips.moonshot.data_model.database.observations.DBWaist;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.onboarding.Plan;
import com.philips.moonshot.data_model.database.onboarding.SubModule;
import com.philips.moonshot.data_model.database.other.DBDeviceMeasurement;
import com.philips.moonshot.data_model.database.other.DBHeartRate;
import com.philips.moonshot.data_model.database.targets.DBHeartHealthTargets;
import com.philips.moonshot.data_model.database.targets.DBNonSedentaryHour;
import com.philips.moonshot.data_model.database.targets.DBNonSedentaryHours;
import com.philips.moonshot.data_model.database.targets.DailyCalibrationProgressResponse;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.data_model.database.vc.DBBaseQuestionaireResponse;
import com.philips.moonshot.data_model.database.vc.DBUserBranchMessage;
import com.philips.moonshot.data_model.database.vc.DBVCContentCard;

import timber.log.Timber;

import java.sql.SQLException;
import java.util.List;

public abstract class BaseDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * These are the classes whose tables onCreate, createMissingTables and clearAllTables touch,
     * in this order. A persisted class left out of this array gets no table from those paths and
     * keeps its rows when clearAllTables runs.
     */
    protected static final Class<?>[] modelClasses = new Class<?>[] {
            DBDeviceMeasurement.class,
            DBHeartRate.class,
            DBGeneralHealth.class,
            DBSteps.class,
            DBBmi.class,
            DBBodyFat.class,
            DBEnergyExpenditure.class,
            DBBloodPressure.class,
            DBElevation.class,
            DBFloors.class,
            DBSleep.class,
            DBActiveMinutes.class,
            DBEnergyIntake.class,
            DBBloodOxygen.class,
            DBHeartRateRecovery.class,
            DBRestingHeartRate.class,
            DBWeight.class,
            DBKcalBalance.class,
            DBBodyTemperature.class,
            DBSleepPhase.class,
            DBActivity.class,
            DBActivityCountPerMinute.class,
            DBWaist.class,
            DBPlace.class,
            DBActivityEnergyExpenditure.class,
            DBSleepRating.class,
            DBRespirationRate.class,
            DBVO2Max.class,
            DBDayTotals.class,
            DBInterBeatIntervals.class,
            DBVO2MaxWeeklyAverage.class,
            DBSedentaryMinutes.class,
            DBSleepBlob.class,
            DBEnergyIntakeMoonshine.class,
            DBTargets.class,
            DBUserProfile.class,
            DBFetchStatus.class,
            Meal.class,
            MealPart.class,
            FavouriteMeal.class,
            Food.class,
            Serving.class,
            NutritionFacts.class,
            FsMeal.class,
            FsMealPart.class,
            FsFavouriteMeal.class,
            FsFood.class,
            FsServing.class,
            DBVCContentCard.class,
            DBBaseQuestionaireResponse.class,
            DBUserBranchMessage.class,
            Plan.class,
            SubModule.class,
            DailyCalibrationProgressResponse.class,
            DBHeartHealthTargets.class,
            DBNutritionGuidelines.class,
            DBAchievementsData.class,
            DBNonSedentaryHours.class,
            DBNonSedentaryHour.class,
            DBAppEngagement.class,
            DBAppEngagementTimeStamp.class

    };

    /**
     * Held only so onUpgrade can pass it to copyWithContext when rewriting the user profile.
     */
    private Context context;

    /**
     * Opens the database file at schema version 25; the highest block in migrate tests against 25,
     * so the two numbers move together. The listener registered here holds this helper, so an
     * unauthenticated signal from the token store can clear tables through it at any later time.
     */
    public BaseDatabaseHelper(Context context, AuthTokenStore authTokenStore) {
        super(context, "philips.moonshot.orm", null, 25);
        this.context = context;
        authTokenStore.addAuthListener(DatabaseReadyCallback.create(this));
    }

    /**
     * Runs only when the database file has no schema yet, so every table is built from the current
     * model classes and migrate is not needed.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        createAllTables(connectionSource);
    }

    /**
     * A plain create throws on a table that already exists; forEachModelClass logs that and goes
     * on to the next class.
     */
    protected void createAllTables(ConnectionSource connectionSource) {
        forEachModelClass(CreateTableOperation.create(connectionSource));
    }

    /**
     * Existing tables and their rows are left alone, so this adds tables only for classes added to
     * modelClasses since the last version. Columns added to an existing class are not created
     * here, which is why migrate issues ALTER TABLE.
     */
    protected void createMissingTables(ConnectionSource connectionSource) {
        forEachModelClass(CreateIfNotExistsOperation.create(connectionSource));
    }

    /**
     * Each name becomes its own ALTER TABLE ... ADD COLUMN of type TEXT, without a default, so
     * existing rows read NULL. A single try wraps the loop: the first failure, such as a column
     * that already exists, is logged and any later names in this call are skipped. Each migrate
     * call passes one column, so one failure there does not block the rest.
     */
    private void addTextColumns(SQLiteDatabase sqLiteDatabase, String tblName, String... colNames) {
        try {
            for (int i = 0; i < colNames.length; i++) {
                String sql = String.format("ALTER TABLE '%s' ADD COLUMN '%s' TEXT", tblName, colNames[i]);
                sqLiteDatabase.execSQL(sql);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception");
        }
    }

    /**
     * Same pattern as addTextColumns, but the columns are INTEGER DEFAULT 0, so rows already in
     * the table read 0 rather than NULL.
     */
    private void addIntegerColumns(SQLiteDatabase sqLiteDatabase, String tblName, String... colNames) {
        try {
            for (int i = 0; i < colNames.length; i++) {
                String sql = String.format("ALTER TABLE '%s' ADD COLUMN '%s' INTEGER DEFAULT 0", tblName, colNames[i]);
                sqLiteDatabase.execSQL(sql);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception");
        }
    }

    /**
     * BIGINT DEFAULT 0 columns: existing rows read 0. A failure stops the rest of this call's
     * names and is only logged.
     */
    private void addBigIntColumns(SQLiteDatabase sqLiteDatabase, String tblName, String... colNames) {
        try {
            for (int i = 0; i < colNames.length; i++) {
                String sql = String.format("ALTER TABLE '%s' ADD COLUMN '%s' BIGINT DEFAULT 0", tblName, colNames[i]);
                sqLiteDatabase.execSQL(sql);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception");
        }
    }

    /**
     * DOUBLE PRECISION columns with no default, so existing rows hold NULL until written.
     */
    private void addDoubleColumns(SQLiteDatabase sqLiteDatabase, String tblName, String... colNames) {
        try {
            for (int i = 0; i < colNames.length; i++) {
                String sql = String.format("ALTER TABLE '%s' ADD COLUMN '%s' DOUBLE PRECISION", tblName, colNames[i]);
                sqLiteDatabase.execSQL(sql);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception");
        }
    }

    /**
     * SMALLINT columns with no default; existing rows hold NULL.
     */
    private void addSmallIntColumns(SQLiteDatabase sqLiteDatabase, String tblName, String... colNames) {
        try {
            for (int i = 0; i < colNames.length; i++) {
                String sql = String.format("ALTER TABLE '%s' ADD COLUMN '%s' SMALLINT", tblName, colNames[i]);
                sqLiteDatabase.execSQL(sql);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Exception");
        }
    }


    /**
     * The blocks are separate ifs, not else-ifs, so a low value in newVersion runs every later
     * block in order. For example, 20 runs the blocks for under 21, 22, 23, 24 and 25, and 25 runs
     * none. Each step only logs failures, so a column that already exists does not abort the
     * migration.
     */
    protected void migrate(SQLiteDatabase database, int oldVersion, int newVersion) {

        if (newVersion < 3) {
            Timber.v(" added new columns to support user profile ");
            addTextColumns(database, "51", "15");
        }

        if (newVersion < 4) {
            Timber.v(" added new columns to support sleep data ");
            addIntegerColumns(database, "18", "9", "10", "11");
            addTextColumns(database, "18", "12");
        }
        if (newVersion < 5) {
            addTextColumns(database, "51", "16");
        }
        if (newVersion < 7) {
            addBigIntColumns(database, "60", "5");
            addTextColumns(database, "60", "6");
            addTextColumns(database, "61", "9");
            addTextColumns(database, "61", "10");
            addIntegerColumns(database, "61", "97");
            addIntegerColumns(database, "61", "99");
            addBigIntColumns(database, "61", "8");
            addBigIntColumns(database, "62", "5");
            addIntegerColumns(database, "62", "6");
            addBigIntColumns(database, "62", "7");
            addBigIntColumns(database, "62", "8");
            addDoubleColumns(database, "65", "11");
            addTextColumns(database, "65", "13");
            addTextColumns(database, "65", "12");
            addBigIntColumns(database, "65", "14");
            addTextColumns(database, "65", "15");
            addIntegerColumns(database, "10", "2");
        }

        if (newVersion < 19) {
            addSmallIntColumns(database, "72", "8");
            addSmallIntColumns(database, "72", "9");
            addSmallIntColumns(database, "72", "10");
            addSmallIntColumns(database, "72", "11");
        }

        if (newVersion < 20) {
            addTextColumns(database, "62", "9");
        }

        if (newVersion < 21) {
            addIntegerColumns(database, "18", "13");
            addTextColumns(database, "60", "7");
        }

        if (newVersion < 22) {
            addDoubleColumns(database, "66", "16");
            addDoubleColumns(database, "65", "17");
        }
        if (newVersion < 23) {
            // Dropping and recreating this table discards all of its rows before the column
            // additions that follow.
            recreateTable(DailyCalibrationProgressResponse.class);
            addTextColumns(database, "75", "8");
            addTextColumns(database, "76", "7");
        }
        if (newVersion < 24) {
            addIntegerColumns(database, "81", "14");
            addIntegerColumns(database, "81", "15");
        }
        if (newVersion < 25) {
            addSmallIntColumns(database, "51", "17");
        }
    }

    /**
     * Uses the connectionSource field inherited from OrmLiteSqliteOpenHelper rather than one
     * passed in. The drop is called with errors ignored; any SQLException that still escapes is
     * logged.
     */
    void recreateTable(Class<?> modelClass) {
        try {
            //drop table if it is exists.
            TableUtils.dropTable(connectionSource, modelClass, true);
        } catch (SQLException e) {
            Timber.e(e, " exception in droping table for " + modelClass.getSimpleName());
            // Returning here means a failed drop is never followed by a create, so the old table
            // stays as it was.
            return;
        }
        try {
            //recreate the table with new structure
            TableUtils.createTable(connectionSource, modelClass);
        } catch (SQLException e) {
            Timber.e(e, " exception in recareting  table for " + modelClass.getSimpleName());
        }
    }

    /**
     * Runs when the stored version is below 25.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Timber.d("onUpgrade called");
        // Tables are created before migrate, so a table made in this pass already has all its
        // current columns. migrate's ALTER TABLE on such a table then fails, is logged and is
        // skipped.
        createMissingTables(connectionSource);
        migrate(database, newVersion, oldVersion);

        // If the device had database version 1, update the user profile record.

        if (newVersion >= 2 && oldVersion <= 1) {
            try {
                Dao<DBUserProfile, ?> userDao = getDao(DBUserProfile.class);
                List<DBUserProfile> profiles = userDao.queryForAll();
                // The profile is rewritten only when exactly one row exists. Zero rows, or two and
                // more, leave the table untouched.
                if (profiles != null && profiles.size() == 1) {
                    DBUserProfile userProfile = profiles.get(0);
                    userDao.update(userProfile.copyWithContext(context));
                }
            } catch (SQLException e) {
                Timber.e(e, "Exception");
            }
        }
    }

    /**
     * Deletes the rows of every listed table but keeps the tables and their columns;
     * DatabaseReadyCallback calls it on logout.
     */
    public void clearAllTables() {
        forEachModelClass(ClearTableOperation.create(this));
    }

    /**
     * Goes through modelClasses in array order. A SQLException from one class is logged and the
     * loop moves on, so one failing table never stops work on the others.
     */
    protected void forEachModelClass(TableOperation operation) {
        for (Class<?> currentModelClass : modelClasses) {
            try {
                operation.apply(currentModelClass);
            } catch (SQLException e) {
                Timber.e(e, "Exception while performing operation on all Database Model Classes");
            }
        }
    }

    /**
     * A single-method action on one model class; the implementations capture their connection
     * source or helper when created.
     */
    protected interface TableOperation {

        void apply(Class<?> modelClass) throws SQLException;
    }

}
