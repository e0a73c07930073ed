/*
 * Holds connection parameters, and the private constructor means they can only be made through the
 * nested Builder. The Builder starts every number at -1, the channel list at a one-element array
 * holding -1, and the strings at empty. Its build method copies each value into a new instance.
 * Settings objects offer getters only, though getChannels returns the same array reference the
 * Builder was given.
 */
package com.philips.moonshot.new_pairing.action;

import java.io.Serializable;

/**
 * Connection settings
 */
public class ConnectionSettings implements Serializable {

    private int retryCount;
    private int timeout;
    private int[] channels;
    private int interval;
    private int window;
    private int maxAttempts;
    private int priority;
    private String deviceName;
    private String address;

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public int[] getChannels() {
        return channels;
    }

    public int getInterval() {
        return interval;
    }

    public int getWindow() {
        return window;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public int getPriority() {
        return priority;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Private so that Builder.build is the only way to create an instance; build writes the fields
     * directly, which the nested class is allowed to do.
     */
    private ConnectionSettings() {
    }

    /**
     * Builder for the settings; unset values stay -1 or empty
     */
    public static class Builder {

        int retryCount = -1;
        int timeout = -1;
        /**
         * The default is a one-element array holding -1, not an empty array, so getChannels
         * returns null only if setChannels was passed null.
         */
        int[] channels = {-1};
        int interval = -1;
        int window = -1;
        int maxAttempts = -1;
        int priority = -1;
        String deviceName = "";
        String address = "";

        /**
         * The setters are package-private while build is public, so only this package can
         * configure values. Each setter returns the Builder so calls can be chained.
         */
        Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        Builder setChannels(int[] channels) {
            this.channels = channels;
            return this;
        }

        Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        Builder setWindow(int window) {
            this.window = window;
            return this;
        }

        Builder setMaxAttempts(int maxAttempts) {
            this.maxAttempts = maxAttempts;
            return this;
        }

        Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so one Builder can produce
         * several settings objects, and those objects share its channels array.
         */
        public ConnectionSettings build() {
            ConnectionSettings connectionSettings = new ConnectionSettings();

            connectionSettings.timeout = timeout;
            connectionSettings.retryCount = retryCount;
            connectionSettings.channels = channels;
            connectionSettings.interval = interval;
            connectionSettings.window = window;
            connectionSettings.maxAttempts = maxAttempts;
            connectionSettings.priority = priority;
            connectionSettings.deviceName = deviceName;
            connectionSettings.address = address;

            return connectionSettings;
        }
    }

}
