/*
 * Supplies the service name and observation strings uploaded under it.
 */
package com.philips.moonshot.network;

import java.util.List;

public interface ObservationSource {

    String getServiceName();

    List<String> getObservations();
}
