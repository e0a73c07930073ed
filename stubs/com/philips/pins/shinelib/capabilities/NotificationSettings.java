// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

/**
 * One notification: id, type, time of day, whether it is on, how long it lasts (minutes) and how
 * it vibrates. It starts at its time of day and ends its duration later (minutes of the day).
 */
public class NotificationSettings {
    private final SHNCapabilityNotifications.NotificationID notificationId;
    private final SHNCapabilityNotifications.NotificationType notificationType;
    private final int hours;
    private final int minutes;
    private final boolean enabled;
    private final short duration;
    private final SHNCapabilityNotifications.Vibration vibration;

    public NotificationSettings(SHNCapabilityNotifications.NotificationID notificationId, SHNCapabilityNotifications.NotificationType notificationType,
                                int hours, int minutes, boolean enabled, short duration, SHNCapabilityNotifications.Vibration vibration) {
        this.notificationId = notificationId;
        this.notificationType = notificationType;
        this.hours = hours;
        this.minutes = minutes;
        this.enabled = enabled;
        this.duration = duration;
        this.vibration = vibration;
    }

    public SHNCapabilityNotifications.NotificationID getNotificationId() { return notificationId; }

    public SHNCapabilityNotifications.NotificationType getNotificationType() { return notificationType; }

    public short getDuration() { return duration; }

    public SHNCapabilityNotifications.Vibration getVibration() { return vibration; }

    /** How often it repeats: once a day while enabled, never otherwise. */
    public int getRepeatCount() { return enabled ? 1 : 0; }

    public short getStartTime() { return (short) (hours * 60 + minutes); }

    public short getEndTime() { return (short) ((getStartTime() + duration) % (24 * 60)); }
}
