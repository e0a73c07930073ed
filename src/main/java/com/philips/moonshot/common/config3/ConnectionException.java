/*
 * Checked exception carrying the ICP Command that failed and an integer status; the superclass
 * receives no message or cause, so getMessage returns null.
 */
package com.philips.moonshot.common.config3;

import com.philips.icpinterface.Command;

import java.beans.ConstructorProperties;

public class ConnectionException extends Exception {

    private final Command client;
    private final int status;

    @ConstructorProperties({"icpClient", "status"})
    public ConnectionException(final Command client, final int status) {
        this.client = client;
        this.status = status;
    }

    public Command getClient() {
        return client;
    }
}
