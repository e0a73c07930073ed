/*
 * Keeps each tracker kind's remote subscriptions in step with the flags stored in tracker
 * preferences. For each kind it drives two requests: an observation-service update through
 * ObservationApi, whose outcome the Associate actions write as the service-subscribed flag, and a
 * pairToDevice call, whose listener writes the ICP-subscribed flag. onBackOnline retries either
 * request for every ready kind whose flag is false, both at construction when the network is up
 * and on each ConnectionState bus event. syncAssociation runs the reverse pair, deleteService and
 * unpairFromDevice.
 */
package com.philips.moonshot.association;

import android.content.SharedPreferences;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.network.ConnectionState;
import com.philips.moonshot.network.ObservationApi;
import com.philips.moonshot.network.ObservationSource;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.DevicePreferences;

public class AssociationManager {

    /**
     * From the observation request it hears only failures (false); from the pairing request it
     * hears both success and failure, so one updateAssociation call can trigger it twice.
     */
    public interface AssociationCallback {

        void onResult(boolean successful);
    }

    com.squareup.otto.Bus bus;

    DeviceInfo connectivity;

    RestAdapterCache apiProvider;

    AuthTokenStore authTokenStore;

    IcpClient icpClient;

    @TrackersManagerPref
    SharedPreferences trackersPreferences;

    PairingManager pairingManager;

    /**
     * Stores authTokenStore, pairingManager, apiProvider and trackersPreferences before the retry
     * below, because onBackOnline reads all four; bus and connectivity are not assigned here.
     */
    public AssociationManager(AuthTokenStore authTokenStore, PairingManager pairingManager, com.squareup.otto.Bus bus,
                              DeviceInfo connectivityInfo, RestAdapterCache apiProvider,
                              IcpClient icpClient, @TrackersManagerPref SharedPreferences trackersPreferences) {
        PairingComponentBaseApplication.getComponent().inject(this);

        this.authTokenStore = authTokenStore;
        this.pairingManager = pairingManager;
        this.apiProvider = apiProvider;
        this.icpClient = icpClient;
        this.trackersPreferences = trackersPreferences;

        // Registration uses the bus argument rather than the field, so later ConnectionState
        // events reach onBackOnline.
        bus.register(this);
        if (connectivityInfo.isNetworkConnected()) {
            // No event exists at this point, so the state is passed as null; onBackOnline never
            // reads it.
            onBackOnline(null);
        }
    }

    @com.squareup.otto.Subscribe
    public void onBackOnline(ConnectionState state) {
        // retry every subscription that has not succeeded yet
        for (DeviceKind trackerType : DeviceKind.values()) {
            DevicePreferences association = getDeviceAssociation(trackerType);
            // Kinds marked remotely paired, or lacking a device name or a serial number, are
            // skipped.
            if (isReadyToAssociate(association)) {
                if (!association.isIcpSubscribed()) {
                    // The two flags are checked separately, so a kind missing both gets the
                    // pairing request and the observation request in the same pass.
                    dissociate(trackerType);
                }
                if (!association.isServiceSubscribed()) {
                    associate(trackerType);
                }
            }
        }
    }

    private DevicePreferences getDeviceAssociation(DeviceKind trackerType) {
        // Each lookup asks the device kind for a store over trackersPreferences, passing null as
        // the second argument, so every method here works on the same preference file.
        return trackerType.createStore(trackersPreferences, null);
    }

    private boolean isReadyToAssociate(DevicePreferences association) {
        String deviceName = association.getDeviceTypeName();
        String serialNumber = association.getSerialNumber();
        return !association.isRemotelyPaired() && deviceName != null && serialNumber != null;
    }

    public void updateAssociation(DeviceKind trackerType, String serialNumber, boolean alignedPlatformName,
                                  AssociationCallback callback) {
        DevicePreferences association = getDeviceAssociation(trackerType);
        // Stored before any request, because the pairing request reads the name back from the
        // store.
        association.setDeviceTypeName(serialNumber);
        // When alignedPlatformName is false, only the stored name changes and the callback is
        // never invoked.
        if (alignedPlatformName) {
            if (!association.isServiceSubscribed()) {
                associateWithCallback(trackerType, callback);
            }
            if (!association.isIcpSubscribed()) {
                dissociateWithCallback(trackerType, callback);
            }
        }
    }

    private void associate(DeviceKind trackerType) {
        associateWithCallback(trackerType, null);
    }

    private void associateWithCallback(DeviceKind trackerType, AssociationCallback callback) {
        ObservationApi observationApi = apiProvider.getService(ObservationApi.class);
        DevicePreferences association = getDeviceAssociation(trackerType);
        ObservationSource types = trackerType.getDataSet();
        // The request runs on the io scheduler, and no observeOn follows, so the actions and the
        // callback are not moved back to the caller's thread. Success only sets the service flag;
        // failure clears it and reports false.
        observationApi.updateObservationsAsync(authTokenStore.getUserId(), types.getServiceName(), types.getObservations())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(AssociateSuccessAction.create(association), AssociateErrorAction.create(association, callback));
    }

    private void dissociate(DeviceKind trackerType) {
        dissociateWithCallback(trackerType, null);
    }

    private void dissociateWithCallback(DeviceKind trackerType, AssociationCallback callback) {
        DevicePreferences association = getDeviceAssociation(trackerType);
        String householdSerializedData = trackerType.createCodec().serialize(association);
        // Worked case: an empty string from the codec becomes null, a non-empty one is passed
        // through as is, and null stays null.
        if (householdSerializedData != null && householdSerializedData.length() <= 0) {
            householdSerializedData = null;
        }
        pairingManager.pairToDevice(association.getIcpRelationType(), association.getDeviceTypeName(),
                association.getSerialNumber(), householdSerializedData,
                TrackerAssociationListener.create(trackerType, association, callback));
    }

    /**
     * The unpair call is made right away without waiting for the delete result, so the two run
     * independently.
     */
    public void syncAssociation(DeviceKind trackerType) {
        DevicePreferences association = getDeviceAssociation(trackerType);
        String remoteName = trackerType.getDataSet().getServiceName();
        updateRemoteName(association, remoteName);
        registerTracker(trackerType, association);
    }

    private void registerTracker(DeviceKind trackerType, DevicePreferences association) {
        String deviceName = association.getDeviceTypeName();
        String serialNumber = association.getSerialNumber();
        String pairingKey = resolveTrackerId(trackerType, association);
        // If the name, the serial or the key is null, nothing is unpaired and no error is raised.
        if (deviceName != null && serialNumber != null && pairingKey != null) {
            pairingManager.unpairFromDevice(pairingKey, deviceName, serialNumber);
        }
    }

    private String resolveTrackerId(DeviceKind trackerType, DevicePreferences association) {
        // The stored relation type takes precedence; the codec key is used only when it is null.
        String pairingKey = association.getIcpRelationType();
        if (pairingKey == null) {
            pairingKey = trackerType.createCodec().getKey(association);
        }
        return pairingKey;
    }

    private void updateRemoteName(DevicePreferences association, String remoteName) {
        // A successful delete clears the service flag; a failed one sets it to true.
        apiProvider.getService(ObservationApi.class)
                .deleteService(authTokenStore.getUserId(), remoteName)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(DissociateSuccessAction.create(association), DissociateErrorAction.create(association));
    }

    /**
     * Only the ICP flag counts here; the service flag is ignored.
     */
    public boolean isAssociated(DeviceKind trackerType) {
        DevicePreferences association = getDeviceAssociation(trackerType);
        return association.isIcpSubscribed();
    }
}
