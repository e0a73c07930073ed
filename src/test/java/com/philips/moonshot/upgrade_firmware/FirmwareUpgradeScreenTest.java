/*
 * Covers the firmware update screen and the update service. The first test makes binding to
 * FirmwareUpdateService hand over its real binder, opens the update screen from MainActivity for a
 * MOONSHINE, and checks that the start button launches the service with the tracker's ordinal and
 * closes the screen. The second pairs a watch, starts the service with a 600-byte file as image,
 * and checks that after the service stops itself and is destroyed, notification 0 still shows the
 * finished text.
 */
package com.philips.moonshot.upgrade_firmware;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.upgrade_firmware.activity.FirmwareUpgradeActivity;
import com.philips.moonshot.upgrade_firmware.fragment.AvailableUpdateFirmwareFragment;
import com.philips.moonshot.upgrade_firmware.service.FirmwareUpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;

import static com.philips.moonshot.device_interactions.TrackerSyncJobsTest.injected;
import static com.philips.moonshot.device_interactions.TrackerSyncJobsTest.pair;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The update screen, opened from the main screen as the dashboard's sync result opens it: it names the watch's update,
 * and starting the update hands the tracker to FirmwareUpdateService and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeScreenTest {

    /**
     * Gives each test its own folder for the update image; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A new backend user per test: started and signed in before each test, stopped after it.
     */
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser();
        user.signIn("+15550008101");
    }

    @After
    public void stop() {
        user.stop();
    }

    @Test
    public void startingTheUpdateHandsTheWatchToTheUpdateService() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric binds services with no binder; hand the update service's own binder over.
        Intent updateService = new Intent(app, FirmwareUpdateService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(updateService, updateService.getComponent(),
                Robolectric.buildService(FirmwareUpdateService.class, updateService).create().get().onBind(updateService));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.IntentBuilder.createIntent(app)).setup().get();
        // launch only records the start on the main screen; the intent is read back and built as a
        // separate activity below.
        FirmwareUpgradeActivity.launch(main, DeviceKind.MOONSHINE);
        Intent launched = shadowOf(main).getNextStartedActivity();
        FirmwareUpgradeActivity screen = Robolectric.buildActivity(FirmwareUpgradeActivity.class, launched).setup().get();
        // Lets the fragment and the service binding finish on the main looper before the screen's
        // content is checked.
        idleMainLooper();

        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.firmware_upgrade_fragment_container)
                instanceof AvailableUpdateFirmwareFragment);
        // The title is built from the generic update text with the watch's display name, looked up
        // the same way the screen is expected to do it.
        String watch = app.getString(DeviceKind.MOONSHINE.getDisplayInfo().getNameId());
        assertEquals(String.format(app.getString(R.string.generic_health_watch_update_available_title), watch),
                ((TextView) screen.findViewById(R.id.update_available_title)).getText().toString());

        screen.findViewById(R.id.btnStartUpdate).performClick();
        Intent update = null;
        // The screen may have started several services; this keeps the last start aimed at
        // FirmwareUpdateService.
        for (Intent started : shadowOf(screen).getAllStartedServices()) {
            if (FirmwareUpdateService.class.getName().equals(started.getComponent().getClassName())) {
                update = started;
            }
        }
        assertNotNull("the update service is started", update);
        // -1 is the default when the extra is missing, so a start without a tracker type fails
        // this check.
        assertEquals(DeviceKind.MOONSHINE.ordinal(), update.getIntExtra("TRACKER_TYPE_ORDINAL_KEY", -1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void finishedNoticeStaysAfterTheUpdateServiceStops() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        // Pairs a MOONSHINE through TrackerSyncJobsTest's helpers, so the service can find a
        // tracker to update.
        pair(injected(), DeviceKind.MOONSHINE);
        File image = folder.newFile("watch.zip");
        // The image is 600 zero bytes; the service only gets its path through the fw_location
        // extra.
        Files.write(image.toPath(), new byte[600]);
        // As the start button starts it.
        Intent start = new Intent(app, FirmwareUpdateService.class)
                .putExtra("TRACKER_TYPE_ORDINAL_KEY", DeviceKind.MOONSHINE.ordinal()).putExtra("fw_location", image.getPath());
        // Starts the service with flags 0 and start id 1; the looper is run next so its work can
        // complete.
        ServiceController<FirmwareUpdateService> update = Robolectric.buildService(FirmwareUpdateService.class, start).create().startCommand(0, 1);
        idleMainLooper();
        // isStoppedBySelf is true only if the service called stopSelf; it was not stopped from
        // outside.
        assertTrue("the service stops itself once the watch is updated", shadowOf(update.get()).isStoppedBySelf());
        // Destroying the service first shows that the notice is not removed when the service is
        // torn down.
        update.destroy();

        // Reads the notification posted with id 0; the text must name the health watch in the
        // finished message.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertNotNull("the finished notice is still shown", shown);
        assertEquals(String.format(app.getString(R.string.upload_tracker_finished), app.getString(R.string.philips_health_watch_title)),
                shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
