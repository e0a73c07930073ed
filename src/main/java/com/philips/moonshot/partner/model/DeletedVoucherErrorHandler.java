/*
 * Handles the deleted-voucher redeem error by logging and rethrowing the exception redeemVoucher
 * caught. Unlike the invalid-pairing and fallback handlers, it leaves the to-be-redeemed flag
 * unchanged.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import timber.log.Timber;

final class DeletedVoucherErrorHandler implements APIExceptionHandler {

    private final Exception exception;

    private DeletedVoucherErrorHandler(Exception e) {

        this.exception = e;
    }

    public static APIExceptionHandler create(Exception e) {

        return new DeletedVoucherErrorHandler(e);
    }

    @Override
    public void handle(APIException error) {

        Timber.i("Deleted voucher cannot be redeemed");
        throw rx.exceptions.Exceptions.propagate(exception);
    }
}
