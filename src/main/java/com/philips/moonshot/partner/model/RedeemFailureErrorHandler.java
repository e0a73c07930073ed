/*
 * Fallback handler for any redeem error without a more specific rule. It marks the voucher as
 * still to be redeemed, logs the caught exception at error level, and rethrows it so redeemVoucher
 * fails.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import timber.log.Timber;

final class RedeemFailureErrorHandler implements APIExceptionHandler {

    private final PartnerPreferences partner;

    private final Exception exception;

    private RedeemFailureErrorHandler(PartnerPreferences arg, Exception e1) {

        this.partner = arg;
        this.exception = e1;
    }

    public static APIExceptionHandler create(PartnerPreferences arg, Exception e1) {

        return new RedeemFailureErrorHandler(arg, e1);
    }

    @Override
    public void handle(APIException error) {

        // The flag is written before the throw, so it stays set even though the call fails.
        partner.setVoucherToBeRedeemed(true);
        Timber.e(exception, "exception redeeming voucher upon moonshine pairing");
        throw rx.exceptions.Exceptions.propagate(exception);
    }
}
