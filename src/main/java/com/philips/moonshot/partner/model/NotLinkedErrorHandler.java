/*
 * Handles the MOON_COACH_VOUCHER_INVALID cause in redeemVoucher by logging and rethrowing the
 * caught exception without changing any stored preference, so redeemPairedVoucher treats the
 * redeem as failed.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import timber.log.Timber;

final class NotLinkedErrorHandler implements APIExceptionHandler {

    private final Exception exception;

    private NotLinkedErrorHandler(Exception e) {

        this.exception = e;
    }

    public static APIExceptionHandler create(Exception e) {
        return new NotLinkedErrorHandler(e);
    }

    @Override
    public void handle(APIException error) {
        Timber.i("The paired moonshine is not linked with partner service");
        throw rx.exceptions.Exceptions.propagate(exception);
    }
}
