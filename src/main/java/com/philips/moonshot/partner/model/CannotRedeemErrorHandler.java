package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import e.a.a_2;

/**
 * Used for an invalid pairing. It marks the voucher as still to be redeemed, so a later attempt
 * can retry, then rethrows.
 */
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
    public void handle(APIException error) throws Exception {

        partner.setVoucherToBeRedeemed(true);
        a_2.c("User Cannot redeem this voucher");
        throw exception;
    }
}
