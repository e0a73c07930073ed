/*
 * Fallback for any unhandled API error from fetchPartnerStatus. It logs the caught exception at
 * error level and rethrows it through Exceptions.propagate, so the failure leaves
 * fetchPartnerStatus and lands in a caller such as redeemPairedVoucher's catch block.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import timber.log.Timber;

final class FetchStatusErrorHandler implements APIExceptionHandler {

    private final Exception exception;

    private FetchStatusErrorHandler(Exception e) {

        this.exception = e;
    }

    public static APIExceptionHandler create(Exception e) {

        return new FetchStatusErrorHandler(e);
    }

    @Override
    public void handle(APIException error) {

        Timber.e(exception, "Error fetching partner status from MPS");
        throw rx.exceptions.Exceptions.propagate(exception);

    }
}
