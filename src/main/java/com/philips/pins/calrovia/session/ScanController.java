package com.philips.pins.calrovia.session;

import com.calrovia.ble.a_2;
import com.calrovia.ble.bean.BloodPressureData;
import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.WeightData_A3;
import com.calrovia.ble.bean.l;
import com.calrovia.ble.c_2;
import com.philips.pins.shinelib.SHNResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Receives the measurements of one device: listen starts data receiving and hands each reading of
 * that device to the measurement callback, converted and stamped with its measure time; when the
 * SDK reports the connection ended, the callback hears onFinished and the scan is complete.
 */
public class ScanController {

    public interface ScanCompletedListener {
        void onScanCompleted();
    }

    private final c_2 sdk;
    private final ScanCompletedListener completedListener;
    private MeasurementCallback callback;
    private LsDeviceInfo device;
    private boolean receiving;

    ScanController(c_2 sdk, ScanCompletedListener completedListener) {
        this.sdk = sdk;
        this.completedListener = completedListener;
    }

    public boolean isReceivingData() {
        return receiving;
    }

    public void setMeasurementCallback(MeasurementCallback callback) {
        this.callback = callback;
    }

    public boolean listen(LsDeviceInfo deviceInfo, MeasurementCallback measurementCallback) {
        device = deviceInfo;
        callback = measurementCallback;
        receiving = sdk.a(new com.calrovia.ble.h() {
            @Override
            public void a(WeightData_A3 data) {
                if (callback != null && isListenedDevice(data.k())) {
                    callback.onWeightMeasurement(DataConverter.toWeightMeasurement(data), DataConverter.toBodyComposition(data), toDate(data.d()));
                }
            }

            @Override
            public void a(BloodPressureData data) {
                if (callback != null && isListenedDevice(data.h())) {
                    callback.onBloodPressureMeasurement(DataConverter.toBloodPressure(data), toDate(data.a()));
                }
            }

            @Override
            public void a(l userInfo) {
            }

            @Override
            public void a(a_2 type, String status) {
                if (type == a_2.CONNECTION && receiving) {
                    receiving = false;
                    if (callback != null) {
                        callback.onFinished(SHNResult.SHNOk);
                    }
                    completedListener.onScanCompleted();
                }
            }
        }) && sdk.b();
        return receiving;
    }

    private boolean isListenedDevice(String deviceId) {
        return device == null || device.getDeviceId() == null || device.getDeviceId().equals(deviceId);
    }

    /** Measure times come as "yyyy-MM-dd HH:mm:ss" in local time; an unreadable one gives null. */
    private static Date toDate(String measureTime) {
        try {
            return measureTime == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(measureTime);
        } catch (ParseException e) {
            return null;
        }
    }
}
