/*
 * Keeps two sedentary settings, the inactivity period in minutes and the notification flag, in the
 * base class store under two string keys. Values the device reports arrive through the listener
 * from getEventListener, setRequester pushes stored values back to the device, and getKey folds
 * them into one string. setSedentaryPeriod persists a new period and signals an update only when
 * persistence returns true. It then answers the caller by fetching the stored value.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.shinelib.SHNValueResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilitySedentary;

public class SedentaryMoonshineCapability extends BaseConfigCapability implements SHNCapabilitySedentary {

    public SedentaryMoonshineCapability(com.philips.pins.shinelib.utility.PersistentStorage executorUtility) {
        super(executorUtility);
    }

    @Override
    public ConfigResponses getEventListener() {
        return new NoOpConfigListener() {
            @Override
            public void onSedentaryPeriod(boolean confirm, short sedentaryPeriod) {
                // The confirm flag is ignored. The short is stored as it is, which matches the
                // Short cast in setRequester and getKey.
                storeValue("SEDENTARY_PERIOD_IN_MINUTES", sedentaryPeriod);
            }

            @Override
            public void onSedentaryNotificationEnabled(boolean confirm, boolean sedentaryStateActive) {
                storeValue("SEDENTARY_NOTIFICATION_ENABLED", sedentaryStateActive);
            }
        };
    }

    @Override
    public void setRequester(ActionSink requester) {
        // Each setting is sent only if it has been stored, so a store with neither key sends
        // nothing.
        if (store.contains("SEDENTARY_PERIOD_IN_MINUTES")) {
            requester.sendSedentaryPeriod((Short) store.get("SEDENTARY_PERIOD_IN_MINUTES"));
        }
        if (store.contains("SEDENTARY_NOTIFICATION_ENABLED")) {
            requester.sendSedentaryNotificationEnabled((Boolean) store.get("SEDENTARY_NOTIFICATION_ENABLED"));
        }
    }

    @Override
    public String getKey() {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append("SHNCapabilitySedentaryMoonshine");
        if (store.contains("SEDENTARY_PERIOD_IN_MINUTES")) {
            // Math.max widens the short to int and clamps negatives to 0. For example, period 30
            // with notification on gives
            // SHNCapabilitySedentaryMoonshineSEDENTARY_PERIOD_IN_MINUTES30SEDENTARY_NOTIFICATION_ENABLED1,
            // and a period of -5 appends 0.
            keyBuilder.append("SEDENTARY_PERIOD_IN_MINUTES").append(Math.max(0, (Short) store.get("SEDENTARY_PERIOD_IN_MINUTES")));
        }
        if (store.contains("SEDENTARY_NOTIFICATION_ENABLED")) {
            keyBuilder.append("SEDENTARY_NOTIFICATION_ENABLED").append((Boolean) store.get("SEDENTARY_NOTIFICATION_ENABLED") ? 1 : 0);
        }
        return keyBuilder.toString();
    }

    @Override
    public void setSedentaryPeriod(short minutesOfInactivity, SHNValueResultListener<Short> listener) {
        if (persistValue("SEDENTARY_PERIOD_IN_MINUTES", minutesOfInactivity)) {
            notifyUpdate();
        }
        // The listener is answered through fetchValue whether or not the persist returned true.
        fetchValue(listener, "SEDENTARY_PERIOD_IN_MINUTES");
    }
}
