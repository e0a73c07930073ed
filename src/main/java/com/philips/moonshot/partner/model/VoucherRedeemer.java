/*
 * Redeems the voucher of a newly paired device and then refreshes partner status.
 * redeemFromDeviceData takes the device out of a Bundle and runs the blocking work on a new
 * thread; redeemPairedVoucher then calls redeemVoucher and fetchPartnerStatus in that order.
 */
package com.philips.moonshot.partner.model;

import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;

import timber.log.Timber;

public class VoucherRedeemer {

    PartnerPreferences partnerModel;
    AuthTokenStore authTokenStore;

    public VoucherRedeemer() {

        // The application's static Dagger component fills partnerModel and authTokenStore here, so
        // both are set before any method runs.
        MoonshotApp.daggerComponent.inject(this);
    }

    /**
     * Returns true only when both calls succeed and the refreshed state shows an ExpCoach user
     * with consent NONE. Example: the user is stored with CONSENTED, so the method returns false.
     */
    boolean redeemPairedVoucher(final String voucherCode) {

        boolean redeemed = false;
        String userId = authTokenStore.getUserId();

        try {
            Thread.sleep(1000L); // short delay before redeeming
            // Order matters: the status fetch has to follow the redeem so that the stored ExpCoach
            // data reflects the voucher.
            partnerModel.redeemVoucher(userId, voucherCode);
            partnerModel.fetchPartnerStatus(userId);
        } catch (Exception e) {
            Timber.e(e, "exception when redeem voucher upon moonshine pairing");
            // Any exception, including one rethrown by a handler or an interrupted sleep, marks
            // the user as not an ExpCoach user and returns false.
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

        if (pairedDeviceData != null) {

            PairedDevice device = (PairedDevice) pairedDeviceData.get("DEVICE_DATA");

            // The map, including the one-second sleep and both network calls, runs on a new
            // thread; only the logging subscriber runs on the Android main thread. A null bundle
            // does nothing.
            rx.Observable.just(device)
                    .observeOn(rx.schedulers.Schedulers.newThread())
                    .map(VoucherRedeemFunction.create(this))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<Boolean>() {

                @Override
                public void onCompleted() {

                    Timber.d("OnCompleted");
                }

                @Override
                public void onError(Throwable throwable) {
                    Timber.e(throwable.getMessage(), "Error redeeming voucher");
                }

                @Override
                public void onNext(Boolean moonCoachAPIActivated) {
                    Timber.d("OnNext " + moonCoachAPIActivated);
                }
            });
        }

    }

}
