package com.philips.pins.shinepluginmoonshinelib.configurationpusher;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinepluginmoonshinelib.capabilities.ConfigCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.NoOpConfigListener;

/**
 * Pushes every capability's config to the device, then stores a hash of all their keys as the
 * change increment. Comparing that increment with the one read back from the device avoids
 * redundant pushes.
 */
public class ConfigPusher {
    private final static String TAG = ConfigPusher.class.getSimpleName();

    /**
     * Listens for an increment change from the device. If this listener is triggered,
     * it compares the hash of the capability keys with the increment that was read out from the device.
     * If they do not correspond, the config is pushed to the device.
     */
    private ConfigResponses changeListener = new NoOpConfigListener() {
        @Override
        public void onUserConfigChangeIncrement(final boolean isDefaultValue, final int increment_u) {
            SHNLogger.logDetail(TAG, "UserConfigChangeIncrementResponse isDefaultValue: " + isDefaultValue + " increment_u: " + increment_u);

            if (isChangedFrom(increment_u, computeChangeIncrement()))
                pushIfChanged();
        }

        /**
         * Returns <code>true</code> when the servers change increment does not equal the clients
         * change increment and the clients change increment differs from the one last pushed.
         * @param serverIncrement The latest change counter from the server.
         * @param computedIncrement The change counter computed by this client by hashing the keys.
         * @return boolean stating wether a change was detected.
         */
        private boolean isChangedFrom(int serverIncrement, int computedIncrement) {
            return isDifferent(serverIncrement, computedIncrement) &&
                    isNotDefault(computedIncrement);
        }

        private boolean isNotDefault(int computedIncrement) {
            // changeIncrement holds the hash last written in this session. It is 0 after
            // sendConfig until the first push.
            return computedIncrement != changeIncrement;
        }

        private boolean isDifferent(int read_increment, int computed_hashcode) {
            return read_increment != computed_hashcode;
        }

    };

    /**
     * Pushes the configuration when one of the capabilities has changed.
     */
    private final ConfigCapability.UpdateListener capabilityListener = new ConfigCapability.UpdateListener() {
        @Override
        public void onUpdate() {
            SHNLogger.log(TAG, "One of the capabilities has changed.");
            // A capability update pushes without comparing to the device's increment.
            pushIfChanged();
        }
    };

    private final ConfigCapability[] capabilities;

    private ActionSink writer;
    private int changeIncrement;

    public ConfigPusher(ConfigCapability... configCapabilities) {
        this.capabilities = configCapabilities;
        for (ConfigCapability capability : capabilities) {
            capability.setUpdateListener(capabilityListener);
        }
    }

    /**
     * A null writer leaves nothing attached, and nothing is sent. Each call adds the listeners
     * again.
     */
    public void sendConfig(ActionSink writer) {
        this.writer = writer;
        if (isWriterAttached()) {
            // The reset ensures the device's increment is compared against a fresh state rather
            // than a hash from an earlier session.
            changeIncrement = 0;
            writer.addListener(changeListener);
            for (ConfigCapability capability : capabilities) {
                writer.addListener(capability.getEventListener());
            }
            SHNLogger.log(TAG, "getting ChangeIncrement");
            writer.requestUserConfigChangeIncrement();
        }
    }

    private void pushIfChanged() {
        if (isWriterAttached()) {
            for (ConfigCapability capability : capabilities) {
                // All capabilities are written, not just the one that changed.
                capability.setRequester(writer);
            }

            // Computed from the same keys as the config just sent, so the device's stored
            // increment matches this state.
            changeIncrement = computeChangeIncrement();
            SHNLogger.log(TAG, "setting ChangeIncrement to " + changeIncrement);
            writer.setChangeIncrement(changeIncrement);
        }
    }

    /**
     * Hashes all keys to create a "change increment".
     * @return the hash code of all capability keys concatenated into one string.
     */
    private int computeChangeIncrement() {
        StringBuilder builder = new StringBuilder();
        for (ConfigCapability capability : capabilities) {
            builder.append(capability.getKey());
        }
        // The hash depends on the capability order, so the constructor argument order must stay
        // stable between sessions.
        return builder.toString().hashCode();
    }

    private boolean isWriterAttached() {
        return writer != null;
    }

}
