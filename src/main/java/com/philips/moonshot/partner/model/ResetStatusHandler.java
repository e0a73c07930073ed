/*
 * Handles the not-a-partner error from fetchPartnerStatus by resetting the stored partner state: a
 * clear that keeps the two flags, then both user flags written as false. It throws nothing, so
 * fetchPartnerStatus returns normally.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class ResetStatusHandler implements APIExceptionHandler {

    private final PartnerPreferences partner;

    private ResetStatusHandler(PartnerPreferences arg) {

        partner = arg;
    }

    public static APIExceptionHandler create(PartnerPreferences arg) {

        return new ResetStatusHandler(arg);
    }

    @Override
    public void handle(APIException error) {

        partner.resetPartnerStatus();
    }
}
