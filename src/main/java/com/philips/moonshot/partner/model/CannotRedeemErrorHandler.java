/*
 * Handles the invalid-pairing redeem error by marking the voucher as still to be redeemed,
 * logging, and then rethrowing the exception that redeemVoucher caught, so the failure reaches its
 * caller.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import timber.log.Timber;

final class CannotRedeemErrorHandler implements APIExceptionHandler {

    private final PartnerPreferences partner;
    private final Exception exception;

    private CannotRedeemErrorHandler(PartnerPreferences arg, Exception e1) {

        this.partner = arg;
        this.exception = e1;
    }

    public static APIExceptionHandler create(PartnerPreferences arg, Exception e1) {

        return new CannotRedeemErrorHandler(arg, e1);
    }

    @Override
    public void handle(APIException error) {

        partner.setVoucherToBeRedeemed(true);
        Timber.i("User Cannot redeem this voucher");
        // Exceptions.propagate rethrows a RuntimeException unchanged and wraps a checked one, so
        // the stored exception escapes here rather than the APIException argument.
        throw rx.exceptions.Exceptions.propagate(exception);
    }
}
