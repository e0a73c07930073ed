package com.philips.moonshot.common.config3;

/**
 * Test support: the ICP sign-on parses a numeric vendor id and app id from the app's bootstrap
 * settings. The real values are hidden in the code and stay hidden; the tests set placeholder
 * numbers on the settings object the app's graph hands out, for the ICP stand-in (stubs/native).
 */
public final class IcpTestSettings {

    /** Sets placeholder ids on the app's shared bootstrap settings and returns the app's ICP client. */
    public static IcpClient usePlaceholders() {
        IcpClient client = new PairingManager().icpClient;
        client.mBootSettings.vendorId = "0"; // test placeholder, not the hidden value
        client.mBootSettings.appId = "0"; // test placeholder: no components
        return client;
    }
}
