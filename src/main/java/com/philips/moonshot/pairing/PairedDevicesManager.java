/*
 * Tracks which device kinds count as paired, keeping per-kind state in shared preferences and live
 * Bluetooth device objects in an in-memory cache. A kind counts as active when its store holds a
 * local device token, a remote-pairing flag or a stub flag. Local pairing runs through pair,
 * pairWith and updateState, which write the store, update the association manager and notify
 * listeners. Relation lists from the pairing service run through applyRelations, which records
 * remote pairings and unpairs kinds the service no longer lists. The injected fields stay null
 * until the members injector runs, so no method may be called before then.
 */
package com.philips.moonshot.pairing;

import android.content.SharedPreferences;

import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.association.AssociationManager;
import com.philips.moonshot.pair_devices.model.settings.AgeSettings;
import com.philips.moonshot.pair_devices.model.settings.PairedDevice;
import com.philips.moonshot.pair_devices.model.settings.WearingSettings;
import com.philips.moonshot.preferences.DevicePreferences;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.preferences.MultiUserPreferences;
import com.philips.moonshot.preferences.Preference;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNDevice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds devices currently paired by the user.
 * <p/>
 * Devices can be paired locally using bluetooth, or remotely through the cloud service.
 */
public class PairedDevicesManager implements Serializable {
    /**
     * Read only by fetchRelations; observePairingRelations uses the manager passed to it instead.
     */
    private final PairingManager relationsApi;

    AssociationManager associationManager;

    SHNCentral central;

    SettingsPrefs settingsPrefs;

    InjectableHelper remoteLogger;

    @TrackersManagerPref
    SharedPreferences preferences;

    /**
     * Cache of connected SHNDevice objects per kind, filled lazily by getDevice. Entries are
     * removed by unpair and cleared on every auth change, so the next lookup searches the central
     * again.
     */
    final HashMap<DeviceKind, SHNDevice> devicesByType = new HashMap<>(DeviceKind.values().length);

    /**
     * The auth listener it registers touches only devicesByType, which exists from construction,
     * so an auth change before injection cannot reach a null field.
     */
    public PairedDevicesManager(AuthTokenStore authTokenStore, PairingManager relationsApi) {
        this.relationsApi = relationsApi;
        authTokenStore.addAuthListener(ResetListenerAdapter.create(this));
    }

    /**
     * Builds the per-kind store over the injected preferences, so every caller reads the same
     * persisted values for that kind.
     */
    private DevicePreferences stateOf(DeviceKind kind) {
        return kind.createStore(preferences, null);
    }

    /**
     * The relation list is fetched on the io scheduler and delivered on the main thread, so
     * applyRelations, and any unpair or listener call it triggers, runs on the main thread.
     */
    public void observePairingRelations(AuthTokenStore authTokenStore, PairingManager pairingManager) {
        // With 29 days since the last login the fetch runs; with 30 or more, or when logged out,
        // nothing is subscribed and the stored state stays as it is.
        if (authTokenStore.isLoggedIn() && settingsPrefs.getDaysSinceLastLogin() < 30L) {
            pairingManager.getRelationships()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(RelationsCallback.create(this), ErrorLoggingCallback.instance());
        }
    }

    /**
     * Checked in order: local token, then remote flag, then stub flag; the first true result stops
     * the check.
     */
    public boolean isActive(DeviceKind kind) {
        return hasLocalDevice(kind) || isRemotelyPaired(kind) || isStubbed(kind);
    }

    public boolean hasLocalDevice(DeviceKind kind) {
        return stateOf(kind).getDeviceToken() != null;
    }

    public boolean isRemotelyPaired(DeviceKind kind) {
        return stateOf(kind).isRemotelyPaired();
    }

    private static final Preference<Boolean> STUB_FLAG_KEY = Preference.booleanPreference("IS_STUB", false);

    /**
     * A missing stub value comes back as null and counts as not stubbed.
     */
    private Boolean isStubbed(DeviceKind kind) {
        Boolean stub = stateOf(kind).readValue(STUB_FLAG_KEY);
        return stub != null && stub;
    }

    public boolean anyActive() {
        for (DeviceKind kind : DeviceKind.values()) {
            if (isActive(kind)) {
                return true;
            }
        }
        return false;
    }

    public boolean anyLocal() {
        for (DeviceKind kind : DeviceKind.values()) {
            if (hasLocalDevice(kind)) {
                return true;
            }
        }
        return false;
    }

    public <T extends PairedDevice> void pair(DeviceKind kind, T deviceCandidate) {
        pair(kind, deviceCandidate, null);
    }

