package com.philips.moonshot.device_interactions;

import android.app.AlarmManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;
import com.philips.moonshot.data_model.database.observations.DBBodyTemperature;
import com.philips.moonshot.data_model.database.observations.DBSteps;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.pair_devices.association.PairingListener;
import com.philips.moonshot.pair_devices.model.PairingStep;
import com.philips.moonshot.pair_devices.model.PairedData;
import com.philips.moonshot.pair_devices.model.UsersPairedData;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;
import com.philips.moonshot.pair_devices.service.PairingService;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigEnergyIntake;
import com.philips.pins.shinelib.protocols.moonshinestreaming.SimulatedMoonshine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Trackers paired through the pairing service, as the pairing screens pair them: for a watch,
 * SyncStateNotifier starts MonitorSyncService, which connects the simulated watch, configures it,
 * reads its activity log and stores the steps; the main screen starts BPMAndScaleAndThermometerSyncService,
 * which stores and sends the reading of each paired scale, blood-pressure monitor and thermometer once.
 * Bluetooth turned on starts both sync services, off stops them.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerSyncJobsTest {

    private SignedInUser user;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser();
        user.signIn("+15550008001");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stop() {
        user.stop();
    }

    /** A service built as the app builds it, for its injected collaborators. */
    public static MonitorSyncService injected() {
        return Robolectric.buildService(MonitorSyncService.class).create().get();
    }

    /** Pairs a device through the pairing service, as the pairing screens do, and hands it to the devices manager. */
    public static void pair(MonitorSyncService services, DeviceKind kind) {
        services.deviceManager.pair(kind, pairedThroughService(kind));
    }

    /** The device that the pairing service pairs, as the pairing screens start it. */
    public static PairedDevice pairedThroughService(DeviceKind kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairingService.class);
        PairingService pairing = ((PairingService.LocalBinder)
                Robolectric.buildService(PairingService.class, intent).create().get().onBind(intent)).getService();
        AtomicReference<Object> paired = new AtomicReference<>();
        pairing.setPairingListener(new PairingListener() {
            @Override
            public void onSuccess(DeviceKind trackerType, PairingStep step, PairedData data) {
                if (step == PairingStep.REQUEST_FOR_USER_HEIGHT) {
                    pairing.setUserHeightGenderDob(170, Gender.Female, new GregorianCalendar(1980, 0, 1).getTime());
                } else if (step == PairingStep.REQUEST_FOR_DEVICE_USER) {
                    pairing.pickUser(((UsersPairedData) data).getUsers().get(0).getUserSlot(), "Ann");
                } else if (step == PairingStep.ON_DEVICE_PAIRED_SUCCESS || step == PairingStep.ON_BPM_PAIRED_SUCCESS
                        || step == PairingStep.ON_SCALE_PAIRED_SUCCESS) {
                    paired.set(data.getData());
                }
            }

            @Override
            public void onFailure(DeviceKind trackerType) {
                paired.set(SHNResult.SHNErrorOperationFailed);
            }

            @Override
            public void onFailureWithResult(DeviceKind trackerType, SHNResult result) {
                paired.set(result);
            }
        });
        pairing.startPairing(kind);
        waitFor(kind + " to be paired", () -> {
            // Time passes as the user waits: the thermometer's association reports the device it heard when its bond window ends.
            ShadowSystemClock.advanceBy(Duration.ofMillis(200));
            return paired.get() != null;
        });
        assertTrue("paired: " + paired.get(), paired.get() instanceof PairedDevice);
        return (PairedDevice) paired.get();
    }

    @Test
    public void pairedWatchIsSyncedIntoStoredSteps() {
        MonitorSyncService services = syncPairedWatch(Gender.Female, 170.0, 70.0);
        waitFor("the steps to be stored", () -> count(services, DBSteps.class) > 0);
    }

    @Test
    public void watchIsConfiguredWithTheProfileHeight() {
        // 2.03 m: 2.03 * 100 is just under 203 in floating point, which truncation sent as 202.
        syncPairedWatch(Gender.Male, 203.0, 95.0);
        // The watch's answer to a height request: [0x87, 5, is-default flag, height in cm].
        byte[] height = SimulatedMoonshine.forAddress("00:1D:D0:00:00:01").answer(new byte[]{(byte) 0x86, 0x0A}).get(0);
        assertEquals(203, height[3] & 0xFF);
    }

    @Test
    public void syncServiceStartedWhileSignedOutPlansTheDefaultMealSizes() {
        // The user signs out, as the profile screen does; Bluetooth then starts the tracker sync service, whose meal
        // planner finds no stored energy target and no user to read a profile for.
        MoonshotApp.daggerComponent.provideAuthManager().logout(false);
        MonitorSyncService services = injected();
        // The plan the watch is sent falls back to a 2500 kcal day: a small breakfast is 15% of it.
        waitFor("the default meal plan", () -> Integer.valueOf(375).equals(services.mealSizeProvider.getMealEnergyByMeal()
                .get(SHNCapabilityConfigEnergyIntake.MealType.BREAKFAST).get(SHNCapabilityConfigEnergyIntake.MealSize.SMALL)));
    }

    /** Completes the signed-in user's profile as given, pairs the watch and runs one tracker sync to its successful end. */
    private MonitorSyncService syncPairedWatch(Gender gender, double height, double weight) {
        // The profile row as sign-in leaves it, stored before the sync service's own profile fetch could race to create it,
        // then completed with what the watch is configured with.
        MoonshotApp.daggerComponent.provideUserProfileManager().getProfile(user.userId,
                EnumSet.of(UserProfileRepository.FetchSource.LOCAL)).toBlocking().first();
        MonitorSyncService services = injected();
        services.dataRepository.getProfile(user.userId, true).toBlocking().first();
        services.dataRepository.getProfileWithUpdate(user.userId, profile -> {
            profile.setDateOfBirth("1980-01-01");
            profile.setGender(gender);
            profile.setHeight(height);
            profile.setWeight(weight);
            return profile;
        }).toBlocking().first();
        pair(services, DeviceKind.MOONSHINE);

        AtomicReference<SHNResult> finished = new AtomicReference<>();
        services.syncState.addListener((state, progress, result) -> {
            if (state == SyncStateNotifier.SyncState.IDLE) {
                finished.set(result);
            }
        });
        shadowOf(app).clearStartedServices();
        services.syncState.startSync(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MonitorSyncService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MonitorSyncService.class, started).create().startCommand(0, 1);

        waitFor("the sync to end", () -> finished.get() != null);
        assertEquals(SHNResult.SHNOk, finished.get());
        return services;
    }

    @Test
    public void mainScreenStoresEachPairedDevicesReadingOnce() throws Exception {
        MonitorSyncService services = injected();
        pair(services, DeviceKind.SCALE);
        pair(services, DeviceKind.WRIST_BP_MONITOR);
        pair(services, DeviceKind.IN_EAR_THERMOMETER);
        shadowOf(app).clearStartedServices();
        Robolectric.buildActivity(com.philips.moonshot.common.MainActivity.class,
                com.philips.moonshot.common.MainActivity.IntentBuilder.createIntent(app)).setup();
        Intent start = shadowOf(app).getNextStartedService();
        while (!BPMAndScaleAndThermometerSyncService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(BPMAndScaleAndThermometerSyncService.class, start).create().startCommand(0, 1);
        waitFor("the readings to be stored", () -> count(services, DBWeight.class) > 0
                && count(services, DBBloodPressure.class) > 0 && count(services, DBBodyTemperature.class) > 0);
        // A minute passes: the scale's and the monitor's connections end after 30 s and the service connects them again.
        for (int second = 0; second < 60; second++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            idleMainLooper();
        }
        // The hourly sync runs as its alarm starts it and sends what was stored.
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent sync = shadowOf(alarm.operation).getSavedIntent();
            if (FullSyncService.class.getName().equals(sync.getComponent().getClassName())) {
                Robolectric.buildService(FullSyncService.class, sync).create().startCommand(0, 1);
            }
        }
        waitFor("the readings to be sent", () -> sent("weight") > 0 && sent("bloodPressure") > 0 && sent("bodyTemperatureTympanic") > 0);
        assertEquals(1, count(services, DBWeight.class));
        assertEquals(1, count(services, DBBloodPressure.class));
        assertEquals(1, count(services, DBBodyTemperature.class));
        assertEquals(1, sent("weight"));
        assertEquals(1, sent("bloodPressure"));
        assertEquals(1, sent("bodyTemperatureTympanic"));
    }

    @Test
    public void bluetoothTurnedOnStartsBothSyncServicesAndOffStopsThem() {
        Robolectric.buildActivity(com.philips.moonshot.common.MainActivity.class,
                com.philips.moonshot.common.MainActivity.IntentBuilder.createIntent(app)).setup();
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        java.util.Set<String> started = new java.util.HashSet<>();
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(service.getComponent().getClassName());
        }
        assertTrue(started.contains(BPMAndScaleAndThermometerSyncService.class.getName()));
        assertTrue(started.contains(MonitorSyncService.class.getName()));

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        java.util.Set<String> stopped = new java.util.HashSet<>();
        for (Intent service; (service = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped.add(service.getComponent().getClassName());
        }
        assertTrue(stopped.contains(BPMAndScaleAndThermometerSyncService.class.getName()));
        assertTrue(stopped.contains(MonitorSyncService.class.getName()));
    }

    /** How many readings of this type the backend holds from the last day on. */
    private int sent(String type) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        try {
            return user.call("GET", "/api/users/" + user.userId + "/observation/" + type + "?start="
                    + utc.format(new Date(now - 86400000L)) + "&end=" + utc.format(new Date(now + 3600000L)), null).getAsJsonArray().size();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static long count(MonitorSyncService services, Class<?> table) {
        try {
            return services.databaseHelper.getDao(table).countOf();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
