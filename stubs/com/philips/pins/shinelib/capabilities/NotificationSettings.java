// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.capabilities;

/** One notification: id, type, whether it is on, time of day and vibration. */
public class NotificationSettings {
    private final SHNCapabilityNotifications.NotificationID id;
    private final SHNCapabilityNotifications.NotificationType type;
    private final boolean enabled;
    private final int hour;
    private final int minute;
    private final SHNCapabilityNotifications.Vibration vibration;

    public NotificationSettings(SHNCapabilityNotifications.NotificationID id, SHNCapabilityNotifications.NotificationType type,
                                boolean enabled, int hour, int minute, SHNCapabilityNotifications.Vibration vibration) {
        this.id = id;
        this.type = type;
        this.enabled = enabled;
        this.hour = hour;
        this.minute = minute;
        this.vibration = vibration;
    }

    public SHNCapabilityNotifications.NotificationID getId() { return id; }

    public SHNCapabilityNotifications.NotificationType getType() { return type; }

    public boolean isEnabled() { return enabled; }

    public int getHour() { return hour; }

    public int getMinute() { return minute; }

    public SHNCapabilityNotifications.Vibration getVibration() { return vibration; }
}
