/*
 * Reads one device-information field asynchronously when subscribed, then emits the string and
 * completes, or emits an error built by DeviceDiagnostics.createReadError. The four reads that
 * feed the zip in buildReport each use one of these.
 */
package com.philips.moonshot.diagnostics;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;

final class ReadDeviceInfoString implements Observable.OnSubscribe<String> {

    private final DeviceDiagnostics diagnostics;
    private final SHNCapabilityDeviceInformation information;
    private final SHNCapabilityDeviceInformation.SHNDeviceInformationType type;

    private ReadDeviceInfoString(DeviceDiagnostics diagnostics,
                                 SHNCapabilityDeviceInformation information,
                                 SHNCapabilityDeviceInformation.SHNDeviceInformationType type) {
        this.diagnostics = diagnostics;
        this.information = information;
        this.type = type;
    }

    public static Observable.OnSubscribe<String> create(DeviceDiagnostics diagnostics,
           SHNCapabilityDeviceInformation information,
           SHNCapabilityDeviceInformation.SHNDeviceInformationType type) {
        return new ReadDeviceInfoString(diagnostics, information, type);
    }

    @Override
    public void call(final Subscriber<? super String> observer) {
        // Each subscription starts a new read, and the listener is the only path by which a result
        // arrives.
        information.readDeviceInformation(type, new SHNCapabilityDeviceInformation.Listener() {
            @Override
            public void onDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType shnDeviceInformationType,
                          String s, Date date) {
                // Only the string reaches the zip; the date from the callback is dropped.
                observer.onNext(s);
                observer.onCompleted();
            }

            @Override
            public void onError(SHNCapabilityDeviceInformation.SHNDeviceInformationType shnDeviceInformationType,
                          SHNResult shnResult) {
                // The error message uses the requested type, not the type the callback reports.
                observer.onError(diagnostics.createReadError(shnResult, type));
            }
        });
    }
}
