/*
 * Intent service that, for each intent, stores the current time under a last-run key in the
 * trackers preferences. It writes only when no earlier run is stored or the stored run fell on
 * another calendar day. Its dependencies are injected in onCreate, before any intent is handled.
 */
package com.philips.moonshot.common.observation.aggregation;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.util.Calendar;

public class ObservationsAggregatorService extends IntentService {

    @TrackersManagerPref
    SharedPreferences trackersPrefs;
    DatabaseHelper databaseHelper;
    UserProfileRepository userManager;
    BodyMetricsCalculator bodyMetricsCalculator;
    AgeCalculator ageCalculator;
    PairedDevicesManager pairedDevicesManager;
    AuthTokenStore authTokenStore;

    public ObservationsAggregatorService() {
        super( "ObservationsAggregatorService" );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here because onHandleIntent reads trackersPrefs; without it that
        // field is null.
        MoonshotApp.daggerComponent.inject( this );
    }

    @Override
    protected void onHandleIntent( Intent intent ) {
        timber.log.Timber.d("Service started");
        Calendar lastRunCalendar = Calendar.getInstance();
        // A missing key yields 0, which the check below treats as never run; the calendar then
        // holds the epoch instant.
        long lastRunTimeStamp = trackersPrefs.getLong( "last_run_timestamp", 0 );
        lastRunCalendar.setTimeInMillis( lastRunTimeStamp );
        int lastRunDaysOfMonth = lastRunCalendar.get( Calendar.DAY_OF_MONTH );
        // Example: the last run is stored on the 5th of one month and today is the 5th of the
        // next. The day numbers match but MONTH differs, so the timestamp is rewritten.
        Calendar today = Calendar.getInstance();
        int todayDayOfMonth = today.get( Calendar.DAY_OF_MONTH );
        // Stores the run time only when none is stored (0) or the day of month differs from the
        // stored one. The day, month and year fields are all compared. apply() writes
        // asynchronously.
        if (lastRunTimeStamp == 0 || todayDayOfMonth != lastRunDaysOfMonth
                || today.get( Calendar.MONTH ) != lastRunCalendar.get( Calendar.MONTH )
                || today.get( Calendar.YEAR ) != lastRunCalendar.get( Calendar.YEAR )) {
            trackersPrefs.edit().putLong( "last_run_timestamp", System.currentTimeMillis() ).apply();
        }
    }
}
