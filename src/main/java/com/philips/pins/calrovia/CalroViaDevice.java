/*
 * Presents a stored CalroVia device as an SHNDevice whose connection state is driven by pairing
 * scans rather than a live link. A constructor either loads the device record from per-MAC
 * persistent storage, migrating an older preferences store if needed, or saves a freshly found
 * record. connect() starts pairing through the measurement manager and registers a central
 * listener. A found device whose MAC matches the stored one moves the state to Connected and
 * starts a 30 second timer that calls disconnect(). Capabilities are wrapped with the central's
 * handlers and kept in two maps, one by capability type and one by class.
 */
package com.philips.pins.calrovia;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.constants.DeviceType;
import com.philips.pins.calrovia.session.ConnectionManager;
import com.philips.pins.calrovia.session.DeviceRecord;
import com.philips.pins.calrovia.session.PairingCallback;
import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceDefinitionInfo;
import com.philips.pins.shinelib.SHNHandlerAware;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.timer.Timer;
import com.philips.pins.shinelib.utility.DevicePreferences;
import com.philips.pins.shinelib.utility.PersistentStorage;
import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinelib.wrappers.SHNCapabilityWrapperFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Bridges a CalroVia BLE device into the SHNDevice model. Connected means the device with the
 * stored MAC was seen during pairing. A 30 second timer then returns it to Disconnected.
 */
public class CalroViaDevice implements PairingCallback, SHNDevice {
    private static final String LOG_TAG = "SHNDeviceCalroViaImpl";
    /**
     * The pairing device type derived from the definition's device kind; it is passed to
     * startPairing on every connect().
     */
    private DeviceType lsDeviceType;

    private SHNDeviceDefinitionInfo definition;
    private SHNCentral central;
    private SHNDeviceListener listener;
    private SHNDevice.State state = SHNDevice.State.Disconnected;
    private final DeviceRecord deviceData;
    private ConnectionManager scanner;
    /**
     * Fires 30000 ms after the last restart() in onDeviceFound and drops the device back to
     * Disconnected, so Connected only lasts as long as that window.
     */
    private Timer connectionTimer = Timer.createTimer(new Runnable() {
        @Override
        public void run() {
            SHNLogger.debug(LOG_TAG, "Connection timer expired");
            disconnect();
        }
    }, 30000);


    /**
     * Rebuilds a known device from storage by MAC; loadDeviceInfo may migrate old preferences as a
     * side effect before the object exists.
     */
    public CalroViaDevice(SHNCentral central, SHNDeviceDefinitionInfo definition, String mac) {
        this(central, definition, loadDeviceInfo(mac, central));
    }

    /**
     * Registers a newly discovered device: its info and timestamp are written to persistent
     * storage first, and the resulting record backs this object.
     */
    public CalroViaDevice(SHNCentral central, SHNDeviceDefinitionInfo definition, LsDeviceInfo deviceInfo, Date timestamp) {
        this(central, definition, saveDeviceInfo(deviceInfo, central, timestamp));
    }

    private CalroViaDevice(SHNCentral central, SHNDeviceDefinitionInfo definition, DeviceRecord deviceData) {
        // Only a CalroVia definition carries the device kind that picks the pairing device type.
        if(!(definition instanceof CalroViaDeviceType)) {
            throw new IllegalArgumentException("Device definition must be of type SHNDeviceDefinitionInfoCalroVia");
        }
        lsDeviceType = toCalroViaType((CalroViaDeviceType) definition);
        this.central = central;
        this.definition = definition;
        this.deviceData = deviceData;
        // Each device instance gets its own measurement manager from the factory, which later runs
        // the pairing scan.
        scanner = CalroViaDeviceFactory.createMeasurementManager(central);
    }

    public DeviceRecord getDeviceData() {
        return deviceData;
    }

    @Override
    public SHNDevice.State getState() {
        return state;
    }

    @Override
    public String getAddress() {
        return deviceData.getDevice().getMacAddress();
    }