    /**
     * Writes the device's details into the kind's store, then records the pairing. The candidate
     * must be of the settings type its kind expects (AgeSettings for the monitors and scale,
     * WearingSettings for the wearables); any other type fails the cast with a ClassCastException
     * before anything is written.
     */
    public <T extends PairedDevice> void pair(DeviceKind kind, T deviceCandidate, AssociationManager.AssociationCallback callback) {
        DevicePreferences prefs = kind.createStore(preferences, null);
        switch (kind) {
            case UPPER_ARM_BP_MONITOR:
            case WRIST_BP_MONITOR:
            case SCALE:
                AgeSettings settings = (AgeSettings) deviceCandidate;
                // For these kinds the store is cast to MultiUserPreferences, so the user index is
                // saved next to the model name.
                MultiUserPreferences multi = (MultiUserPreferences) prefs;
                multi.setUserIndex(settings.getUserIndex());
                multi.setModelName(settings.getModelName());
                break;
            case MOONSHINE:
                WearingSettings moonshineSettings = (WearingSettings) deviceCandidate;
                MoonshinePreferences moonshinePrefs = (MoonshinePreferences) kind.createStore(preferences, null);
                moonshinePrefs.setBatteryState(moonshineSettings.getBatteryState());
                moonshinePrefs.setFirmwareVersion(moonshineSettings.getFirmwareVersion());
                moonshinePrefs.setModelName(moonshineSettings.getModelName());
                break;
            case MOONLIGHT:
                WearingSettings moonlightSettings = (WearingSettings) deviceCandidate;
                MoonlightPreferences moonlightPrefs = (MoonlightPreferences) kind.createStore(preferences, null);
                moonlightPrefs.setBatteryState(moonlightSettings.getBatteryState());
                moonlightPrefs.setFirmwareVersion(moonlightSettings.getFirmwareVersion());
                moonlightPrefs.setModelName(moonlightSettings.getModelName());
                break;
            case IN_EAR_THERMOMETER:
                // The store is rebuilt here, so prefs is non-null and the shared writes below also
                // run for this kind.
                prefs = kind.createStore(preferences, null);
                prefs.setFirmwareVersion(deviceCandidate.getFirmwareVersion());
                prefs.setModelName(deviceCandidate.getModelName());
                break;
            default:
                // Not required
                break;
        }
        // Runs after the switch, so for every kind firmware version and model name end up taken
        // from the candidate's own getters.
        if (prefs != null) {
            prefs.setFirmwareVersion(deviceCandidate.getFirmwareVersion());
            prefs.setModelName(deviceCandidate.getModelName());
        }
        // Comes last because pairWith reads the relation key from the store, which by now holds
        // the values written above.
        pairWith(kind, deviceCandidate, callback);
    }

    /**
     * Passes the candidate's device name as the model name argument of updateState, and a relation
     * type taken from the kind's codec over the current store.
     */
    private void pairWith(DeviceKind kind, PairedDevice deviceCandidate, AssociationManager.AssociationCallback pairingCallback) {
        updateState(
                kind,
                deviceCandidate.getDeviceToken(),
                deviceCandidate.getDeviceName(),
                deviceCandidate.getSerialNumber(),
                kind.createCodec().getKey(stateOf(kind)),
                pairingCallback);
    }

    /**
     * A non-null token records a local pairing and a null token records a remote one. Listeners
     * are notified only when the remote flag, token or serial number changed; the relation type is
     * always written but never counts as a change.
     */
    private void updateState(DeviceKind kind,
                             String token,
                             String modelName,
                             String serialNumber,
                             String relationType,
                             AssociationManager.AssociationCallback callback) {
        boolean intendToDisconnect = token == null;

        boolean modified = false;
        {
            DevicePreferences state = stateOf(kind);
            // Leaves the remote flag equal to token == null: a local token "AA" clears the flag, a
            // null token sets it.
            if (state.isRemotelyPaired() == !intendToDisconnect) {
                state.setRemotelyPaired(intendToDisconnect);
                modified = true;
            }
            String oldToken = state.getDeviceToken();
            // Null-aware comparison: "A" to "B" or "A" to null is a change, while null to null or
            // "A" to "A" is not.
            if (oldToken == null && token != null || oldToken != null && (token == null || !oldToken.equals(token))) {
                state.setDeviceToken(token);
                modified = true;
            }
            String old = state.getSerialNumber();
            // A stored null serial always counts as a change, even when the new serial is also
            // null.
            if (old == null || !old.equals(serialNumber)) {
                state.setSerialNumber(serialNumber);
                modified = true;
            }
            state.setIcpRelationType(relationType);
        }

        // Runs on every call, changed or not, so the association manager sees each pair and remote
        // update.
        associationManager.updateAssociation(kind, modelName, !intendToDisconnect, callback);

        settingsPrefs.dismissPhilipsWebShop();

        // Without this check, a repeated relation fetch with identical data would notify every
        // listener again.
        if (modified) {
            notifyListeners();
        }
    }

