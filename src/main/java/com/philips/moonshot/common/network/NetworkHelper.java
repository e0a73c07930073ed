/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.philips.moonshot.common.network;

public class NetworkHelper {

    public NetworkHelper() {
    }
}