    @Override
    public String getName() {
        return deviceData.getDevice().getDeviceName();
    }

    @Override
    public String getDeviceTypeName() {
        return definition.getDeviceTypeName();
    }

    @Override
    public void connect() {
        // connect() only acts from Disconnected, so calls while Connecting or Connected are
        // ignored without any callback.
        if(state == SHNDevice.State.Disconnected) {
            // When Bluetooth is not ready, the failure is reported and the state stays
            // Disconnected; otherwise the state changes before pairing starts, so onDeviceFound
            // sees Connecting.
            if (central.getShnCentralState() == SHNCentral.State.SHNCentralStateNotReady) {
                listener.onFailedToConnect(this, SHNResult.SHNErrorBluetoothDisabled);
            } else {
                setState(SHNDevice.State.Connecting);
                scanner.startPairing(lsDeviceType, this);
                // The central listener is only needed while pairing or connected; disconnect()
                // removes it again.
                central.registerShnCentralListener(centralStateListener);
            }
        }
    }

    /**
     * The timeout argument is not used; this behaves exactly like connect().
     */
    @Override
    public void connect(long timeout) {
        connect();
    }

    @Override
    public void disconnect() {
        // Pairing is only stopped when a scan is still running; after a match, onDeviceFound has
        // already stopped it.
        if(state == State.Connecting) {
            stopScanning();
        }
        // Stopping the timer first keeps an earlier restart from calling disconnect() again later.
        connectionTimer.stop();
        setState(SHNDevice.State.Disconnected);
        central.unregisterShnCentralListener(centralStateListener);
    }

    @Override
    public void registerSHNDeviceListener(SHNDeviceListener listener) {
        this.listener = listener;
    }

    @Override
    public void unregisterSHNDeviceListener(SHNDeviceListener listener) {
    }

    @Override
    public void registerDiscoveryListener(DiscoveryListener listener) {
    }

    /* State Machinery.
    **************************************************************************************************/

    private void setState(State newState) {
        // Listeners hear only real transitions, so repeated disconnect() calls notify once. For
        // example, Connected to Disconnected notifies, and a second Disconnected does nothing.
        if(state != newState) {
            state = newState;
            SHNLogger.debug(LOG_TAG, "State: " + newState.toString());
            if(listener != null) {
                listener.onStateUpdated(this);
            }
        }
    }


    @Override
    public Set<SHNCapabilityType> getSupportedCapabilityTypes() {
        // Keys include counterpart types filled in by registerCapability, so one wrapper can
        // appear under two types.
        return capabilities.keySet();
    }

    @Override
    public SHNCapability getCapabilityForType(SHNCapabilityType shnCapabilityType) {
        return capabilities.get(shnCapabilityType);
    }

    /* PAIRING CALLBACK IMPLEMENTATION
    **************************************************************************************************/

    @Override
    public void onDeviceFound(LsDeviceInfo deviceInfo) {
        // Callbacks outside Connecting only log a warning, so a late result after disconnect() or
        // the timer cannot reconnect the device.
        if(state == SHNDevice.State.Connecting) {
            String mac1 = deviceData.getDevice().getMacAddress();
            String mac2 = deviceInfo.getMacAddress();
            // Other CalroVia devices found during pairing are skipped; only the stored MAC
            // counts.
            if(mac1.equals(mac2)) {
                setState(SHNDevice.State.Connected);
                stopScanning();
                // restart() starts the 30 second Connected window again from this match.
                connectionTimer.restart();
            }
        } else {
            SHNLogger.warn(LOG_TAG, "Device is found but state is: "+state);
        }
    }


    /* CAPABILITY REGISTRATION
     **************************************************************************************************/

    private Map<SHNCapabilityType, SHNCapability> capabilities = new HashMap<>();
    private Map<Class<? extends SHNCapability>, SHNCapability> capabilitiesByClass = new HashMap<>();

