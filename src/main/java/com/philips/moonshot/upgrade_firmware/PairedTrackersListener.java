/*
 * Reacts to a change in the set of paired device kinds. It forces an update check when any kind is
 * paired and deletes the firmware files of kinds that are no longer in the set.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import timber.log.Timber;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class PairedTrackersListener implements PairedDevicesManager.PairedTypesListener {

    private final FirmwareUpdateManager manager;

    private PairedTrackersListener(FirmwareUpdateManager manager) {
        this.manager = manager;
    }

    public static PairedDevicesManager.PairedTypesListener create(FirmwareUpdateManager manager) {
        return new PairedTrackersListener(manager);
    }

    @Override
    public void onChanged(Set types) {
        Timber.d("trackersManager.addPairedTrackerTypesChangedListener");
        HashSet<DeviceKind> allTypes = new HashSet<>(Arrays.asList(DeviceKind.values()));

        // An empty set skips the check but still deletes every kind's file.
        if (types.size() > 0) {
            manager.checkUpdatesAvailability(true);
        }

        // What remains are the kinds absent from the set. deleteFile ignores files that do not
        // exist.
        allTypes.removeAll(types);
        for(DeviceKind deviceKind : allTypes){
            manager.deleteFile(manager.getFirmwareFile(deviceKind));
        }
    }
}
