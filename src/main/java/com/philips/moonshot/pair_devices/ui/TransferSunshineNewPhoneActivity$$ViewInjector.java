/*
 * Binds the transfer screen for ButterKnife: the cancel base class's bindings run first, then the
 * yes and no buttons are wired to onTransferSelected and onTransferRejected. Reset only delegates
 * to the base class, since this class binds no fields.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity$$ViewInjector;

public class TransferSunshineNewPhoneActivity$$ViewInjector {
    public static void inject(Finder finder, final com.philips.moonshot.pair_devices.ui.TransferSunshineNewPhoneActivity target, Object source) {
        MoonshotWithoutToolbarCancelActivity$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.transfer_phone_yes, "method 'onTransferSelected'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onTransferSelected();
                    }
                }
        );
        // Reusing the local view is harmless because the first listener captures target, not view.
        view = finder.findRequiredView(source, R.id.transfer_phone_no, "method 'onTransferRejected'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onTransferRejected();
                    }
                }
        );
    }

    public static void reset(com.philips.moonshot.pair_devices.ui.TransferSunshineNewPhoneActivity target) {
        MoonshotWithoutToolbarCancelActivity$$ViewInjector.reset(target);
    }
}