    /**
     * Disconnects and forgets any local device, clears every stored value for the kind, and always
     * notifies listeners. With asLocalAction false the association manager is not told, as when
     * applyRelations unpairs on the service's behalf.
     */
    public void unpair(DeviceKind kind, boolean asLocalAction) {
        timber.log.Timber.v("Removing: %s LocalAction: %s", kind.name(), asLocalAction);
        if (hasLocalDevice(kind)) {
            // Must happen before clearAll below: getDevice only finds devices whose address
            // matches a stored token.
            SHNDevice device = getDevice(kind);
            if (device != null) {
                timber.log.Timber.d("State Changed (, TrackersM_#221, disconnecting to %s", device.getName());
                device.disconnect();
                central.getShnDeviceAssociation().removeAssociatedDevice(device);
            }

            // Lets make sure that the device instance is resetted
            if (devicesByType != null && devicesByType.containsKey(kind)) {
                devicesByType.remove(kind);
            }
        }
        if (asLocalAction) {
            associationManager.syncAssociation(kind);
        }
        // Wipes the token, remote flag, serial number and the rest of the kind's stored state, so
        // every isActive check reads false afterwards.
        stateOf(kind).clearAll();

        notifyListeners();
    }


    /**
     * A null kind returns null. On a cache miss, it searches only devices whose getAddress() value
     * matches a stored token, matching by display name, and caches the first hit.
     */
    public SHNDevice getDevice(DeviceKind kind) {
        if (kind == null) {
            return null;
        }

        SHNDevice device = devicesByType.get(kind);
        if (device != null) {
            return device;
        }
        // Compares the device type name with the kind's display name, and returns the first match
        // in the central's list order.
        for (SHNDevice shnDevice : filterKnown(central.getShnDeviceAssociation().getAssociatedDevices())) {
            if (shnDevice.getDeviceTypeName().equals(kind.getDisplayName())) {
                devicesByType.put(kind, shnDevice);
                return shnDevice;
            }
        }
        return null;
    }

    /**
     * Keeps only the associated devices whose address equals the token stored for any kind. The
     * token set is rebuilt on every call, so it follows the latest stored state.
     */
    private List<SHNDevice> filterKnown(List<SHNDevice> matching) {
        HashSet<String> tokens = new HashSet<>(DeviceKind.values().length);
        for (DeviceKind kind : DeviceKind.values()) {
            tokens.add(stateOf(kind).getDeviceToken());
        }
        ArrayList<SHNDevice> clean = new ArrayList<>(matching.size());
        for (SHNDevice device : matching) {
            if (tokens.contains(device.getAddress())) {
                clean.add(device);
            }
        }
        return clean;
    }

    /**
     * A set, so adding the same listener twice registers it once and it is called once per
     * notification.
     */
    private final HashSet<PairedTypesListener> listeners = new HashSet<>();

    public void addListener(PairedTypesListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PairedTypesListener listener) {
        listeners.remove(listener);
    }

    /**
     * Each listener receives the same unmodifiable set of active kinds, computed once before the
     * loop.
     */
    public void notifyListeners() {
        Set<DeviceKind> types = getActiveTypes();
        String typesEventLog = "";
        for (DeviceKind type : types) {
            typesEventLog += (typesEventLog.length() > 0 ? ", " : "") + type.name();
        }
        for (PairedTypesListener listener : listeners) {
            listener.onChanged(types);
        }
    }

    /**
     * Reads each kind's store on every call; the returned set is a snapshot and cannot be
     * modified.
     */
    public Set<DeviceKind> getActiveTypes() {
        HashSet<DeviceKind> activeTypes = new HashSet<>(DeviceKind.values().length);
        for (DeviceKind type : DeviceKind.values()) {
            if (isActive(type)) {
                activeTypes.add(type);
            }
        }
        return Collections.unmodifiableSet(activeTypes);
    }

