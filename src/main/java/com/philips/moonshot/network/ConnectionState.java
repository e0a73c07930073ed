/*
 * Mutable holder for one connected flag, false until setConnected is called.
 */
package com.philips.moonshot.network;

public class ConnectionState {

    boolean connected;

    public void setConnected(final boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
