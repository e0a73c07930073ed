/*
 * Injects itself from CommonApplication.appComponent, which must be set first; log discards its
 * input.
 */
package com.philips.moonshot;

import com.philips.moonshot.common.CommonApplication;

public class InjectableHelper {

    public InjectableHelper() {
        CommonApplication.appComponent.inject(this);
    }

    public void log(String message, Object... args) {
    }
}