    public Set<DeviceKind> getLocalTypes() {
        HashSet<DeviceKind> localTypes = new HashSet<>(DeviceKind.values().length);
        for (DeviceKind type : DeviceKind.values()) {
            if (hasLocalDevice(type)) {
                localTypes.add(type);
            }
        }
        return Collections.unmodifiableSet(localTypes);
    }

    /**
     * Nothing is fetched until the caller subscribes. Each emitted list is applied to the stores
     * before it reaches the caller, on whatever thread emits it.
     */
    public rx.Observable<List<PairingManager.RelationshipInfo>> fetchRelations() {
        return relationsApi.getRelationships().doOnNext(RelationsRefreshCallback.create(this));
    }

    /**
     * First marks every kind the service lists, recording it as remote unless a local device
     * already covers it. Then it unpairs active kinds the service does not list, except local
     * devices that the association manager does not hold.
     */
    void applyRelations(List<PairingManager.RelationshipInfo> relationships) {
        timber.log.Timber.v("PAIRING RELATIONS: Number of Relations:" + relationships.size());
        timber.log.Timber.v("EUI64 %s", settingsPrefs.getProvisioningKey());
        List<DeviceKind> cloudActiveDevices = new ArrayList<>(DeviceKind.values().length);
        // First kinds for which relation exists will be taken care.
        for (PairingManager.RelationshipInfo relationshipInfo : relationships) {
            String deviceID = relationshipInfo.deviceUniqueIdentifier;
            String deviceName = relationshipInfo.deviceCloudComponentName;
            String metaData = relationshipInfo.metaData;

            timber.log.Timber.v(
                    "DEVICE TYPE : "
                            + deviceName
                            + " ; meta data : "
                            + metaData
                            + "  ; serial number : "
                            + relationshipInfo.deviceUniqueIdentifier
                            + " ; relationship type : "
                            + relationshipInfo.relationshipType
            );

            // Relations whose component name maps to no kind are skipped, and they keep no kind
            // alive in the second loop.
            DeviceKind kind = DeviceKind.fromCloudComponentName(deviceName);
            if (kind != null) {
                cloudActiveDevices.add(kind);
                // A local, associated device whose relation is not local counts as paired to
                // another phone and is removed first, which lets the remote record below replace
                // it.
                if (hasLocalDevice(kind)) {
                    if (associationManager.isAssociated(kind) && !relationshipInfo.isLocal) {
                        timber.log.Timber.d("Un-pairing %s because it's paired to a different phone", kind.name());
                        remoteLogger.log("Un-pairing %s because it's paired to a different phone", kind.name());
                        unpair(kind, false);
                    }
                }
                // Checked again because the unpair above may just have cleared the local token.
                boolean deviceAlreadyAssociated = hasLocalDevice(kind);
                if (!deviceAlreadyAssociated) {
                    timber.log.Timber.d("Pairing / updating %s as a remote device", kind.name());
                    remoteLogger.log("Pairing / updating %s as a remote device", kind.name());
                    updateState(kind, null, deviceName, deviceID, relationshipInfo.relationshipType, null);
                    // The metadata is decoded into the store after updateState, so values it holds
                    // are written on top of what updateState stored.
                    if (metaData != null) {
                        kind.createCodec().deserialize(metaData, stateOf(kind));
                    }
                }
            }
        }
        // Example: a scale with a local token that the association manager does not hold, and that
        // is missing from the list, is kept; a remote-only kind missing from the list is unpaired.
        for (DeviceKind kind : DeviceKind.values()) {
            boolean willBeUnpaired = isActive(kind);
            boolean notOnTheList = !cloudActiveDevices.contains(kind);
            // True for kinds with no local token, or whose local device the association manager
            // holds.
            boolean notOnIcp = !hasLocalDevice(kind) || associationManager.isAssociated(kind);
            if (willBeUnpaired && notOnTheList && notOnIcp) {
                timber.log.Timber.d("Un-pairing %s because it's not paired on ICP", kind.name());
                remoteLogger.log("Un-pairing %s because it's not paired on ICP", kind.name());
                unpair(kind, false);
            }
        }
        remoteLogger.log("=== END ===");
    }

    public String getDeviceId(DeviceKind kind) {
        return stateOf(kind).getSerialNumber();
    }

    /**
     * Removes the stored state of all kinds at once; it neither notifies listeners nor empties the
     * device cache.
     */
    public void clearPreferences() {
        preferences.edit().clear().apply();
    }

    /**
     * Called with the unmodifiable set of active kinds after a pairing change.
     */
    public interface PairedTypesListener {
        void onChanged(Set<DeviceKind> types);
    }
}
