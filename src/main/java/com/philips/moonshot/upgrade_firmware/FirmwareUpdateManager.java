/*
 * Keeps per-kind firmware subscriptions in preferences, asks the cloud which subscribed components
 * have updates, and downloads one firmware file at a time into external storage.
 * subscribeForDeviceUpdates stores a device's component id. checkUpdatesAvailability turns the
 * stored ids into the request for ComponentDetailsMapper, and UpdateAvailabilityAction turns the
 * answer into registerForUpdates calls. downloadSubscription and each kind's postponed update data
 * act as the shared queue between the download actions.
 */
package com.philips.moonshot.upgrade_firmware;

import android.content.Context;
import android.content.SharedPreferences;

import com.philips.icpinterface.FileDownload;
import com.philips.icpinterface.ResultListener;
import com.philips.icpinterface.data.ComponentInfo;
import com.philips.icpinterface.data.NVMComponentInfo;
import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.dependency_injection.qualifier.ForApplication;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.update.UpdateData;
import com.philips.moonshot.update.UpdateMarker;
import com.philips.pins.shinelib.SHNCapabilityType;
import com.philips.pins.shinelib.SHNDevice;
import timber.log.Timber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The Firmware Update Manager is the system responsible on checking for updates and letting relevant parties know about it.
 */
public class FirmwareUpdateManager {

    /**
     * Fields without a constructor parameter are filled by member injection after the constructor
     * runs, so the constructor cannot use them.
     */
    DeviceInfo deviceInfo;
    @TrackersManagerPref SharedPreferences preferences;
    @ForApplication Context context;
    com.squareup.otto.Bus updateReadyRelay;
    PairedDevicesManager trackersManager;
    IcpClient icpClient;

    /**
     * Non-null while a download is running. UpdateReadyAction and DownloadErrorAction reset it to
     * null, which lets another download start.
     */
    Subscription downloadSubscription;
    /**
     * Set by toComponentInfo on a locale mismatch. Read and cleared by UpdateAvailabilityAction.
     */
    boolean languageChanged = false;

    /**
     * Registers an auth listener that deletes firmware files, and a paired-kinds listener that
     * rechecks updates.
     */
    public FirmwareUpdateManager(AuthTokenStore authStore, PairedDevicesManager trackersManager) {
        authStore.addAuthListener(LogoutListener.create(this));
        trackersManager.addListener(PairedTrackersListener.create(this));

    }

    /**
     * Only devices that report the firmware update capability and whose kind has no stored
     * component id go on. Kinds that are already subscribed trigger no check here.
     */
    public void subscribeForDeviceUpdates(DeviceKind deviceKind, SHNDevice device) {
        if (device.getSupportedCapabilityTypes().contains(SHNCapabilityType.FirmwareUpdate) && !isSubscribedToUpdates(deviceKind)) {
            // The device-information read is handed to SynchronousRunner before the forced check,
            // because the check's component list depends on the id that the read stores.
            SynchronousRunner.runSynchronously(DeviceInformationCallback.create(this, device, deviceKind));
            checkUpdatesAvailability(true);
        }
    }

    /**
     * A missing file is ignored. A failed delete is only logged, so callers cannot tell whether
     * the file is gone.
     */
    void deleteFile(File file) {
        if (file.exists()) {
            if (!file.delete()) {
                Timber.e("Cannot delete file with path %s", file.getPath());
            }
        }
    }

