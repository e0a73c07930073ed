package com.philips.moonshot.partner.model;

import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;

import e.a.a_2;

/**
 * Fields are filled by the app's injection component in the constructor. Creating an instance
 * before that component exists fails.
 */
public class VoucherRedeemer {

    PartnerPreferences partnerModel;
    AuthTokenStore appUtils;

    public VoucherRedeemer() {

        MoonshotApp.daggerComponent.inject(this);
    }

    /**
     * Returns true only when redemption and the status fetch both succeed, and the refreshed state
     * shows an ExpCoach user with consent status NONE.
     */
    boolean redeemPairedVoucher(final String voucherCode) {

        boolean redeemed = false;
        String userId = appUtils.getUserId();

        // The status fetch runs only if redeemVoucher did not throw. An already-redeemed voucher
        // does not throw, so it still refreshes.
        try {
            Thread.sleep(1000L); // short delay before redeeming
            partnerModel.redeemVoucher(userId, voucherCode);
            partnerModel.fetchPartnerStatus(userId);
        } catch (Exception e) {
            a_2.b(e, "exception when redeem voucher upon moonshine pairing");
            partnerModel.setExpCoachUser(false);
            return redeemed;
        }

        if (partnerModel.isExpCoachUser()) {
            UserConsent.Status expcoachConsentStatus = partnerModel.getExpCoachConsentStatus();
            if (expcoachConsentStatus == UserConsent.Status.NONE) {
                redeemed = true;
            }
        }

        return redeemed;
    }

    public void redeemFromDeviceData(Bundle pairedDeviceData) {

        // A null bundle does nothing. A missing "DEVICE_DATA" entry passes a null device on.
        if (pairedDeviceData != null) {

            PairedDevice device = (PairedDevice) pairedDeviceData.get("DEVICE_DATA");

            d.a_2.b(device)
                    .a(d.h.e_2.b())
                    .c(VoucherRedeemFunction.create(this))
                    .a(d.a.b.a_2.a())
                    .b(new d.e_2<Boolean>() {

                @Override
                public void a() {

                    a_2.b("OnCompleted");
                }

                @Override
                public void a(Throwable throwable) {
                    a_2.e(throwable.getMessage(), "Error redeeming voucher");
                }

                @Override
                public void a(Boolean moonCoachAPIActivated) {
                    a_2.b("OnNext " + moonCoachAPIActivated);
                }
            });
        }

    }

}
