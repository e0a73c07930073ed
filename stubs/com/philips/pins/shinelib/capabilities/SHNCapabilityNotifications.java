// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.ResultListener;
import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNResult;

/** Notifications (alarms, icons) shown by the device. */
public interface SHNCapabilityNotifications extends SHNCapability {

    /** The device's notification slots and their ids on the wire. */
    enum NotificationID {
        ALARM_00(0x00), FULL_SCREEN_ICON_00(0x10), FULL_SCREEN_ICON_01(0x11), FULL_SCREEN_ICON_02(0x12), SMALL_FACE_ICON_00(0x20),
        SMALL_FACE_ICON_02(0x22), SMALL_FACE_ICON_03(0x23), INVALID_NOTIFICATION(0xFF);

        private final int value;

        NotificationID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum NotificationType { ALARM_NOTIFICATION, ICON_NOTIFICATION }

    enum Vibration { NO_VIBRATION, SHORT_VIBRATION, LONG_VIBRATION }

    /** A notification the device holds; nothing reads its id and type back, so they are not kept. */
    class NotificationConfiguration {
        public NotificationConfiguration(NotificationID notificationId, NotificationType notificationType) {
        }
    }

    /** Whether a notification is (still) set on the device; nothing reads it back, so it is not kept. */
    class NotificationStatus {
        public NotificationStatus(NotificationID notificationId, boolean status) {
        }
    }

    default void removeNotification(NotificationID id, NotificationType type, ObjectResultListener<NotificationStatus> listener) {
        listener.onActionCompleted(null, SHNResult.SHNErrorUnsupportedOperation);
    }

    default void setNotification(com.philips.pins.shinelib.capabilities.NotificationSettings notification, ResultListener callback) {
        callback.onActionCompleted(null, SHNResult.SHNErrorUnsupportedOperation);
    }

    /** setNotification with a result-only lambda. */
    default void setNotification(com.philips.pins.shinelib.capabilities.NotificationSettings notification, final com.philips.pins.shinelib.SHNCompletionListener callback) {
        setNotification(notification, new ResultListener() {
            @Override
            public void onResult(SHNResult result) {
                callback.onActionCompleted(result);
            }
        });
    }
}
