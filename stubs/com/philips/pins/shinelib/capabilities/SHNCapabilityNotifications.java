// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.ResultListener;
import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNResult;

/** Notifications (alarms, icons) shown by the device. */
public interface SHNCapabilityNotifications extends SHNCapability {

    enum NotificationID {
        ALARM_00, FULL_SCREEN_ICON_00, FULL_SCREEN_ICON_01, FULL_SCREEN_ICON_02, SMALL_FACE_ICON_00, SMALL_FACE_ICON_02,
        SMALL_FACE_ICON_03, INVALID_NOTIFICATION
    }

    enum NotificationType { ALARM_NOTIFICATION, ICON_NOTIFICATION }

    enum Vibration { NO_VIBRATION, SHORT_VIBRATION, LONG_VIBRATION }

    /** One notification: id, type, whether it is on, time of day and vibration. */
    class NotificationSettings extends com.philips.pins.shinelib.capabilities.NotificationSettings {
        public NotificationSettings(NotificationID id, NotificationType type, boolean enabled, int hour, int minute, Vibration vibration) {
            super(id, type, enabled, hour, minute, vibration);
        }
    }

    default <T> void removeNotification(NotificationID id, NotificationType type, com.philips.pins.shinelib.ObjectResultListener<T> listener) {
        listener.onActionCompleted(null, SHNResult.SHNErrorUnsupportedOperation);
    }

    default void setNotification(com.philips.pins.shinelib.capabilities.NotificationSettings notification, ResultListener callback) {
        callback.onActionCompleted(null, SHNResult.SHNErrorUnsupportedOperation);
    }
}