    /**
     * Wraps the capability with the central's internal and user handlers and stores the wrapper
     * under its type, and also under its counterpart type when getCounterPart returns one. A
     * repeated type throws before anything is stored.
     */
    public void registerCapability(SHNCapability capability, SHNCapabilityType shnCapabilityType) {
        if(capabilities.containsKey(shnCapabilityType)) {
            throw new IllegalStateException("Capability already registered");
        }

        SHNCapability safeCapability = SHNCapabilityWrapperFactory.createCapabilityWrapper(capability, shnCapabilityType, central.getInternalHandler(), central.getUserHandler());

        capabilities.put(shnCapabilityType, safeCapability);

        // The class key is the unwrapped capability's class, but the stored value is the wrapper.
        registerCapabilityByClass(capability.getClass(), safeCapability);

        SHNCapabilityType counterPart = SHNCapabilityType.getCounterPart(shnCapabilityType);
        if(counterPart != null) {
            capabilities.put(counterPart, safeCapability);
        }
    }

    /**
     * Stores one capability per class. A capability that implements SHNHandlerAware receives the
     * central's internal and user handlers before it is stored.
     */
    public <T extends SHNCapability> void registerCapabilityByClass(Class<? extends SHNCapability> capabilityClass, T capability) {
        if(capabilitiesByClass.containsKey(capabilityClass)) {
            throw new IllegalStateException("Capability already registered");
        }

        if(capability instanceof SHNHandlerAware) {
            ((SHNHandlerAware)capability).setHandlers(central.getInternalHandler(), central.getUserHandler());
        }

        capabilitiesByClass.put(capabilityClass, capability);
    }

    /* UTILITIES AND CLEAN UP
    **************************************************************************************************/

    private DeviceType toCalroViaType(CalroViaDeviceType type) {
        // All three sphygmomanometer kinds, arm, wrist and plain, share SPHYGMOMANOMETER.
        // FAT_SCALE maps directly, and any other kind becomes UNKNOWN.
        CalroViaDeviceType.DeviceKind deviceKind = type.getDeviceKind();
        DeviceType result;
        switch (deviceKind) {
            case SPHYGMOMANOMETER_ARM:
            case SPHYGMOMANOMETER_WRIST:
            case SPHYGMOMANOMETER:
                result = DeviceType.SPHYGMOMANOMETER;
                break;
            case FAT_SCALE:
                result = DeviceType.FAT_SCALE;
                break;
            default:
                result = DeviceType.UNKNOWN;
                break;
        }
        return result;
    }

    /**
     * Writes each LsDeviceInfo field under a fixed key in the storage for that MAC. The timestamp
     * is stored as epoch milliseconds from getTime().
     */
    private static DeviceRecord saveDeviceInfo(LsDeviceInfo deviceInfo, SHNCentral central, Date timestamp) {
        PersistentStorage store = central.getPersistentStorageFactory().getPersistentStorageForDevice(deviceInfo.getMacAddress());
        store.put("KEY_CACHE_DATE", timestamp.getTime());
        store.put("DEVICE_ID", deviceInfo.getDeviceId());
        store.put("DEVICE_NAME", deviceInfo.getDeviceName());
        store.put("DEVICE_TYPE", deviceInfo.getDeviceType());
        store.put("DEVICE_SN", deviceInfo.getDeviceSn());
        store.put("DEVICE_PASSWORD", deviceInfo.getPassword());

        store.put("DEVICE_BROADCAST_ID", deviceInfo.getBroadcastId());
        store.put("DEVICE_MODEL_NUMBER", deviceInfo.getModelNumber());
        store.put("SOFTWARE_VERSION", deviceInfo.getSoftwareVersion());
        store.put("HARDWARE_VERSION", deviceInfo.getHardwareVersion());
        store.put("FIRMWARE_VERSION", deviceInfo.getFirmwareVersion());
        store.put("MANUFACTURE_NAME", deviceInfo.getManufactureName());
        store.put("DEVICE_SYSTEM_ID", deviceInfo.getSystemId());

        store.put("DEVICE_USER_NUMBER", deviceInfo.getUserNumber());
        store.put("DEVICE_PAIR_STATUS", deviceInfo.getPairStatus());
        store.put("DEVICE_MAX_USER_NUMBER", deviceInfo.getMaxUserNumber());
        store.put("DEVICE_SUPPORT_DOWNLOAD_INFO_FEATURE", deviceInfo.getSupportDownloadInfoFeature());

        store.put("DEVICE_PAIR_SING_SIGNATURE", deviceInfo.getPairSignature());
        store.put("DEVICE_PROTOCOL_TYPE", deviceInfo.getProtocolType());

        // MIGRATION_KEY marks the new storage format; loadDeviceInfo checks for it to decide
        // whether to read the old preferences store.
        store.put("MIGRATION_KEY", 1);

        return new DeviceRecord(deviceInfo, timestamp);
    }

