package com.philips.pins.calrovia.session;

import com.calrovia.ble.BleDeviceManager;
import com.calrovia.ble.DeviceStatusType;
import com.calrovia.ble.ReceiveDataCallback;
import com.calrovia.ble.bean.BloodPressureData;
import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.bean.WeightData_A3;
import com.philips.pins.shinelib.SHNResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receives the measurements of the devices, one listened device at a time: listen starts data
 * receiving and hands each reading of that device to the measurement callback, converted and
 * stamped with its measure time. A reading of another paired device is kept until that device is
 * listened to. When the SDK reports the connection ended, the callback hears onFinished and the scan
 * is complete.
 */
public class ScanController {

    public interface ScanCompletedListener {
        void onScanCompleted();
    }

    private final BleDeviceManager sdk;
    private final ScanCompletedListener completedListener;
    private MeasurementCallback callback;
    private LsDeviceInfo device;
    private boolean receiving;
    /** Readings (WeightData_A3 or BloodPressureData) of devices other than the listened one, by device id. */
    private final Map<String, List<Object>> kept = new HashMap<>();

    ScanController(BleDeviceManager sdk, ScanCompletedListener completedListener) {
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
        List<Object> waiting = kept.remove(deviceInfo == null ? null : deviceInfo.getDeviceId());
        if (waiting != null && callback != null) {
            for (Object data : waiting) {
                hand(data);
            }
        }
        receiving = sdk.setReceiveDataCallback(new ReceiveDataCallback() {
            @Override
            public void onReceiveWeightData(WeightData_A3 data) {
                receive(data.getDeviceId(), data);
            }

            @Override
            public void onReceiveBloodPressureData(BloodPressureData data) {
                receive(data.getDeviceId(), data);
            }

            @Override
            public void onReceiveUserInfo(ScaleUserInfo userInfo) {
            }

            @Override
            public void onDeviceStatusChanged(DeviceStatusType type, String status) {
                if (type == DeviceStatusType.CONNECTION && receiving) {
                    receiving = false;
                    if (callback != null) {
                        callback.onFinished(SHNResult.SHNOk);
                    }
                    completedListener.onScanCompleted();
                }
            }
        }) && sdk.startDataReceiving();
        return receiving;
    }

    private void receive(String deviceId, Object data) {
        if (device == null || device.getDeviceId() == null || device.getDeviceId().equals(deviceId)) {
            if (callback != null) {
                hand(data);
            }
        } else {
            if (!kept.containsKey(deviceId)) {
                kept.put(deviceId, new ArrayList<>());
            }
            kept.get(deviceId).add(data);
        }
    }

    private void hand(Object data) {
        if (data instanceof WeightData_A3) {
            WeightData_A3 weight = (WeightData_A3) data;
            callback.onWeightMeasurement(DataConverter.toWeightMeasurement(weight), DataConverter.toBodyComposition(weight), toDate(weight.getMeasureTime()));
        } else {
            BloodPressureData bloodPressure = (BloodPressureData) data;
            callback.onBloodPressureMeasurement(DataConverter.toBloodPressure(bloodPressure), toDate(bloodPressure.getMeasureTime()));
        }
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
