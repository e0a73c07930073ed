package com.philips.moonshot.diagnostics;

import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.DevicePreferences;

import java.util.Date;
import java.util.Map;

import rx.functions.Func1;

/**
 * A function to create a DataSeries from Device Preferences.
 */
final class SendDiagnosticsFunction implements Func1<DeviceKind, DataSeries> {

    private final DeviceDiagnostics diagnostics;
    private final String appVersion;
    private final int appVersionCode;

    private SendDiagnosticsFunction(DeviceDiagnostics diagnostics,
                                    String appVersion,
                                    int appVersionCode) {
        this.diagnostics = diagnostics;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
    }

    public static Func1<DeviceKind, DataSeries> create(DeviceDiagnostics diagnostics, String appVersion, int appVersionCode) {
        return new SendDiagnosticsFunction(diagnostics, appVersion, appVersionCode);
    }
    /**
     * Builds the series from stored preferences only; no device is contacted here.
     */
    @Override
    public DataSeries call(DeviceKind deviceKind) {
        /* 1. find the correct builder from the Device Kind */
        DevicePreferences deviceData = deviceKind.createStore(diagnostics.prefs, null);
        /* 2. Build pairs from build information */
        Map<String, String> pairs = diagnostics.buildSyncInfo(deviceData, appVersion, appVersionCode);
        /* 3. add battery status and other pairs */
        diagnostics.addBatteryStatus(pairs, deviceKind, deviceData);
        /* 4. create a series with the correct name and blob type */
        String created_by = String.format("urn:%s|%s", "cphsensor",
                deviceData.getSerialNumber().toLowerCase());
        return new DataSeries("BlobDataType", new Date(), created_by, pairs);
    }
}