    /**
     * Builds the DeviceRecord for a MAC. Without MIGRATION_KEY it reads the old DevicePreferences,
     * clears them, and writes the data to the new storage, so the next load for the same MAC takes
     * the else branch.
     */
    private static DeviceRecord loadDeviceInfo(String deviceMac, SHNCentral central) {
        PersistentStorage store = central.getPersistentStorageFactory().getPersistentStorageForDevice(deviceMac);

        DeviceRecord deviceRecord;
        if(!store.contains("MIGRATION_KEY")) {
            SHNLogger.info(LOG_TAG, "migrating CalroVia device data to new storage");
            DevicePreferences oldStore = DevicePreferences.create(central.getApplicationContext(), deviceMac);
            deviceRecord = loadDeviceInfoFromStore(oldStore, deviceMac);
            // Clearing happens only after the record has been read into memory, and saving comes
            // after; the data lives only in memory between these two steps.
            oldStore.edit().clear().commit();

            saveDeviceInfo(deviceRecord.getDevice(), central, deviceRecord.getTimestamp());
        } else {
            // Missing values fall back to defaults: -1 for the timestamp, which gives Date(-1)
            // just before the epoch, null for strings, and -1 for ints.
            long timestamp = store.getLong("KEY_CACHE_DATE", -1);
            Date cacheDate = new Date(timestamp);
            LsDeviceInfo deviceInfo = new LsDeviceInfo();

            deviceInfo.setDeviceId(store.getString("DEVICE_ID", null));
            deviceInfo.setDeviceName(store.getString("DEVICE_NAME", null));
            deviceInfo.setDeviceType(store.getString("DEVICE_TYPE", null));
            deviceInfo.setDeviceSn(store.getString("DEVICE_SN", null));
            deviceInfo.setPassword(store.getString("DEVICE_PASSWORD", null));

            deviceInfo.setBroadcastId(store.getString("DEVICE_BROADCAST_ID", null));
            deviceInfo.setModelNumber(store.getString("DEVICE_MODEL_NUMBER", null));
            deviceInfo.setSoftwareVersion(store.getString("SOFTWARE_VERSION", null));
            deviceInfo.setHardwareVersion(store.getString("HARDWARE_VERSION", null));
            deviceInfo.setFirmwareVersion(store.getString("FIRMWARE_VERSION", null));
            deviceInfo.setManufactureName(store.getString("MANUFACTURE_NAME", null));
            deviceInfo.setSystemId(store.getString("DEVICE_SYSTEM_ID", null));

            deviceInfo.setUserNumber(store.getInt("DEVICE_USER_NUMBER", -1));
            deviceInfo.setPairStatus(store.getInt("DEVICE_PAIR_STATUS", -1));
            deviceInfo.setMaxUserNumber(store.getInt("DEVICE_MAX_USER_NUMBER", -1));
            deviceInfo.setPairSignature(store.getInt("DEVICE_PAIR_SING_SIGNATURE", -1));
            deviceInfo.setSupportDownloadInfoFeature(store.getInt("DEVICE_SUPPORT_DOWNLOAD_INFO_FEATURE", -1));
            deviceInfo.setProtocolType(store.getString("DEVICE_PROTOCOL_TYPE", null));
            // The MAC is not among the stored fields; it is the storage key, so it is copied from
            // the argument.
            deviceInfo.setMacAddress(deviceMac);

            deviceRecord = new DeviceRecord(deviceInfo, cacheDate);

        }

        return deviceRecord;
    }

