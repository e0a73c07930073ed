/*
 * Adds an endpoint URL, username and password to the network settings, all null.
 */
package com.philips.icpinterface.settings;

public abstract class AccountSettings extends NetworkSettings {
    public String endpointUrl = null;
    public String username = null;
    public String password = null;
}
