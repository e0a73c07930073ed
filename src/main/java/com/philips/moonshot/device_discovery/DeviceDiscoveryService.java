/*
 * Bound service that scans over Bluetooth for the watch or band, sorts what it finds by pairing
 * mode, and injects an already bonded device into the shinelib association. A client binds, calls
 * startScan with a Handler and waits for EVENT_SCAN_COMPLETE, then calls scanFor, which matches
 * the scan results against Android's bonded devices and the remote address saved in preferences.
 * On success InjectResultCallback connects the device, this service reads its information and
 * wearing position into preferences, and EVENT_INJECT_SUCCESSFUL is posted; failures post
 * EVENT_INJECT_FAILURE. Every event goes through the Handler that startScan stores, so startScan
 * must run first.
 */
package com.philips.moonshot.device_discovery;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.new_pairing.action.PairingEvent;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.shinelib.DeviceScanRequest;
import com.philips.pins.shinelib.SHNCapability;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;
import com.philips.pins.shinelib.SHNDeviceAssociation;
import com.philips.pins.shinelib.SHNDevicePlugin;
import com.philips.pins.shinelib.SHNDeviceScanner;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNUserConfiguration;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;
import com.philips.pins.shinelib.utility.ScanRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class DeviceDiscoveryService extends Service {

    /**
     * Returned from onBind so that clients in the same process can call the service's methods
     * directly, with no IPC interface.
     */
    public class LocalBinder extends Binder {
        public DeviceDiscoveryService getService(){
            return DeviceDiscoveryService.this;
        }
    }

    /**
     * These fields are filled by the component in onCreate and are null before that, so no other
     * method may run earlier.
     */
    @Inject SHNCentral central;
    @Inject MoonlightPreferences moonlightStore;
    @Inject MoonshinePreferences moonshineStore;
    @Inject MoonSHNDeviceScannerInternal scanner;
    @Inject PairedDevicesManager deviceManager;
    @Inject com.squareup.otto.Bus bus;

    /**
     * Set on the first start command and again on every scanFor call; injectDevice calls it to
     * inject the matched device.
     */
    private SHNDeviceAssociation association;
    /**
     * Only the latest listener is held, and unregisterTrackerListener removes only that one.
     */
    private DeviceTrackerListener trackerListener;
    /**
     * Set by startScan; scan completion and all inject results are posted here, so it must be set
     * before scanFor or any connection event.
     */
    private Handler handler;
    private IBinder binder;

    /**
     * Scan addresses sorted by pairing mode and device name. Nothing clears these lists, so
     * addresses from earlier scans stay while the service lives.
     */
    List<String> bondedMoonshines = new ArrayList<>();
    List<String> bondedMoonlights = new ArrayList<>();
    List<String> notBondedMoonshines = new ArrayList<>();
    List<String> notBondedMoonlights = new ArrayList<>();
    List<String> factoryMoonshines = new ArrayList<>();
    List<String> factoryMoonlights = new ArrayList<>();
    List<String> pairableMoonshines = new ArrayList<>();
    List<String> pairableMoonlights = new ArrayList<>();

    /**
     * Addresses of devices Android reports as bonded, filled by loadBondedAddresses and
     * cross-checked against the bonded scan lists in injectDevice.
     */
    List<String> bandAddresses = new ArrayList<>();
    List<String> watchAddresses = new ArrayList<>();

    private DeviceScanRequest scanRequest;
    /**
     * Kept as a field and never reset, so once one scanFor finds a match, a later call with no
     * match still uses that earlier address.
     */
    private String commonMacAddress;

    @Override public void onCreate() {
        timber.log.Timber.d("onCreate");
        super.onCreate();
        // Injection runs before the binder exists, so the dependencies are ready by the time a
        // client can call in.
        PairingComponentBaseApplication.getComponent().inject(this);
        binder = new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction onBind returns null, so no new client gets a reference to this
        // instance.
        binder = null;
    }

    @Override public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override public boolean onUnbind(Intent intent) {
       //When we unbind tell the service to release resources used.
        stopSelf();
        return true;
    }

    /**
     * Starts the scan to look for devices of given kind.
     * @param handler to send the scan events back
     * @param deviceKind DeviceKind (moonshine or moonlight).
     */
    public void startScan(final Handler handler, final DeviceKind deviceKind) {
        // Stored before scanning because the scan listener posts EVENT_SCAN_COMPLETE to this
        // handler when the scan stops.
        this.handler = handler;
        scanDevices(deviceName(deviceKind));
    }

    private String deviceName(DeviceKind deviceKind) {
        // Any kind other than MOONSHINE, null included, maps to "Moonlight"; these two strings are
        // the ones scanDevices, isMoonshine and isMoonlight compare against.
        String deviceName = "Moonlight";
        if(deviceKind == DeviceKind.MOONSHINE) {
            deviceName = "Moonshine";
        }
        return deviceName;
    }

    /**
     * Associates the bonded device of the given kind.
     * @param deviceKind DeviceKind (moonshine or moonlight).
     * */
    public void scanFor(DeviceKind deviceKind) {
        // Fetched here as well because a client that only binds never triggers onStartCommand.
        // This relies on the bonded lists from an earlier startScan; before any scan they are
        // empty and injection fails.
        association = central.getShnDeviceAssociation();
        injectDevice(deviceName(deviceKind));
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start fetches the association. START_NOT_STICKY means the system does not
        // recreate the service after killing it.
        if(startId == 1) {
            timber.log.Timber.d("onStartCommand %s", startId);
            association = central.getShnDeviceAssociation();
        }
        return Service.START_NOT_STICKY;
    }

    void scanDevices(String userSelectedDevice) {
        // Refreshes the adapter's bonded addresses before scanning, so that scanFor can later
        // cross-check scan results against them.
        loadBondedAddresses();
        // Removes any earlier request so that only one scan request is registered with the scanner
        // at a time.
        stopScan();
        final List<SHNDevicePlugin> plugins = new ArrayList<>();
        switch(userSelectedDevice) {
            case "Moonlight":
                plugins.add(new com.philips.pins.shinepluginmoonshinelib.MoonlightBandPlugin());
                break;
            case "Moonshine":
                plugins.add(new com.philips.pins.shinepluginmoonshinelib.MoonshineWatchPlugin());
                break;
            // Reached only for names other than the two that deviceName produces; it then scans
            // with both plugins.
            default:
                plugins.add(new com.philips.pins.shinepluginmoonshinelib.MoonshineWatchPlugin());
                plugins.add(new com.philips.pins.shinepluginmoonshinelib.MoonlightBandPlugin());
        }

        scanRequest = new DeviceScanRequest(plugins, null, false, 6000, new SHNDeviceScanner.SHNDeviceScannerListener() {
            @Override
            public void deviceFound(SHNDeviceScanner scanner, ScanResult scanResult) {
                // Check the callback for categorisation of devices based on the pairing mode.
                ScanRecord scanRecord = scanResult.getScanRecord();
                // The pairing mode comes from the manufacturer data, so results without a scan
                // record or without that data are logged and dropped.
                if (scanRecord == null) {
                    timber.log.Timber.e("Scan Record is null");
                }else {
                    byte[] manufaturerData = scanRecord.getManufacturerData();
                    if (manufaturerData == null) {
                        timber.log.Timber.e("Manufacture data cannot be null");
                    }else {
                        com.philips.pins.shinepluginmoonshinelib.ManufacturerData data =
                                new com.philips.pins.shinepluginmoonshinelib.ManufacturerData(manufaturerData);
                        // Each result is filed by pairing mode and by advertised name. A name that
                        // is neither the watch nor the band lands in no list, and a device
                        // reported twice has its address added twice.
                        switch (data.getPairingMode()) {
                            case BONDED:
                                timber.log.Timber.d("Bonded %s found with address %s", scanResult.getDeviceName(), scanResult.getDeviceAddress());
                                if(isWatchDevice(scanResult)) {
                                    bondedMoonshines.add(scanResult.getDeviceAddress());
                                }
                                if(isBandDevice(scanResult)) {
                                    bondedMoonlights.add(scanResult.getDeviceAddress());
                                }
                                break;
                            case NOT_BONDED:
                                timber.log.Timber.d("Not Bonded %s found with address %s", scanResult.getDeviceName(), scanResult.getDeviceAddress());
                                if(isWatchDevice(scanResult)) {
                                    notBondedMoonshines.add(scanResult.getDeviceAddress());
                                }
                                if(isBandDevice(scanResult)) {
                                    notBondedMoonlights.add(scanResult.getDeviceAddress());
                                }
                                break;
                            case PAIRABLE:
                                timber.log.Timber.d("Pairable %s found with address %s", scanResult.getDeviceName(), scanResult.getDeviceAddress());
                                if(isWatchDevice(scanResult)) {
                                    pairableMoonshines.add(scanResult.getDeviceAddress());
                                }
                                if(isBandDevice(scanResult)) {
                                    pairableMoonlights.add(scanResult.getDeviceAddress());
                                }
                                break;
                            case FACTORY:
                                timber.log.Timber.d("Factory %s found with address %s", scanResult.getDeviceName(), scanResult.getDeviceAddress());
                                if(isWatchDevice(scanResult)) {
                                    factoryMoonshines.add(scanResult.getDeviceAddress());
                                }
                                if(isBandDevice(scanResult)) {
                                    factoryMoonlights.add(scanResult.getDeviceAddress());
                                }
                                break;
                            default:
                                timber.log.Timber.d("WTF, this cannot happen");
                                break;
                        }
                    }
                }
            }

            // When the scanner reports the scan stopped, the client is told through the handler;
            // the sorted lists then hold this scan's results for scanFor.
            @Override public void scanStopped(SHNDeviceScanner shnDeviceScanner) {
                timber.log.Timber.d("Scanning stopped");
                timber.log.Timber.d("Number of bonded moonshines " + bondedMoonshines.size());
                timber.log.Timber.d("Number of bonded moonlights " + bondedMoonlights.size());
                // The enum ordinal is sent as the message's what value, so the receiving handler
                // must decode it with the same PairingEvent order.
                handler.sendEmptyMessage(PairingEvent.EVENT_SCAN_COMPLETE.ordinal());
            }
        });
        if(scanRequest != null) {
            scanner.addScanRequest(scanRequest);
        } else {
            timber.log.Timber.e("Scan request is null");
        }
    }

    // Collects the addresses of the bonded watches and bands.
    private void loadBondedAddresses() {
        // Only devices whose reported name exactly matches the watch or band name are taken.
        // Addresses are appended on every scan, which does not affect the contains checks in
        // injectDevice.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices=adapter.getBondedDevices();
        if(!bondedDevices.isEmpty()) {
            for (BluetoothDevice device : bondedDevices) {
                if("Philips health watch".equals(device.getName())) {
                    timber.log.Timber.d("Adding bonded moonshine with mac address %s",
                        device.getAddress());
                    watchAddresses.add(device.getAddress());
                }
                else if("Philips health band".equals(device.getName())) {
                    timber.log.Timber.d("Adding bonded moonshine with mac address %s",
                        device.getAddress());
                    bandAddresses.add(device.getAddress());
                }
            }
        }
    }

    private boolean isWatchDevice(ScanResult scanResult) {
        return "Philips health watch".equals(scanResult.getDeviceName());
    }

    private boolean isBandDevice(ScanResult scanResult) {
        return "Philips health band".equals(scanResult.getDeviceName());
    }

    private void stopScan() {
        // Does nothing before the first scan; clearing the field keeps a later call from removing
        // the same request again.
        if(scanRequest != null) {
            scanner.removeScanRequest(scanRequest);
            scanRequest = null;
        }
    }

    //match the common handle, address and perform association if matched.
    private void injectDevice(final String userSelectedDevice) {
        // Names other than the two known ones leave both lists empty, so no address matches and
        // failure is reported unless an earlier match remains.
        List<String> bondedDevices = new ArrayList<>();
        List<String> bondedDeviceAddresses = new ArrayList<>();
        if(isMoonshine(userSelectedDevice)) {
            bondedDevices = bondedMoonshines;
            bondedDeviceAddresses = watchAddresses;
        }
        else if (isMoonlight(userSelectedDevice)) {
            bondedDevices = bondedMoonlights;
            bondedDeviceAddresses = bandAddresses;
        }
        int count = bondedDevices.size();
        // Takes the first bonded scan address, in discovery order, that Android also lists as
        // bonded. Example: the scan found A then B, and only B is bonded in Android, so
        // commonMacAddress becomes B.
        for (int j = 0; j < count; j++) {
            if (bondedDeviceAddresses.contains(bondedDevices.get(j))) {
                commonMacAddress = bondedDevices.get(j);
                timber.log.Timber.d("Matching address found %s", commonMacAddress);
                break;
            }
        }
        if(commonMacAddress != null) {
            String bluetoothRemoteAddress;
            if(isMoonshine(userSelectedDevice)) {
                bluetoothRemoteAddress = moonshineStore.getRemoteBluetoothAddress();
                timber.log.Timber.d("Remote bluetooth address moonshine %s", bluetoothRemoteAddress);
            } else {
                bluetoothRemoteAddress = moonlightStore.getRemoteBluetoothAddress();
                timber.log.Timber.d("Remote bluetooth address moonlight %s", bluetoothRemoteAddress);
            }
            // Injection is tried only when the matched address equals the remote address saved in
            // that kind's preferences; the callback then continues the flow or reports failure.
            if (bluetoothRemoteAddress != null && bluetoothRemoteAddress.equals(commonMacAddress)) {
                //Call for association.
                association.injectAssociatedDevice(bluetoothRemoteAddress, userSelectedDevice, InjectResultCallback.create(this, userSelectedDevice, bluetoothRemoteAddress));
            } else {
                timber.log.Timber.e("Inject failed remote bluetooth address is %s common mac address %s",bluetoothRemoteAddress, commonMacAddress);
                sendInjectFailure();
            }
        } else {
            timber.log.Timber.e("Inject failed commonMacAddress is null");
            sendInjectFailure();
        }
    }

    /**
     * Called by InjectResultCallback after a successful injection. If the manager has no device
     * for the kind, nothing happens and no event reaches the handler.
     */
    void registerTrackerAndConnect(DeviceKind deviceKind) {
        timber.log.Timber.d("registerTrackerListenerAndConnect %s", deviceKind);
        trackerListener = new DeviceTrackerListener(deviceKind);
        SHNDevice device = deviceManager.getDevice(deviceKind);
        if(device != null) {
            device.registerSHNDeviceListener(trackerListener);
            connectWhenReady(device, deviceKind);
        }
    }

    private void unregisterTrackerListener(DeviceKind deviceKind) {
        timber.log.Timber.d("unregisterTrackerListener %s", deviceKind);
        SHNDevice device = deviceManager.getDevice(deviceKind);
        if(device != null && trackerListener != null) {
            device.unregisterSHNDeviceListener(trackerListener);
        }
    }

    /**
     * A device that is already connected goes straight to onDeviceReady. Otherwise connect is
     * requested, and DeviceTrackerListener calls onDeviceReady once the state turns Connected or
     * reports failure.
     */
    private void connectWhenReady(SHNDevice device, DeviceKind deviceKind) {
            if (device.getState() == SHNDevice.State.Connected) {
                timber.log.Timber.d("%s is in state %s", device.getName(), device.getState());
                timber.log.Timber.d("readDeviceInformation called immediately as device is already connected");
                onDeviceReady(device, deviceKind);
            } else {
                timber.log.Timber.d("%s is not in connected", device.getName());
                device.connect(50000);
            }
    }

    /**
     * Unregistering before the reads stops later Connected updates, such as a reconnect, from
     * starting a second read and a second success event.
     */
    private void onDeviceReady(SHNDevice device, DeviceKind deviceKind) {
        clearInjectedFlag(deviceKind);
        unregisterTrackerListener(deviceKind);
        fetchDeviceInformation(device, deviceKind);
    }

    /**
     * Turns off a kind-specific preference: the sedentary switch for MOONSHINE and active calories
     * tracking for MOONLIGHT.
     */
    private void clearInjectedFlag(DeviceKind deviceKind) {
        if(deviceKind == DeviceKind.MOONSHINE) {
            moonshineStore.setSedentarySwitchEnabled(false);
        }
        if(deviceKind == DeviceKind.MOONLIGHT) {
            moonlightStore.setActiveCaloriesTrackingEnabled(false);
        }
    }

    /**
     * Zips five reads so that the subscriber gets one onNext, and only after all five have
     * emitted; the reads are started on the io scheduler and the results handled on the main
     * thread. If a device lacks one of the capabilities, that source never emits, so neither
     * callback runs and the handler gets no event.
     */
    private void fetchDeviceInformation(SHNDevice device, final DeviceKind deviceKind) {
        if(device != null) {
            rx.Observable.zip(
                getDeviceInfoValue(device, SHNCapabilityDeviceInformation.SHNDeviceInformationType.SoftwareRevision, deviceKind),
                getDeviceInfoValue(device, SHNCapabilityDeviceInformation.SHNDeviceInformationType.SerialNumber, deviceKind),
                getDeviceInfoValue(device, SHNCapabilityDeviceInformation.SHNDeviceInformationType.DeviceCloudComponentName, deviceKind),
                getDeviceInfoValue(device, SHNCapabilityDeviceInformation.SHNDeviceInformationType.DeviceCloudComponentVersion, deviceKind),
                fetchWearingPosition(device, deviceKind),
        DeviceInfoCombiner.getInstance())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<Object>() {
                @Override
                public void onCompleted() {
                    timber.log.Timber.d("OnCompleted");
                }

                @Override
                public void onError(Throwable throwable) {
                    timber.log.Timber.e(throwable, "onError");
                    // A failed read also ends the flow as finished: handedness is saved and
                    // EVENT_INJECT_SUCCESSFUL is sent, the same as after onNext.
                    finishInjection(deviceKind);
                }

                @Override
                public void onNext(Object o) {
                    timber.log.Timber.d("onNext");
                    finishInjection(deviceKind);
                }
            });
        }
    }

    private void finishInjection(DeviceKind deviceKind) {
        saveHandedness(deviceKind);
        sendInjectSuccess();
    }

    private void sendInjectSuccess() {
        timber.log.Timber.d("Inject successful event sent");
        handler.sendEmptyMessage(PairingEvent.EVENT_INJECT_SUCCESSFUL.ordinal());
    }

    /**
     * Copies the handedness from the central's user configuration into the store for the given
     * kind; other kinds store nothing.
     */
    private void saveHandedness(DeviceKind deviceKind) {
        final SHNUserConfiguration handedness = central.getUserConfiguration();
        if(deviceKind == DeviceKind.MOONSHINE) {
            timber.log.Timber.d("Moonshine Handedness set %s", handedness.getHandedness().toString());
            moonshineStore.setTrackerPositionHandedness(handedness.getHandedness());
        }
        if(deviceKind == DeviceKind.MOONLIGHT) {
            timber.log.Timber.d("Moonlight Handedness set %s", handedness.getHandedness().toString());
            moonlightStore.setTrackerPositionHandedness(handedness.getHandedness());
        }
    }

    private rx.Observable<String> getDeviceInfoValue(SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType queryType,
                                             DeviceKind deviceKind) {
        // Defers the read until subscription, so the zip in fetchDeviceInformation starts it on
        // the io scheduler.
        return rx.Observable.create(
                    subscriber -> readDeviceInformation(device, queryType, deviceKind, subscriber)
        );
    }

    // Reads one device information value, stores it for the given kind and emits it ("0" on failure).
    private void readDeviceInformation(SHNDevice device, SHNCapabilityDeviceInformation.SHNDeviceInformationType queryType,
                                       DeviceKind deviceKind, rx.Subscriber subscriber) {
        SHNCapability capability = device.getCapabilityForType(SHNCapabilityType.DEVICE_INFORMATION);
        if (capability != null) {
            ((SHNCapabilityDeviceInformation) capability).readDeviceInformation(queryType, new SHNCapabilityDeviceInformation.Listener() {
                @Override
                public void onDeviceInformation(SHNCapabilityDeviceInformation.SHNDeviceInformationType informationType, String value, Date date) {
                    // Each read asks for a single type, so only the branch for the reported type
                    // stores its value, in the store for that kind.
                    if (informationType == SHNCapabilityDeviceInformation.SHNDeviceInformationType.SoftwareRevision) {
                        if (deviceKind == DeviceKind.MOONSHINE) {
                            timber.log.Timber.d("Moonshine firmware version set %s", value);
                            moonshineStore.setFirmwareVersion(value);
                        } else if (deviceKind == DeviceKind.MOONLIGHT) {
                            timber.log.Timber.d("Moonlight firmware version set %s", value);
                            moonlightStore.setFirmwareVersion(value);
                        }
                    }
                    if (informationType == SHNCapabilityDeviceInformation.SHNDeviceInformationType.SerialNumber) {
                        if (deviceKind == DeviceKind.MOONSHINE) {
                            timber.log.Timber.d("Moonshine serial number set %s", value);
                            moonshineStore.setSerialNumber(value);
                        } else if (deviceKind == DeviceKind.MOONLIGHT) {
                            timber.log.Timber.d("Moonlight serial number set %s", value);
                            moonlightStore.setSerialNumber(value);
                        }
                    }
                    if (informationType == SHNCapabilityDeviceInformation.SHNDeviceInformationType.DeviceCloudComponentName) {
                        if (deviceKind == DeviceKind.MOONSHINE) {
                            timber.log.Timber.d("Moonshine cloud component name set %s", value);
                            moonshineStore.setDeviceTypeName(value);
                        } else if (deviceKind == DeviceKind.MOONLIGHT) {
                            timber.log.Timber.d("Moonlight cloud component name set %s", value);
                            moonlightStore.setDeviceTypeName(value);
                        }
                    }
                    if (informationType == SHNCapabilityDeviceInformation.SHNDeviceInformationType.DeviceCloudComponentVersion) {
                        if (deviceKind == DeviceKind.MOONSHINE) {
                            // parseInt throws NumberFormatException on a non-numeric or null
                            // value, and onNext below is then not reached for this read.
                            moonshineStore.setFirmwareComponentId(Integer.valueOf(Integer.parseInt(value)));
                        } else if (deviceKind == DeviceKind.MOONLIGHT) {
                            moonlightStore.setFirmwareComponentId(Integer.valueOf(Integer.parseInt(value)));
                        }
                    }
                    subscriber.onNext(value);
                    subscriber.onCompleted();
                }

                @Override
                public void onError(SHNCapabilityDeviceInformation.SHNDeviceInformationType informationType, SHNResult result) {
                    // A failed read emits "0" instead of an error, so zip can still complete;
                    // nothing is stored for that type.
                    subscriber.onNext("0");
                    subscriber.onCompleted();
                }
            });
        }
    }

    private rx.Observable<SHNCapabilityConfigWearingPosition.SHNWearingPosition> fetchWearingPosition(
            SHNDevice device, final DeviceKind deviceKind) {
        return rx.Observable.create(
                subscriber -> readWearingPosition(device, deviceKind, subscriber)
        );
    }

    /**
     * Unlike the information reads, a failed result is passed on as an error, which makes the zip
     * end in onError. Without the capability nothing is emitted.
     */
    private void readWearingPosition(SHNDevice device, DeviceKind deviceKind, rx.Subscriber subscriber) {
        SHNCapabilityConfigWearingPosition capability =
                (SHNCapabilityConfigWearingPosition) device.getCapabilityForType(SHNCapabilityType.WEARING_POSITION);
        if (capability != null) {
            capability.getWearingPosition((wearingPosition, result) -> {
                if (result == SHNResult.SHNOk) {
                    if (deviceKind == DeviceKind.MOONSHINE) {
                        timber.log.Timber.d("Moonshine wearing position set %s", wearingPosition.toString());
                        moonshineStore.setTrackerPosition(wearingPosition);
                    }
                    if (deviceKind == DeviceKind.MOONLIGHT) {
                        timber.log.Timber.d("Moonlight wearing position set %s", wearingPosition.toString());
                        moonlightStore.setTrackerPosition(wearingPosition);
                    }
                    subscriber.onNext(wearingPosition);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new Exception("Failed to get wearing position."));
                }
            });
        }
    }

    /**
     * Package-private so that InjectResultCallback can report association failures through the
     * same handler.
     */
    final void sendInjectFailure() {
        handler.sendEmptyMessage(PairingEvent.EVENT_INJECT_FAILURE.ordinal());
    }

    /**
     * Registered from injection until the first Connected update; it starts the reads on connect
     * and reports failure if connecting fails.
     */
    private class DeviceTrackerListener implements SHNDevice.SHNDeviceListener {
        private final DeviceKind deviceType;

        private DeviceTrackerListener(DeviceKind deviceKind) {
            deviceType = deviceKind;
        }

        @Override
        public void onReadRssi(int i) {}

        @Override
        public void onStateUpdated(SHNDevice shnDevice) {
            timber.log.Timber.d("onStateUpdated %s current state %s", shnDevice.getName(), shnDevice.getState());
            // Any Connected update calls onDeviceReady, which unregisters this listener, so it
            // acts only once.
            if(shnDevice.getState() == SHNDevice.State.Connected) {
                timber.log.Timber.d("Read device information called from onStateUpdated");
                onDeviceReady(shnDevice, deviceType);
            }
        }

        @Override
        public void onFailedToConnect(SHNDevice shnDevice, SHNResult shnResult) {
            timber.log.Timber.d("Failed to connect to %s", shnDevice.getName());
            sendInjectFailure();
        }
    }

    /**
     * Compares against the strings deviceName produces; InjectResultCallback uses these checks to
     * map its device type string back to a DeviceKind.
     */
    boolean isMoonlight(String deviceName) {
        return "Moonlight".equals(deviceName);
    }

    boolean isMoonshine(String deviceName) {
        return "Moonshine".equals(deviceName);
    }
}
