/*
 * Adds a server URL, user and password to the network settings, all null.
 */
package com.philips.icpinterface.settings;

public abstract class ServerSettings extends NetworkSettings {
    public String serverUrl = null;
    public String serverUser = null;
    public String serverPassword = null;
}
