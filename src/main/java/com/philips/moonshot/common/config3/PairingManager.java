/*
 * Builds pairing commands for the ICP client and runs each one through icpClient.execute as an rx
 * Observable: pairing this app to the signed-in user, pairing or unpairing the user and a sensor
 * device, and listing the user's relationships. Every request except the app pairing goes through
 * createSession, which reads the current auth token, lets a PairingAction fill in parameters and a
 * command code, and retries after a token refresh when the server reports a particular error code.
 * Relationship queries are parsed into RelationshipInfo values, splitting each relationship's
 * metadata into an origin and free metadata. The injected collaborators are the only shared state,
 * and subclasses must supply getAppType before createPairingService can succeed.
 */
package com.philips.moonshot.common.config3;

import com.philips.icpinterface.Command;
import com.philips.icpinterface.PairingService;
import com.philips.icpinterface.data.PairingEntitiyReference;
import com.philips.icpinterface.data.PairingReceivedRelationships;
import com.philips.icpinterface.data.PairingRelationship;
import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.AuthenticatedOkClient;
import timber.log.Timber;

import javax.inject.Inject;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Used for creating PairingService to retrieve relationship data from the ICPServer and to
 * pair and unpair a user to a device.
 */
public class PairingManager {
    /**
     * These fields are filled by the constructor's injection call; every method relies on them.
     */
    @Inject
    IcpClient icpClient;
    @Inject
    AuthenticatedOkClient network;
    @Inject
    AuthTokenStore session;
    @Inject
    InjectableHelper log;

    public PairingManager() {
        // Injection runs here, so the application component must already exist when a
        // PairingManager is constructed.
        CommonApplication.appComponent.inject(this);
    }

    public rx.Observable<PairingService> createPairingService() {
        return icpClient.execute((resultListener) -> {
            // The app's EUI64 serves both as the app entity's id and as the relationship metadata.
            String physicalAppId = icpClient.getEui64();
            Timber.d("Pairing user to the app (%s)", physicalAppId);
            PairingEntitiyReference ref = createEntityReference("cpp", physicalAppId, getAppType(), null);
            PairingRelationship rel = createRelationship("cph_app_association", physicalAppId);

            PairingService service = new PairingService(resultListener);
            service.setPairingParameters(userEntityReference(session.getAuthToken()), ref, null, rel, null);
            // Pairing uses command 26 here and in pairToDevice; unpairing uses 32 and relationship
            // queries use 27.
            service.setCommand(26);

            return service;
        });
    }

    /**
     * The base version always throws, so createPairingService fails unless a subclass overrides
     * this.
     */
    protected String getAppType() {
        throw new RuntimeException("app type not defined");
    }

    public void pairToDevice(String relationshipType, String component, String deviceId, String origin, PairingListener listener) {
        createSession((service, token) -> {
            // Metadata is the EUI64 plus an optional ":origin"; for EUI64 "abc" and origin "phone"
            // it is "abc:phone", and for a null or empty origin just "abc", matching how
            // readRelationships splits it.
            boolean hasOrigin = origin != null && origin.length() > 0;
            PairingRelationship rel = createRelationship(relationshipType, icpClient.getEui64() + (hasOrigin ? ":" + origin : ""));
            service.setPairingParameters(userEntityReference(token), sensorEntityReference(component, deviceId), null, rel, null);
            service.setCommand(26);
        })
                .doOnCompleted(() -> listener.onResult(true))
                .doOnError((e) -> listener.onResult(false))
                .subscribeOn(rx.schedulers.Schedulers.io()).subscribe(
                        s -> Timber.d("successfully paired user to device %s", component),
                        e -> Timber.e("error paring user to device, %s for %s", e.getMessage(), component));
    }

