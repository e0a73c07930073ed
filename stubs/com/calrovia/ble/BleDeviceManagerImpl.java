// Stand-in for the Calrovia BLE scale / blood-pressure SDK, which no registry serves.
// Written from the app's callers only; the SDK manager simulates the devices (see com/calrovia/ble/BleDeviceManagerImpl.java).
package com.calrovia.ble;

import android.content.Context;

import com.calrovia.ble.bean.BloodPressureData;
import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.bean.WeightData_A3;
import com.calrovia.ble.constants.DeviceType;
import com.calrovia.ble.constants.ScanMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The SDK manager, one shared instance. The stand-in has no radio: it simulates one fat scale and two
 * blood-pressure monitors (upper arm and wrist). A scan reports those of the asked types, pairing a device succeeds with
 * the user slot the app chooses, and each paired device then holds one measurement, taken a second after data receiving
 * first starts (as when a person steps on the scale): the scale a weight for the last user info it was sent, the monitor
 * a blood pressure. Data receiving hands each held measurement over once; while associating (after a scan in pairing
 * mode) only the device just paired shows its measurement, and keeps it.
 */
public class BleDeviceManagerImpl implements BleDeviceManager {

    private static BleDeviceManagerImpl instance;

    private final Map<String, LsDeviceInfo> paired = new LinkedHashMap<>();
    /** By device id, the devices that hold a measurement, with its measure time once it is taken (null before). */
    private final Map<String, String> held = new HashMap<>();
    private ReceiveDataCallback dataCallback;
    private boolean initialized;
    private boolean scanning;
    private boolean associating;
    private ScaleUserInfo lastUser;
    private LsDeviceInfo pairing;
    private LsDeviceInfo associated;
    private DevicePairCallback pairingCallback;

    public static synchronized BleDeviceManagerImpl getInstance() {
        if (instance == null) {
            instance = new BleDeviceManagerImpl();
        }
        return instance;
    }

    private BleDeviceManagerImpl() {
    }

    private static LsDeviceInfo device(String mac, String name, String typeCode, String model, String id) {
        LsDeviceInfo info = new LsDeviceInfo();
        info.setMacAddress(mac);
        info.setDeviceName(name);
        info.setDeviceType(typeCode);
        info.setModelNumber(model);
        info.setDeviceId(id);
        info.setDeviceSn("SN" + id);
        info.setBroadcastId(id);
        info.setManufactureName("Philips");
        info.setFirmwareVersion("1.0.0");
        info.setHardwareVersion("1.0");
        info.setSoftwareVersion("1.0.0");
        info.setSystemId(id);
        info.setProtocolType("A3");
        info.setMaxUserNumber(2);
        info.setSupportDownloadInfoFeature(0);
        return info;
    }

    /** The simulated devices of one kind. */
    static List<LsDeviceInfo> simulated(Object type) {
        List<LsDeviceInfo> result = new ArrayList<>();
        String name = String.valueOf(type);
        if (DeviceType.FAT_SCALE.name().equals(name)) {
            result.add(device("00:1D:D0:00:00:12", "Philips body analysis scale", "02", "DL8780", "1DD0000012"));
        } else if (DeviceType.SPHYGMOMANOMETER.name().equals(name)) {
            result.add(device("00:1D:D0:00:00:11", "Philips blood pressure monitor", "08", "DL8760", "1DD0000011"));
            result.add(device("00:1D:D0:00:00:13", "Philips wrist blood pressure monitor", "08", "DL8765", "1DD0000013"));
        }
        return result;
    }

    public boolean initialize(Context context) {
        initialized = context != null;
        return initialized;
    }

    @Override
    public boolean startScanning(ScanCallback callback, List deviceTypes, ScanMode mode) {
        if (!initialized || scanning) {
            return false;
        }
        scanning = true;
        associating = mode == ScanMode.PAIR;
        for (Object type : deviceTypes) {
            for (LsDeviceInfo info : simulated(type)) {
                if (scanning) {
                    callback.onDeviceFound(info);
                }
            }
        }
        return true;
    }

    @Override
    public boolean stopScanning() {
        scanning = false;
        return true;
    }

    @Override
    public boolean linkDeviceAccount(String deviceId, String key, List devices) {
        return initialized && deviceId != null;
    }

    /** Pairing starts with the device's user slots (all free); choosing a slot with setUserName pairs it. */
    @Override
    public boolean pairDevice(LsDeviceInfo device, DevicePairCallback callback) {
        if (!initialized) {
            return false;
        }
        pairing = device;
        pairingCallback = callback;
        List<String> users = new ArrayList<>();
        for (int slot = 0; slot < device.getMaxUserNumber(); slot++) {
            users.add("");
        }
        callback.onUserListReceived(users);
        return true;
    }

    @Override
    public boolean setUserName(int userNumber, String userName) {
        if (!initialized || userNumber <= 0) {
            return false;
        }
        if (pairing != null) {
            LsDeviceInfo device = pairing;
            pairing = null;
            device.setUserNumber(userNumber);
            device.setPairStatus(1);
            paired.put(device.getDeviceId(), device);
            held.put(device.getDeviceId(), null);
            associated = device;
            pairingCallback.onPairResult(device, 0);
        }
        return true;
    }

    @Override
    public boolean removeDevice(LsDeviceInfo device) {
        held.remove(device.getDeviceId());
        return paired.remove(device.getDeviceId()) != null;
    }

    @Override
    public boolean setReceiveDataCallback(ReceiveDataCallback callback) {
        dataCallback = callback;
        return true;
    }

    /** Starts receiving: each paired device that holds a measurement sends it through the data callback. */
    @Override
    public boolean startDataReceiving() {
        if (!initialized) {
            return false;
        }
        if (dataCallback != null) {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 1000));
            for (LsDeviceInfo device : new ArrayList<>(paired.values())) {
                if (!held.containsKey(device.getDeviceId()) || (associating && device != associated)) {
                    continue;
                }
                String measureTime = held.get(device.getDeviceId()) != null ? held.get(device.getDeviceId()) : now;
                held.put(device.getDeviceId(), measureTime);
                if ("08".equals(device.getDeviceType())) {
                    dataCallback.onReceiveBloodPressureData(new BloodPressureData(device.getDeviceId(), measureTime, 120, 80, 66));
                } else {
                    double weight = 72.5;
                    float bmi = 0;
                    if (lastUser != null && lastUser.getHeight() > 0) {
                        bmi = (float) (weight / (lastUser.getHeight() * lastUser.getHeight()));
                    }
                    dataCallback.onReceiveWeightData(new WeightData_A3(device.getDeviceId(), device.getUserNumber(), measureTime, weight, bmi, 21.5f, 55.0f, 38.0f, 7));
                }
            }
            if (!associating) {
                held.clear();
            }
            // The devices have sent what they held and drop the connection.
            dataCallback.onDeviceStatusChanged(DeviceStatusType.CONNECTION, "DISCONNECTED");
        }
        return true;
    }

    @Override
    public boolean sendUserInfo(ScaleUserInfo userInfo) {
        lastUser = userInfo;
        return initialized;
    }

    @Override
    public boolean unbind(String appId) {
        return initialized;
    }

    @Override
    public void shutdown() {
        scanning = false;
        dataCallback = null;
        initialized = false;
    }
}
