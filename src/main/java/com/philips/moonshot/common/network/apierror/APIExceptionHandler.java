package com.philips.moonshot.common.network.apierror;

/**
 * Interface defining general behavior of handling API error responses.
 *
 */
public interface APIExceptionHandler {

    void handle(APIException exception);

}