    /**
     * No callback is taken; success or failure is only logged.
     */
    public void unpairFromDevice(String relationshipType, String component, String deviceId) {
        createSession((service, token) -> {
            service.setTrustRelation(userEntityReference(token), sensorEntityReference(component, deviceId), relationshipType);
            service.setCommand(32);
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(s -> Timber.d("Un-pairing user to device successful %s", component),
                        e -> Timber.e(e, "Error un-pairing"));
    }

    /**
     * Get the list of relationships. Queries a first page; when the server holds more relationships
     * than were received, queries again for the full count reported by the server.
     *
     * @return Observable with all relationships.
     */
    public rx.Observable<List<RelationshipInfo>> getRelationships() {
        // The counter only numbers the log lines for each result this Observable emits.
        final AtomicInteger count = new AtomicInteger(0);
        return queryRelationships("", null).flatMap(s -> {
            int totalNumberAtServer = s.getGrandTotRelAtServer();
            // If the server reports 40 relationships but 16 arrived, a second query asks for 40
            // starting at offset 0, so its result replaces the first page rather than adding to
            // it.
            return s.getNumberOfRcvd() == totalNumberAtServer ?
                    rx.Observable.just(s) :
                    queryRelationships("", totalNumberAtServer);
        }).map(s -> {
            log.log("=== Get relationship result #%s (EUI64 %s) ===", count.getAndIncrement(), icpClient.getEui64());
            int numberOfReceivedRelationships = s.getNumberOfRcvd();
            List<RelationshipInfo> result = new ArrayList<>(numberOfReceivedRelationships);
            readRelationships(result, s);
            log.log("=== Get relationship end ===");
            return result;
        });
    }

    /**
     * Each relationship's "to" entity supplies type and id; metadata "abc:phone" gives origin
     * "abc" and metaData "phone", "abc" gives origin "abc" and empty metaData, and ":x" (colon at
     * index 0) gives origin ":x" and empty metaData.
     */
    protected void readRelationships(List<RelationshipInfo> result, PairingService s) {
        int numberOfReceivedRelationships = s.getNumberOfRcvd();
        for (int i = 0; i < numberOfReceivedRelationships; i++) {
            PairingReceivedRelationships rel = s.getReceivedRelationship(i);
            PairingReceivedRelationships.PairingEntity to = rel.pairingRcvdRelEntityTo;
            String id = rel.getEntityId(to);
            String type = rel.getEntityType(to);
            String metadata = rel.pairingRcvdRelMetadata;
            int index = metadata.indexOf(":");
            String _metaData = index > 0 ? metadata.substring(index + 1, metadata.length()) : "";
            String origin = index > 0 ? metadata.substring(0, index) : metadata;
            // A relationship counts as local only when its origin equals this app's EUI64, as
            // written by pairToDevice.
            boolean isLocal = origin.equals(icpClient.getEui64());
            log.log("ICP Relation (%s): %s(%s) -> origin:%s", rel.pairingRcvdRelRelationType, type, id, origin);
            result.add(new RelationshipInfo(type, id, _metaData, rel.pairingRcvdRelRelationType, isLocal));
        }
    }

    protected rx.Observable<PairingService> queryRelationships(String _metaData, final Integer total) {
        return createSession((paringService, token) -> {
            paringService.setCommand(27);
            int from = 0;
            // Without a total the query asks for a first page of 16; with one it asks for that
            // many in one request.
            int size = 16;
            paringService.requestRelationships(userEntityReference(token), _metaData, false, true, 0x200, from, total == null ? size : total, 0);
        }).doOnNext(r -> log.log("Get relationship (%s) SUCCESS", _metaData))
                .doOnError(e -> log.log("Get relationship (%s) ERROR", _metaData));
    }

    protected PairingEntitiyReference userEntityReference(String authToken) {
        return createEntityReference("cphuser", session.getUserId(), "user", authToken);
    }

    protected PairingEntitiyReference sensorEntityReference(String component, String id) {
        return createEntityReference("cphsensor", id, component, null);
    }

    protected PairingEntitiyReference createEntityReference(String refProvider, String refId, String refType, String credentials) {
        PairingEntitiyReference result = new PairingEntitiyReference();
        result.entityRefProvider = refProvider;
        result.entityRefId = refId;
        result.entityRefType = refType;
        result.entityRefCredentials = credentials;
        return result;
    }

    protected PairingRelationship createRelationship(String type, String origin) {
        PairingRelationship result = new PairingRelationship();
        result.pairingRelationshipRelationType = type;
        result.pairingRelationshipIsAllowDelegation = false;
        // This evaluates to 525600, the number of minutes in 365 days.
        result.pairingRelationshipTTL = 365 * 24 * 60; //one year
        result.pairingRelationshipPermissionArray = null;
        result.pairingRelationshipMetadata = origin;
        return result;
    }

    List<String> relationTypes = Collections.unmodifiableList(Arrays.asList(
            "Response",
            "Change"));

    protected rx.Observable<PairingService> createSession(PairingAction action) {
        // The token read for an attempt is kept here so the retry predicate can pass that same
        // token to refreshAuthToken.
        final AtomicReference<String> authToken = new AtomicReference<>();
        return icpClient.execute((listener) -> {
            PairingService service = new PairingService(listener);
            String result = session.getAuthToken();
            authToken.set(result);
            action.apply(service, result);
            return service;
        }).retry((c, e) -> {
            if (!(e instanceof ConnectionException)) {
                return false;
            }

            Command command = ((ConnectionException) e).getClient();
            if (!(command instanceof PairingService)) {
                return false;
            }

            Boolean retry = false;
            try {
                long errorCode = icpClient.getErrorDetails(command.getMessageId()).serverErrorCode;
                retry = errorCode == 23156;
                if (retry) {
                    // The session is marked expired before the refresh is attempted, even if the
                    // refresh then fails.
                    session.setAccessTokenExpired(true);
                }

                retry = retry && network.refreshAuthToken(authToken.get());
            } catch (ConnectionException ex) {
                return false;
            }

            return retry;
        });
    }

    /**
     * Fills a fresh PairingService with parameters and a command code before execute sends it; the
     * token is the one just read from the session.
     */
    protected interface PairingAction {
        void apply(PairingService paringService, String authToken);
    }

    public interface PairingListener {
        void onResult(boolean result);
    }

    /**
     * One parsed relationship: the component name holds the entity type and the identifier the
     * entity id of the relationship's "to" entity.
     */
    public static class RelationshipInfo {
        public final String deviceCloudComponentName;
        public final String deviceUniqueIdentifier;
        public final String metaData;
        public final String relationshipType;
        public final boolean isLocal;

        /**
         * Names the constructor parameters so bean-aware tools can map properties to this
         * constructor.
         */
        @ConstructorProperties({"deviceCloudComponentName", "deviceUniqueIdentifier", "metaData", "relationshipType", "isLocal"})
        public RelationshipInfo(String deviceCloudComponentName, String deviceUniqueIdentifier, String metaData, String relationshipType, boolean isLocal) {
            this.deviceCloudComponentName = deviceCloudComponentName;
            this.deviceUniqueIdentifier = deviceUniqueIdentifier;
            this.metaData = metaData;
            this.relationshipType = relationshipType;
            this.isLocal = isLocal;
        }
    }
}
