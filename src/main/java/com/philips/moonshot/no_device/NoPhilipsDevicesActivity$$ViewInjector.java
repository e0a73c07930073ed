/*
 * Binds the no-device screen's views for ButterKnife: the toolbar base class's bindings run first,
 * then the webshop button is wired so each click calls the activity's onWebShopButtonClick.
 */
package com.philips.moonshot.no_device;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class NoPhilipsDevicesActivity$$ViewInjector {
    public static void inject(Finder finder, final com.philips.moonshot.no_device.NoPhilipsDevicesActivity target, Object source) {
        MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
        View view;
        // findRequiredView throws when this id is absent from the source, and the text names the
        // bound method for that error message.
        view = finder.findRequiredView(source, R.id.no_device_go_to_webshop_btn, "method 'onWebShopButtonClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onWebShopButtonClick();
                    }
                }
        );
    }

    public static void reset(com.philips.moonshot.no_device.NoPhilipsDevicesActivity target) {
        MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    }
}
