/*
 * Drives the ICP jobs of MonitorSyncService's injected collaborators (firmwareUpdateManager,
 * diagnosticsGatherer and deviceManager) for a freshly signed-in user. The ICP client takes its
 * component catalogue and upload folder from system properties; the tests set these, and stop
 * clears both so they don't carry over into later tests. The jobs run asynchronously, so each test
 * polls its outcome with SignedInUser.waitFor. Connectivity is switched off and on through the
 * shadow ConnectivityManager to show that work missed offline is picked up once the network
 * returns.
 */
package com.philips.moonshot.device_interactions;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.philips.moonshot.common.config3.IcpTestSettings;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.PreferenceKeys;
import com.philips.moonshot.update.UpdateData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

import static com.philips.moonshot.device_interactions.TrackerSyncJobsTest.injected;
import static com.philips.moonshot.device_interactions.TrackerSyncJobsTest.pair;
import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs behind the ICP sign-on, run against the ICP stand-in (stubs/native): the firmware check
 * downloads a newer firmware only, paired devices' diagnostics reach the data collection, and a
 * paired tracker is associated with the account on ICP and dissociated when it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class IcpJobsTest {

    /**
     * A fresh folder for each test holds firmware images, the catalogue and uploads, and is
     * deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        user = new SignedInUser();
        user.signIn("+15550009001");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        IcpTestSettings.usePlaceholders();
    }

    @After
    public void stop() {
        // Cleared after every test, whether or not that test set them, so a catalogue or upload
        // folder from one test never reaches another.
        System.clearProperty("icpclient.components");
        System.clearProperty("icpclient.upload.dir");
        user.stop();
    }

    @Test
    public void firmwareCheckDownloadsOnlyANewerVersion() throws Exception {
        MonitorSyncService services = injected();
        // The scale's device preferences as the firmware check reads them; the stored component
        // name and id 3 are compared against the catalogue's entries.
        DevicePreferences scale = DeviceKind.SCALE.createStore(services.trackersPreferences, null);
        // What the subscription stores from the device: its cloud component name and firmware version.
        scale.setDeviceTypeName("SCALE-COMPONENT");
        scale.setFirmwareComponentId(3);
        byte[] firmware = "scale firmware v4".getBytes(StandardCharsets.UTF_8);
        File image = folder.newFile("scale.zip");
        Files.write(image.toPath(), firmware);
        File catalogue = folder.newFile("components.txt");
        // Points the ICP client at the catalogue file, which is rewritten below between the two
        // checks.
        System.setProperty("icpclient.components", catalogue.getPath());

        // The catalogue lists the scale's component at version 3, the same as the stored id, so no
        // download is expected.
        Files.write(catalogue.toPath(), ("SCALE-COMPONENT 3 " + image + " KEY\n").getBytes(StandardCharsets.UTF_8));
        services.firmwareUpdateManager.checkUpdatesAvailability(true);
        // The last-check timestamp key appearing is taken as the sign that the first check has
        // finished, before asserting that nothing was registered.
        waitFor("the check to end", () -> services.trackersPreferences.contains("LAST_CHECK_OF_UPDATES_TIMESTAMP_KEY"));
        assertFalse("same version: nothing to download", services.firmwareUpdateManager.registerForUpdatesAvailable(DeviceKind.SCALE));

        // Version 4 is newer than the stored 3, so the same image is expected to be downloaded and
        // kept for the scale.
        Files.write(catalogue.toPath(), ("SCALE-COMPONENT 4 " + image + " KEY 1\n").getBytes(StandardCharsets.UTF_8));
        services.firmwareUpdateManager.checkUpdatesAvailability(true);
        waitFor("the newer firmware to be downloaded",
                () -> Arrays.equals(firmware, services.firmwareUpdateManager.readFirmwareFile(DeviceKind.SCALE)));
        assertTrue("marked mandatory", scale.isMandatoryFirmwareUpdate());
    }

    @Test
    public void updateLeftPendingOfflineIsDownloadedAfterTheRunningOne() throws Exception {
        MonitorSyncService services = injected();
        ConnectivityManager connectivity = services.getSystemService(ConnectivityManager.class);
        // The active network is saved so that it can be restored after the offline step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        byte[] monitorFirmware = "monitor firmware v2".getBytes(StandardCharsets.UTF_8);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A null active network makes the device offline, so the monitor's update is registered
        // but cannot be downloaded yet.
        services.firmwareUpdateManager.registerForUpdates(DeviceKind.UPPER_ARM_BP_MONITOR, update(monitorFirmware, "monitor.zip"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Back online, registering the scale's update starts its download while the monitor's is
        // still pending.
        services.firmwareUpdateManager.registerForUpdates(DeviceKind.SCALE, update("scale firmware v4".getBytes(StandardCharsets.UTF_8), "scale.zip"));
        // The app coming to the foreground while the scale's download runs.
        services.firmwareUpdateManager.resumePendingUpdate();
        waitFor("the pending firmware to be downloaded after the running one",
                () -> Arrays.equals(monitorFirmware, services.firmwareUpdateManager.readFirmwareFile(DeviceKind.UPPER_ARM_BP_MONITOR)));
    }

    /** An update as the firmware check hands it on: the file's place, CRC, size and key. */
    private UpdateData update(byte[] firmware, String name) throws IOException {
        // UpdateData is built from four fields joined by "~": the image path, its CRC32 as an
        // unsigned decimal, the byte length and the key.
        File image = folder.newFile(name);
        Files.write(image.toPath(), firmware);
        CRC32 crc = new CRC32();
        crc.update(firmware);
        return new UpdateData(image + "~" + crc.getValue() + "~" + firmware.length + "~S0VZ");
    }

    @Test
    public void pairedDevicesDiagnosticsReachTheDataCollection() throws Exception {
        MonitorSyncService services = injected();
        pair(services, DeviceKind.UPPER_ARM_BP_MONITOR);
        // The serial number is read from the preferences that pairing stored, to match it in the
        // upload.
        String serial = DeviceKind.UPPER_ARM_BP_MONITOR.createStore(services.trackersPreferences, null).getSerialNumber();
        // Sends the ICP client's uploads into this test's temporary folder, where uploaded reads
        // them.
        System.setProperty("icpclient.upload.dir", folder.getRoot().getPath());

        services.diagnosticsGatherer.sendDiagnostics("2.2.4", 113);
        waitFor("an upload naming the user and the monitor", () -> {
            String upload = uploaded();
            // The sensor serial is matched in lower case next to the user id.
            return upload.contains("cphuser|" + user.userId) && upload.contains("cphsensor|" + serial.toLowerCase());
        });
    }

    /** What the data collection received, as the ICP stand-in stores it. */
    private String uploaded() {
        try {
            // Only the first file is read; until one exists this returns "", so waitFor keeps
            // polling.
            File[] uploads = folder.getRoot().listFiles();
            return uploads.length == 0 ? "" : new String(Files.readAllBytes(uploads[0].toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Rethrown unchecked so uploaded can be called from the waitFor lambda.
            throw new AssertionError(e);
        }
    }

    @Test
    public void pairedTrackerIsAssociatedOnIcpAndDissociatedWhenRemoved() {
        MonitorSyncService services = injected();
        pair(services, DeviceKind.UPPER_ARM_BP_MONITOR);
        DevicePreferences stored = DeviceKind.UPPER_ARM_BP_MONITOR.createStore(services.trackersPreferences, null);
        String serial = stored.getSerialNumber();
        // Association runs in the background after pairing; the stored ICP-subscribed flag turning
        // true marks its end.
        waitFor("the ICP association", stored::isIcpSubscribed);
        assertTrue("ICP lists the monitor", related(services, serial));

        // Unpairing is expected to remove the relationship, which is polled until ICP no longer
        // lists the serial.
        services.deviceManager.unpair(DeviceKind.UPPER_ARM_BP_MONITOR, true);
        waitFor("the ICP dissociation", () -> !related(services, serial));
    }

    @Test
    public void associationMissedOfflineIsRetriedWhenBackOnline() {
        MonitorSyncService services = injected();
        ConnectivityManager connectivity = services.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pair(services, DeviceKind.UPPER_ARM_BP_MONITOR);
        DevicePreferences stored = DeviceKind.UPPER_ARM_BP_MONITOR.createStore(services.trackersPreferences, null);
        // The ICP-subscribed key being present marks the end of the offline attempt, even though
        // its value stays false.
        waitFor("the ICP association to fail", () -> services.trackersPreferences.contains(
                stored.getKeyPrefix() + PreferenceKeys.DevicePreferenceKeys.ICP_SUBSCRIBED.getPartialKey()));
        assertFalse(stored.isIcpSubscribed());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The connectivity broadcast is what prompts the retry; restoring the network alone is not
        // relied on.
        services.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the ICP association on reconnecting", stored::isIcpSubscribed);
        assertTrue("ICP lists the monitor", related(services, stored.getSerialNumber()));
    }

    /** Whether the account's relationships on ICP, as the app's pairing manager reads them, hold this device. */
    private static boolean related(MonitorSyncService services, String serial) {
        // Blocks until the first emission of the relationships fetch.
        List<PairingManager.RelationshipInfo> relations = services.deviceManager.fetchRelations().toBlocking().first();
        // The device counts only when its identifier matches and the relationship is marked local.
        return relations.stream().anyMatch(r -> serial.equals(r.deviceUniqueIdentifier) && r.isLocal);
    }
}
