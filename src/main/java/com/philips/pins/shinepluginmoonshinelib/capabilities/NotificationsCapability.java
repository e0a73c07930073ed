/*
 * Passes notification settings to a device SyncChannel and relays the device's replies back to
 * callers. setNotification and removeNotification turn shinelib values into protocol targets and
 * enums and send the command. They also keep the caller's callback in a field until the matching
 * SyncListener result arrives. Settings are stored per notification id through persistIfChanged
 * from ValuePersister, under keys from configurationKey. Configurations the device reports build
 * up in a static list, are saved as one JSON string and are read back by restoreConfigurations.
 * setProtocol must get a non-null channel first, because it registers this object as the listener
 * that receives those results.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.philips.pins.protocol.ResultCode;
import com.philips.pins.protocol.SyncChannel;
import com.philips.pins.protocol.SyncData;
import com.philips.pins.protocol.SyncListener;
import com.philips.pins.protocol.SyncTarget;
import com.philips.pins.protocol.VibrationType;
import com.philips.pins.shinelib.ObjectResultListener;
import com.philips.pins.shinelib.ResultListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.NotificationSettings;
import com.philips.pins.shinelib.capabilities.SHNCapabilityNotifications;
import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinelib.utility.PersistentStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NotificationsCapability extends ValuePersister implements SyncListener, SHNCapabilityNotifications {

    private static String TAG = "SHNCapabilityNotificationNotificationsMoonshine";
    private SyncChannel protocol;
    /**
     * Static, so every instance adds to and clears the same list; onRemoveAllNotificationsResult
     * empties it.
     */
    public static final List<NotificationConfiguration> configurations = new ArrayList<>();
    /**
     * Holds only the configuration from the most recent device report.
     */
    private NotificationConfiguration currentConfiguration;
    private ObjectResultListener<List<NotificationConfiguration>> loadCallback;
    ObjectResultListener<NotificationStatus> notificationCallback;
    ResultListener setCallback;
    ResultListener removeCallback;
    /**
     * The only ids setNotification accepts, and the ids whose stored settings are blanked after a
     * successful remove-all.
     */
    private Set<NotificationID> supportedIds = new HashSet<>();

    public NotificationsCapability(PersistentStorage utilityContext) {
        super(utilityContext);
        // Eight ids are registered; any other NotificationID is answered with
        // SHNErrorInvalidParameter.
        Collections.addAll(supportedIds, NotificationID.SMALL_FACE_ICON_00,
                NotificationID.SMALL_FACE_ICON_02,
                NotificationID.SMALL_FACE_ICON_03,
                NotificationID.FULL_SCREEN_ICON_00,
                NotificationID.FULL_SCREEN_ICON_01,
                NotificationID.FULL_SCREEN_ICON_02,
                NotificationID.ALARM_00,
                NotificationID.INVALID_NOTIFICATION);
    }

    public void setProtocol(SyncChannel protocol) {
        this.protocol = protocol;
        if (protocol == null) {
            notifyResult(SHNResult.SHNErrorConnectionLost);
        } else {
            // Once registered, the channel's result callbacks (onSetNotificationResult and the
            // others) are delivered to this object.
            protocol.setListener(this);
        }
    }

    /**
     * Reads the JSON list saved by saveConfigurations. The callback is invoked only when the key
     * exists and holds a non-empty string. After a remove-all the stored value is the empty
     * string, so nothing is reported.
     */
    public void restoreConfigurations(ObjectResultListener<List<NotificationConfiguration>> callback) {
        if (store.contains("NOTIFICATION_CONFIGURATIONS")) {
            String json = (String) store.get("NOTIFICATION_CONFIGURATIONS");
            SHNLogger.logDebug(TAG, "^====persistent data : " + json);
            if (!json.isEmpty()) {
                Gson gson = new Gson();
                List<NotificationConfiguration> capabilitiesList = gson.fromJson(json, new TypeToken<List<NotificationConfiguration>>() {
                }.getType());
                SHNLogger.logDebug(TAG, "^====persistent getCapabilitiesList : " + capabilitiesList);
                if (callback != null) {
                    callback.onActionCompleted(capabilitiesList, SHNResult.SHNOk);
                }
            }
        }
    }

    @Override
    public void setNotification(com.philips.pins.shinelib.capabilities.NotificationSettings notification, ResultListener callback) {
        // An unsupported id is rejected before anything is stored or sent.
        if (!supportedIds.contains(notification.getNotificationId())) {
            callback.onActionCompleted(SHNResult.SHNErrorInvalidParameter);
            return;
        }

        if (protocol != null) {
            // The data type and vibration are mapped by ordinal position, so the shinelib and
            // protocol enums must declare their constants in the same order.
            SyncTarget target = SyncTarget.fromValue(notification.getNotificationId().getValue());
            SyncData data = SyncData.values()[notification.getNotificationType().ordinal()];
            VibrationType vibration = VibrationType.values()[notification.getVibration().ordinal()];
            String json = toJson(notification);
            // The settings JSON is stored before the command is sent, under a key such as
            // "NOTIFICATION_CONFIGURATIONS" followed by "ALARM_00".
            persistIfChanged(configurationKey(notification.getNotificationId().name()), json);
            // Repeat count and duration are narrowed to byte, so values above 127 wrap; for
            // example, 200 becomes -56.
            protocol.setNotification(target, data, vibration, (byte) notification.getRepeatCount(), (byte) notification.getDuration(), notification.getStartTime(), notification.getEndTime(), true);
            // Only the latest callback is kept. onSetNotificationResult invokes it with the
            // device's result.
            setCallback = callback;
        } else {
            // Without a protocol the callback reports a lost connection.
            SHNLogger.logError(TAG, "iMobileNotifications setAlarm is null");
            callback.onActionCompleted(SHNResult.SHNErrorConnectionLost);
        }
    }

    private String toJson(com.philips.pins.shinelib.capabilities.NotificationSettings notification) {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(notification);
    }

    /**
     * The result arrives later through onRemoveNotificationResult. Without a protocol nothing is
     * sent and the listener is never called.
     */
    @Override
    public void removeNotification(NotificationID notificationID, NotificationType notificationType, ObjectResultListener<NotificationStatus> result) {
        if (protocol != null) {
            protocol.removeNotification(SyncTarget.fromValue(notificationID.getValue()), SyncData.values()[notificationType.ordinal()]);
            notificationCallback = result;
            // Blanks the stored settings for this id by overwriting them with an empty string.
            persistIfChanged(configurationKey(notificationID.name()), "");
        } else {
            SHNLogger.logError(TAG, "iMobileNotifications removeAllNotification is null");
        }
    }

    /**
     * Each device report appends to the shared list. The list is written to storage only when the
     * report has animates set.
     */
    @Override
    public void onNotificationConfiguration(SyncTarget target, SyncData type, boolean vibrates, boolean animates) {
        // The target's name must match a NotificationID constant name, otherwise valueOf throws
        // IllegalArgumentException.
        currentConfiguration = new NotificationConfiguration(NotificationID.valueOf(target.getName()), NotificationType.values()[type.ordinal()]);
        configurations.add(currentConfiguration);
        // The list is restored to loadCallback only when saveConfigurations returns true.
        if (animates) {
            if (saveConfigurations(new Gson().toJson(configurations))) {
                restoreConfigurations(loadCallback);
            }
        }
    }

    public boolean saveConfigurations(String value) {
        return persistIfChanged("NOTIFICATION_CONFIGURATIONS", value);
    }

    @Override
    public void onTargetResult(SyncTarget target, ResultCode result) {

    }

    @Override
    public void onTargetValueResult(SyncTarget target, int type, ResultCode result) {
    }

    @Override
    public void onEnabledResult(boolean result) {
    }

    @Override
    public void onSetNotificationResult(SyncTarget target, boolean result) {
        // A failed result invokes setCallback with SHNAborted.
        if (result) {
            if (setCallback != null) {
                setCallback.onActionCompleted(SHNResult.SHNOk);
            }
        } else {
            if (setCallback != null) {
                setCallback.onActionCompleted(SHNResult.SHNAborted);
            }
        }
    }

    @Override
    public void onUpdateNotificationResult(SyncTarget target, boolean result) {
    }

    /**
     * The status pairs the target's id with the device's boolean. The same status object goes to
     * the callback with SHNOk or SHNAborted.
     */
    @Override
    public void onRemoveNotificationResult(SyncTarget target, boolean result) {
        NotificationStatus notification = new NotificationStatus(NotificationID.valueOf(target.getName()), result);
        if (result) {
            if (notificationCallback != null) {
                notificationCallback.onActionCompleted(notification, SHNResult.SHNOk);
            }
        } else {
            if (notificationCallback != null) {
                notificationCallback.onActionCompleted(notification, SHNResult.SHNAborted);
            }
        }
    }

    @Override
    public void onRemoveAllNotificationsResult(boolean result) {
        // On success, three things are emptied: the stored JSON list, the in-memory list and the
        // per-id settings key of each supported id.
        if (result) {
            //remove from persistent store
            saveConfigurations("");
            configurations.clear();
            removeConfigurations(supportedIds);
            if (removeCallback != null) {
                removeCallback.onActionCompleted(SHNResult.SHNOk);
            }
        } else {
            if (removeCallback != null) {
                removeCallback.onActionCompleted(SHNResult.SHNAborted);
            }
        }
    }

    /**
     * Overwrites configurationKey(id) with an empty string for each id in the given set.
     */
    private void removeConfigurations(Set<NotificationID> supportedIds) {
        for (Iterator<NotificationID> iterator = supportedIds.iterator(); iterator.hasNext(); ) {
            NotificationID notId = iterator.next();
            String notIdStr = notId.toString();
            SHNLogger.logDebug(TAG, "^=======notId--->" + notIdStr);
            SHNLogger.logDebug(TAG, "^=======key to del --->" + configurationKey(notIdStr));
            persistIfChanged(configurationKey(notIdStr), "");
        }
    }

    @Override
    public void onClearNotificationResult(SyncTarget target, boolean result) {
    }

    private void notifyResult(SHNResult result) {
    }

    /**
     * Builds the per-id storage key by appending the id name to the list key; "ALARM_00" gives
     * "NOTIFICATION_CONFIGURATIONSALARM_00".
     */
    public static String configurationKey(String txt) {
        return "NOTIFICATION_CONFIGURATIONS" + txt;
    }
}