    /**
     * Reads the old preferences store with the same keys that saveDeviceInfo writes, so a migrated
     * record keeps every field. The MAC again comes from the argument.
     */
    private static DeviceRecord loadDeviceInfoFromStore(DevicePreferences store, String deviceMac) {
        long timestamp = store.getLong("KEY_CACHE_DATE");
        Date cacheDate = new Date(timestamp);
        LsDeviceInfo deviceInfo = new LsDeviceInfo();

        deviceInfo.setDeviceId(store.getString("DEVICE_ID"));
        deviceInfo.setDeviceName(store.getString("DEVICE_NAME"));
        deviceInfo.setDeviceType(store.getString("DEVICE_TYPE"));
        deviceInfo.setDeviceSn(store.getString("DEVICE_SN"));
        deviceInfo.setPassword(store.getString("DEVICE_PASSWORD"));

        deviceInfo.setBroadcastId(store.getString("DEVICE_BROADCAST_ID"));
        deviceInfo.setModelNumber(store.getString("DEVICE_MODEL_NUMBER"));
        deviceInfo.setSoftwareVersion(store.getString("SOFTWARE_VERSION"));
        deviceInfo.setHardwareVersion(store.getString("HARDWARE_VERSION"));
        deviceInfo.setFirmwareVersion(store.getString("FIRMWARE_VERSION"));
        deviceInfo.setManufactureName(store.getString("MANUFACTURE_NAME"));
        deviceInfo.setSystemId(store.getString("DEVICE_SYSTEM_ID"));

        deviceInfo.setUserNumber(store.getInt("DEVICE_USER_NUMBER"));
        deviceInfo.setPairStatus(store.getInt("DEVICE_PAIR_STATUS"));
        deviceInfo.setMaxUserNumber(store.getInt("DEVICE_MAX_USER_NUMBER"));
        deviceInfo.setPairSignature(store.getInt("DEVICE_PAIR_SING_SIGNATURE"));
        deviceInfo.setSupportDownloadInfoFeature(store.getInt("DEVICE_SUPPORT_DOWNLOAD_INFO_FEATURE"));
        deviceInfo.setProtocolType(store.getString("DEVICE_PROTOCOL_TYPE"));
        deviceInfo.setMacAddress(deviceMac);

        return new DeviceRecord(deviceInfo, cacheDate);
    }

    /**
     * Called on a matching device in onDeviceFound, or on disconnect() while still Connecting. It
     * logs and then calls setPairingListener on the measurement manager with this device.
     */
    private void stopScanning() {
        SHNLogger.debug(LOG_TAG, "Stop Scanning");
        scanner.setPairingListener(this);
    }

    /**
     * Central callbacks are posted to the internal handler, so the state checks and disconnect()
     * run on that handler.
     */
    private SHNCentral.SHNCentralListener centralStateListener = new SHNCentral.SHNCentralListener() {
        @Override
        public void onStateUpdated(final SHNCentral central) {
            central.getInternalHandler().post(new Runnable() {
                @Override
                public void run() {
                    SHNLogger.debug(LOG_TAG, "SHNCentral onStateChanged: " + central.getShnCentralState());
                    if (central.getShnCentralState() == SHNCentral.State.SHNCentralStateNotReady) {
                        // A Bluetooth loss counts as a connect failure only while pairing is in
                        // progress; a Connected device is just disconnected.
                        if (state == SHNDevice.State.Connecting) {
                            listener.onFailedToConnect(CalroViaDevice.this, SHNResult.SHNErrorBluetoothDisabled);
                        }
                        disconnect();
                    }
                }
            });
        }
    };

}
