/*
 * Success handler for the update check. It walks the returned components, flags mandatory updates,
 * starts a download for each usable update, and records today so that unforced checks wait for the
 * next UTC day.
 */
package com.philips.moonshot.upgrade_firmware;

import android.text.TextUtils;

import com.philips.icpinterface.ComponentDetails;
import com.philips.icpinterface.data.ComponentInfo;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.update.UpdateData;
import rx.functions.Action1;
import timber.log.Timber;

import java.util.Date;
import java.util.Map;

final class UpdateAvailabilityAction implements Action1 {

    private final FirmwareUpdateManager manager;
    private final Map map;

    private UpdateAvailabilityAction(FirmwareUpdateManager manager, Map map) {
        this.manager = manager;
        this.map = map;
    }

    public static Action1 create(FirmwareUpdateManager manager, Map map) {
        return new UpdateAvailabilityAction(manager, map);
    }

    @Override public void call(Object o) {
        ComponentDetails components = (ComponentDetails) o;

        Timber.d("checkUpdatesAvailability componentInfos: %d", components.getNumberOfComponentsReturned());
        for(int c = 0; c < components.getNumberOfComponentsReturned(); c++) {
            ComponentInfo componentInfo = components.getComponentInfo(c);
            Timber.d("componentInfo: update=%s rollback=%s languageChange=%s isMandatory %s",
                    componentInfo.isUpgradeAvailable,
                    componentInfo.isRollback,
                    manager.languageChanged,
                    componentInfo.isMandatory);

            // A component counts on upgrade, rollback or a detected locale change. Its kind comes
            // from the request map, and a component with no entry is skipped.
            if (componentInfo.isUpgradeAvailable ||
                    componentInfo.isRollback ||
                    manager.languageChanged) {
                DeviceKind deviceKind = (DeviceKind) map.get(componentInfo);
                if (null != deviceKind){

                    if (componentInfo.isMandatory) {
                        manager.getDevicePreferences(deviceKind).setMandatoryFirmwareUpdate(true);
                    }

                    // A download is registered only with a non-empty URL, a non-zero CRC and size,
                    // and a non-empty security key. Without these, only the mandatory flag may
                    // have been stored.
                    if (!TextUtils.isEmpty(componentInfo.url) && componentInfo.crc != 0 && componentInfo.size != 0 && componentInfo.secuirtyKey.length > 0) {
                        manager.registerForUpdates(deviceKind, new UpdateData(componentInfo));
                    }
                    // Cleared at the first component that maps to a kind, so later components in
                    // the same response need their own upgrade or rollback flag.
                    manager.languageChanged = false;
                    Timber.d("Downloaded file successfully, revert back language to %s", manager.languageChanged);
                }
            }
        }
        // Stored even when no component was returned.
        manager.preferences.edit()
                .putLong("LAST_CHECK_OF_UPDATES_TIMESTAMP_KEY",
                        DateUtils.startOfDayUtc(new Date()).getTime())
                .apply();
    }
}
