/*
 * Shared flow for entering an observation by hand. show asks the subclass for an input dialog and
 * shows it, and the subclass's listener later calls saveObservation. saveObservation fetches
 * dependencies from the app component, builds a row through populateEntry, inserts it and posts it
 * to the server. Subclasses call the base populateEntry, which stamps the current time, NEW state
 * and manual source, before adding their own values. SaveSuccessAction marks a posted row as sent,
 * while SaveErrorAction only logs.
 */
package com.philips.moonshot.dashboard.manualentry;

import android.app.Activity;
import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.auth.sync.NestedEntryMap;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.inputdialog.InputSignDialog;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.DashboardSection;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.TimedObservation;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.server.ObservationRecord;
import com.philips.moonshot.data_model.server.ObservationType;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.sync.api.SyncApi;
import timber.log.Timber;

import java.sql.SQLException;
import java.util.Date;

public abstract class ManualObservationEntry<E extends TimedObservation, T extends DashboardTileBase<E>> implements DashboardSection {

    /**
     * Filled on each saveObservation call, so these are null until the first save.
     */
    Context appContext;
    DatabaseHelper databaseHelper;
    RestAdapterCache restAdapter;
    AuthTokenStore authManager;
    DeviceInfo deviceInfo;

    public void show(Activity activity, Observation observation, T dashboardTileItem, ManualEntryCallback callback) {
        InputSignDialog chart = createChart(activity, observation, dashboardTileItem, callback);
        // The dialog's class name serves as the fragment tag.
        chart.show(activity.getFragmentManager(), chart.getClass().getName());
    }

    protected E populateEntry(E dbObservation) {
        // The timestamp is the save moment in epoch milliseconds, not a time chosen by the user.
        dbObservation.setUtcTimestamp(new Date().getTime());
        dbObservation.setState(TimedObservation.ObservationState.NEW);
        dbObservation.setDurationInSeconds(null);
        dbObservation.setSource(TimedObservation.ObservationSource.MANUAL);
        return dbObservation;
    }

    protected void saveObservation(Activity activity, Observation observation) {
        // Dependencies are fetched again from the app-wide component on every save.
        appContext = activity.getApplicationContext();
        databaseHelper = MoonshotApp.daggerComponent.provideDatabaseHelper();
        restAdapter = MoonshotApp.daggerComponent.provideRestAdapterProvider();
        authManager = MoonshotApp.daggerComponent.provideAuthManager();
        deviceInfo = MoonshotApp.daggerComponent.provideDeviceInfoProvider();

        try {
            // Both casts are unchecked, so nothing here verifies that the DAO class and the
            // produced row match E.
            Dao<E, ?> dao = (Dao<E, ?>)databaseHelper.getDao(observation.getDatabaseRepresentationClass());
            E dbObservation = populateEntry((E)observation.produceDBObservation());

            // The row is inserted in NEW state before sending, so it stays stored locally if the
            // post fails. A failed insert skips the sync and is only logged.
            dao.create(dbObservation);
            syncObservation(observation, dao, dbObservation);
        } catch (SQLException e) {
            Timber.e(e, "Cannot save manually entered observation %s", observation.name());
        }
    }

    private void syncObservation(Observation observation, Dao<E, ?> dao, E dbObservation) {
        SyncApi syncApi;
        NestedEntryMap entryMap;
        // Observations without a server type are stored locally only, though energy intake still
        // starts a full sync below.
        ObservationType type = ObservationType.forDashboardItem(observation);
        if (type != null) {
            ObservationRecord observationRecord = type.createRecord();
            if ((dbObservation) instanceof DBWeight) {
                Double weight = ((DBWeight) dbObservation).getWeight();
                ((DBWeight) dbObservation).setWeight(weight);
            }
            observationRecord.updateFrom(dbObservation);
            syncApi = restAdapter.getService(SyncApi.class);
            entryMap = new NestedEntryMap(TimedObservation.ObservationSource.MANUAL);
            entryMap.addEntry(type.getLabel(), observationRecord);
            // The request is subscribed on the io scheduler; success updates the row's state, and
            // failure only logs.
            syncApi.postObservationAsync(authManager.getUserId(), entryMap)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(SaveSuccessAction.create(dbObservation, dao), SaveErrorAction.create(dbObservation));
        }
        // Energy intake also starts a full sync, whether or not a record type was found.
        if ("energyIntake".equalsIgnoreCase(observation.getApiName())) {
            FullSyncService.start(appContext);
        }
    }

    protected abstract InputSignDialog createChart(Activity activity, Observation observer, T item, ManualEntryCallback callback);

    public interface ManualEntryCallback {
        void onSaved();
    }
}
