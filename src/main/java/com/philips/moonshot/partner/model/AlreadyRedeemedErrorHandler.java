/*
 * Handles the voucher-already-redeemed error raised during PartnerPreferences.redeemVoucher by
 * clearing the stored consent pop-up flag and logging. It throws nothing itself, so redeemVoucher
 * can return normally.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import timber.log.Timber;

final class AlreadyRedeemedErrorHandler implements APIExceptionHandler {

    /**
     * Preferences whose EXPCOACH_POP_CONSENT flag this handler turns off; the success path of
     * redeemVoucher sets the same flag to true.
     */
    private final PartnerPreferences partner;

    private AlreadyRedeemedErrorHandler(PartnerPreferences arg) {

        this.partner = arg;
    }

    public static APIExceptionHandler create(PartnerPreferences arg) {

        return new AlreadyRedeemedErrorHandler(arg);
    }

    @Override
    public void handle(APIException error) {

        /*
         * Moon coach voucher already used, reset the flag.
         */
        partner.setExpCoachPopConsent(false);
        Timber.i("The paired moonshine is already redeemed with voucher");
    }
}
