/*
 * Holds a user number and a name, both set once in the constructor; ScaleUser builds on it.
 */
package com.philips.moonshot.pair_devices.model;

import java.beans.ConstructorProperties;

public class PairedUser {

    private final int userNumber;
    private final String userName;

    @ConstructorProperties({"userNumber", "userName"})
    public PairedUser(int userNumber, String userName) {
        this.userNumber = userNumber;
        this.userName = userName;
    }
}