    /**
     * Does nothing offline. Online, a request is sent only when some kind is subscribed and either
     * forceReCheck is set or the day has changed.
     */
    public void checkUpdatesAvailability(boolean forceReCheck) {
        Timber.d("checkUpdatesAvailability");

        if (deviceInfo.isNetworkConnected()) {
            // Building the map has side effects: toComponentInfo deletes locale-dependent firmware
            // files and may set languageChanged.
            Map<ComponentInfo, DeviceKind> map = getComponentInfos();
            // The stored value is the UTC start of the day of the last successful check, or -1 if
            // there was none. A check stored yesterday differs from today's value, so checkNeeded
            // is true. A repeat call later today gives false.
            boolean checkNeeded = newDate(preferences) != lastCheckDate(preferences);

            if (map != null && map.keySet().size() != 0 && (checkNeeded || forceReCheck)) {
                icpClient.execute(ComponentDetailsMapper.create(map))
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                UpdateAvailabilityAction.create(this, map),
                                UpdateCheckErrorAction.create()
                        );
            }
        }
    }

    /**
     * Registers nothing. It returns true only when a downloaded firmware file exists for the kind.
     */
    public boolean registerForUpdatesAvailable(DeviceKind deviceKind) {
        return getFirmwareFile(deviceKind).exists();
    }

    /**
     * Offline, the update is saved as pending for resumePendingUpdate. Online, a download is
     * attempted; startDownload may skip it without saving it.
     */
    public void registerForUpdates(DeviceKind deviceKind, UpdateData updateData) {
        Timber.d("registerForUpdates");
        if (deviceInfo.isNetworkConnected()) {
            startDownload(deviceKind, updateData);
        } else {
            savePendingUpdate(deviceKind, updateData);
        }
    }

    /**
     * A download starts only when none is running and the kind has no firmware file. The request
     * emits a FileDownload, and flatMap writes it to disk. Work runs on the io scheduler, and
     * results reach the two actions on the main thread.
     */
    private void startDownload(DeviceKind deviceKind, UpdateData updateData) {
        if (downloadSubscription == null && !getFirmwareFile(deviceKind).exists()) {
            downloadSubscription = icpClient
                    .execute(FileDownloadFunc.create(deviceKind, updateData))
                    .flatMap(DownloadObservableFunc.create(this, deviceKind))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            UpdateReadyAction.create(this, deviceKind, updateData),
                            DownloadErrorAction.create(this, deviceKind, updateData)
                    );
        }
    }

    static FileDownload createDownload(DeviceKind deviceKind, UpdateData updateData, ResultListener resultListener) {
        Timber.d("Downloading update for %s (%s)", deviceKind.name(), updateData);
        FileDownload fileDownload = new FileDownload(resultListener);
        fileDownload.setUrl(updateData.getUrl());
        fileDownload.setSize(updateData.getDataSize());
        fileDownload.setCrc(updateData.getCrc());
        fileDownload.allocateBuffer(updateData.getDataSize());
        fileDownload.setSecurityKey(updateData.getSecurityKey());
        return fileDownload;
    }

    Observable<UpdateMarker> createDownloadObservable(final DeviceKind deviceKind, final FileDownload fileDownload) {
        return Observable.create(FileSaveAction.create(this, deviceKind, fileDownload));
    }

    /**
     * Replaces the kind's firmware file with the downloaded bytes and emits one UpdateMarker.
     * Every exception, including an undeletable old file, goes to onError instead.
     */
    void saveFileFromDownload(DeviceKind deviceKind, FileDownload fileDownload, Subscriber<UpdateMarker> resultObserver) {
        try {
            Timber.d("Saving updated file for %s", deviceKind.name());

            ByteBuffer buffer = fileDownload.getStartAddress();

            Timber.d("filedownload chunk offset %s ", fileDownload.getDownloadedChunkOffset());

            File file = getFirmwareFile(deviceKind);
            if (file.exists() && !file.delete())
                throw new Exception("Couldn't remove previously downloaded Firmware File on path " + file.getPath());

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Writes from the buffer's array offset, using the downloaded chunk offset as the
                // byte count. For example, a chunk offset of 4096 writes 4096 bytes.
                fileOutputStream.write(buffer.array(), fileDownload.getStartAddress().arrayOffset(), fileDownload.getDownloadedChunkOffset());
            } finally {
                fileOutputStream.close();
            }

            Timber.d("Saved updated file for %s, file name %s, size %d", deviceKind.name(), file.getPath(), file.length());
            resultObserver.onNext(new UpdateMarker());
        } catch (Exception e) {
            resultObserver.onError(e);
        }
    }


    /**
     * Overwrites any earlier pending update for the same kind.
     */
    final void savePendingUpdate(DeviceKind trackerType, UpdateData updateData) {
        DevicePreferences store = getDevicePreferences(trackerType);
        store.setPostponedFirmwareUpdateData(updateData.serialize());
    }


    private boolean hasPendingUpdate(DeviceKind trackerType) {
        return getDevicePreferences(trackerType).getPostponedFirmwareUpdateData() != null;
    }

    /**
     * Starts at most one download: the first kind, in DeviceKind order, that has postponed data.
     * That data is cleared before the start. UpdateReadyAction calls this method again after each
     * download, so pending updates run one by one.
     */
    public void resumePendingUpdate() {
        if (deviceInfo.isNetworkConnected() && downloadSubscription == null) {
            for (DeviceKind deviceKind : DeviceKind.values()) {
                if (hasPendingUpdate(deviceKind)) {
                    final DevicePreferences store = getDevicePreferences(deviceKind);
                    final String serialize = store.getPostponedFirmwareUpdateData();
                    store.setPostponedFirmwareUpdateData(null);
                    startDownload(deviceKind, new UpdateData(serialize));
                    break;
                }
            }
        }
    }

    public byte[] readFirmwareFile(DeviceKind deviceKind) {
        return readFileBytes(getFirmwareFile(deviceKind));
    }

    public byte[] readFirmwareFileAtPath(String path) {
        return readFileBytes(new File(path));
    }

    /**
     * Fills an array sized by File.length and loops because a single read may return fewer bytes
     * than requested. A missing file or an I/O error is logged and yields null.
     */
    private byte[] readFileBytes(File firmwareFile) {
        byte[] bytes;
        try {
            bytes = new byte[(int)firmwareFile.length()];
            FileInputStream fileInputStream = new FileInputStream(firmwareFile);
            try {
                int offset = 0;
                while (offset != bytes.length) {
                    int read = fileInputStream.read(bytes, offset, bytes.length - offset);
                    offset += read;
                }
            } finally {
                fileInputStream.close();
            }
        } catch (FileNotFoundException ex) {
            Timber.e(ex, "cannot get update file");
            bytes = null;
        } catch (IOException ex) {
            Timber.e(ex, "cannot get update file");
            bytes = null;
        }
        return bytes;
    }

    public void clearFirmware(DeviceKind deviceKind) {
        deleteFile(getFirmwareFile(deviceKind));
        getDevicePreferences(deviceKind).clearFirmwareInfo();
    }

    final DevicePreferences getDevicePreferences(DeviceKind deviceKind) {

        return deviceKind.createStore(preferences, (String) null);
    }

    /**
     * The path is <kind key prefix>.zip inside the app's external files directory of type
     * firmware, so each kind maps to one fixed file.
     */
    final File getFirmwareFile(DeviceKind deviceKind) {
        File dir = context.getExternalFilesDir("firmware");
        String name = deviceKind.createStore(preferences, (String) null).getKeyPrefix();
        return new File(dir, name + ".zip");
    }

    /**
     * A stored component id of -1 means the kind is not subscribed. SubscriptionResultCallback
     * stores any other value.
     */
    public boolean isSubscribedToUpdates(DeviceKind deviceKind) {
        boolean isSubscribed = getDevicePreferences(deviceKind).getFirmwareComponentId() != -1;
        Timber.d("isSubscribedToFirmwareUpdates %s = %s", deviceKind.name(), isSubscribed);
        Timber.d("Component version id -> device cloud component version %s", getDevicePreferences(deviceKind).getFirmwareComponentId());
        Timber.d("Component name -> device cloud component name %s", getDevicePreferences(deviceKind).getDeviceTypeName());
        return isSubscribed;
    }

    /**
     * Never returns null and is empty when no kind is subscribed. Each subscribed kind adds one
     * ComponentInfo key whose value is that kind.
     */
    public Map<ComponentInfo, DeviceKind> getComponentInfos() {
        Timber.d("getComponentInfos");
        Map<ComponentInfo, DeviceKind> componentMap = new HashMap<ComponentInfo, DeviceKind>();

        for (DeviceKind deviceKind : DeviceKind.values()) {
            if (isSubscribedToUpdates(deviceKind))
                componentMap.put(toComponentInfo(getDevicePreferences(deviceKind)), deviceKind);
        }

        return componentMap;
    }

    public NVMComponentInfo[] getNVMComponentInfos() {
        Timber.d("getNVMComponentInfos");
        List<NVMComponentInfo> componentInfoList = new ArrayList<NVMComponentInfo>(DeviceKind.values().length);

        for (DeviceKind deviceKind : DeviceKind.values()) {
            if (isSubscribedToUpdates(deviceKind))
                componentInfoList.add(toNVMComponentInfo(getDevicePreferences(deviceKind)));
        }

        return componentInfoList.toArray(new NVMComponentInfo[componentInfoList.size()]);
    }

    /**
     * The stored device type name becomes the component id, and the stored component id becomes
     * the version number.
     */
    private ComponentInfo toComponentInfo(DevicePreferences store) {
        TrackerSnapshot snapshot = new TrackerSnapshot(store);
        ComponentInfo componentInfo = new ComponentInfo();
        componentInfo.id = snapshot.componentId;
        componentInfo.versionNumber = snapshot.componentVersion;

        // For the two locale-dependent store types, every call deletes the kind's downloaded file.
        // When the locale resource differs from the stored type name, the locale replaces the
        // component id and languageChanged is set.
        if (store instanceof MoonshinePreferences) {
            deleteFile(getFirmwareFile(DeviceKind.MOONSHINE));
            String systemLocale = deviceInfo.getLocaleResource(true);
            //if current locale is diff from what is in the store then force download
            if (!systemLocale.equals(store.getDeviceTypeName())) {
                languageChanged = true;
                componentInfo.id = systemLocale;
                Timber.d("language has changed %s so download the new file for Moonshine ", languageChanged);
            }
        }

        if (store instanceof MoonlightPreferences) {
            deleteFile(getFirmwareFile(DeviceKind.MOONLIGHT));
            String systemLocale = deviceInfo.getLocaleResource(false);
            //if current locale is diff from what is in the store then force download
            if (!systemLocale.equals(store.getDeviceTypeName())) {
                languageChanged = true;
                componentInfo.id = systemLocale;
                Timber.d("language has changed %s so download the new file for Moonlight ", languageChanged);
            }
        }
        return componentInfo;
    }

    private NVMComponentInfo toNVMComponentInfo(DevicePreferences store) {
        TrackerSnapshot snapshot = new TrackerSnapshot(store);
        NVMComponentInfo componentInfo = new NVMComponentInfo();
        componentInfo.componentID = snapshot.componentId;
        componentInfo.componentVersion = snapshot.componentVersion;
        return componentInfo;
    }

    private class TrackerSnapshot {
        private Integer componentVersion;
        private String componentId;

        public TrackerSnapshot(DevicePreferences store) {
            this.componentVersion =store.getFirmwareComponentId();
            this.componentId = store.getDeviceTypeName();
        }
    }

    /**
     * -1 means no check has been recorded yet. It never equals a start-of-day time, so the first
     * check is always needed.
     */
    private long lastCheckDate(SharedPreferences preferences) {
        return preferences.getLong("LAST_CHECK_OF_UPDATES_TIMESTAMP_KEY", -1);
    }

    private long newDate(SharedPreferences preferences) {
        return DateUtils.startOfDayUtc(new Date()).getTime();
    }
}
