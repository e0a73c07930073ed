/*
 * Wraps the ICP SignOn and Provision library so callers can run service commands as Rx
 * Observables. execute first provisions the device when no EUI64 is stored, then signs on when
 * there is no successful SignOn, and only then runs the requested command. executeSync turns the
 * library's callback-driven commands into blocking calls through SynchronousRunner, using a
 * ResultListener that records the final status and message id. The stored provisioning key and the
 * signed-on SignOn are the shared state that decides whether those first two steps run again.
 * mBootSettings is not filled by the injector and must be non-null before any sign-on or isReady
 * call.
 */
package com.philips.moonshot.common.config3;

import android.content.Context;

import com.philips.icpinterface.Command;
import com.philips.icpinterface.ICPClientToAppInterface;
import com.philips.icpinterface.PacketBuffer;
import com.philips.icpinterface.Provision;
import com.philips.icpinterface.ResultListener;
import com.philips.icpinterface.SignOn;
import com.philips.icpinterface.data.ErrorDetails;
import com.philips.icpinterface.data.IdentityInformation;
import com.philips.icpinterface.data.NVMComponentInfo;
import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import lombok.SneakyThrows;
import rx.Observable;
import rx.Subscriber;
import timber.log.Timber;

public class IcpClient implements ICPClientToAppInterface {

    /**
     * Builds the command to run, bound to the listener that executeSync passes in, so results
     * reach the waiting thread; returning null makes executeSync return null without running
     * anything.
     */
    public static interface RequestCall<T> {
        T call(ResultListener resultListener);
    }

    IcpClientConfig mSignOnConfig;
    SettingsPrefs mDeviceStore;
    DeviceInfo mDeviceNetwork;
    Context mContext;

    /**
     * Used only as monitors for synchronized blocks; their boolean values are never read or
     * changed.
     */
    final AtomicBoolean mSignOnLock = new AtomicBoolean(false);
    final AtomicBoolean mProvisionLock = new AtomicBoolean(false);

    /**
     * Used only to make executeSync's log message readable; a code with no entry shows as "null"
     * in that message.
     */
    private final HashMap<Integer, String> commandNames = new HashMap<Integer, String>();

    private final HashMap<Integer, String> errorNames = new HashMap<Integer, String>();

    /**
     * Set by init and handed to each SignOn built afterwards through updateComponents; null means
     * no components are attached.
     */
    private NVMComponentInfo[] mComponents = null;

    /**
     * Assigned only after a successful synchronous sign-on; getErrorDetails dereferences it, so it
     * must be signed on first.
     */
    private SignOn mSignOn = null;

    protected BootstrapSettings mBootSettings;

    public IcpClient() {
        commandNames.put(0, "SIGNON");
        commandNames.put(1, "GET_SERVICE_URL");
        commandNames.put(2, "GET_DATETIME");
        commandNames.put(3, "GET_TIMEZONES");
        commandNames.put(4, "GET_COMPONENT_DETAILS");
        commandNames.put(5, "DOWNLOAD_FILE");
        commandNames.put(6, "EVENT_NOTIFICATION");
        commandNames.put(7, "FETCH_EVENTS");
        commandNames.put(8, "RESET");
        commandNames.put(9, "DATA_COLLECTION");
        commandNames.put(10, "SUBSCRIBE_EVENTS");
        commandNames.put(11, "GET_UPLOADSIZE");
        commandNames.put(12, "CUSTOM_SERVICE");
        commandNames.put(13, "RE_SIGNON_NOTIFICATION");
        commandNames.put(14, "KEY_PROVISION");
        commandNames.put(15, "REGISTER_PRODUCT");
        commandNames.put(16, "UNREGISTER_PRODUCT");
        commandNames.put(17, "QUERY_REGISTRATION_STATUS");
        commandNames.put(18, "QUERY_TC_STATUS");
        commandNames.put(19, "ACCEPT_TERMSANDCONDITIONS");
        commandNames.put(20, "KEY_DEPROVISION");
        commandNames.put(21, "PUBLISH_EVENT");
        commandNames.put(22, "CANCEL_EVENT");
        commandNames.put(23, "EVENT_DISTRIBUTION_LIST");
        commandNames.put(24, "DOWNLOAD_DATA");
        commandNames.put(25, "THIRDPARTY_REGISTER_PROTOCOLADDRS");
        commandNames.put(26, "PAIRING_ADD_RELATIONSHIP");
        commandNames.put(27, "PAIRING_GET_RELATIONSHIPS");
        commandNames.put(28, "PAIRING_ADD_PERMISSIONS");
        commandNames.put(29, "PAIRING_REMOVE_PERMISSIONS");
        commandNames.put(30, "PAIRING_GET_PERMISSIONS");
        commandNames.put(31, "PAIRING_QUERY_PERMISSION");
        commandNames.put(32, "PAIRING_REMOVE_RELATIONSHIP");
        commandNames.put(33, "PAIRING_RESET_TTL");
        commandNames.put(34, "PAIRING_SETMY_METADATA");
        commandNames.put(35, "PAIRING_GETMY_METADATA");
        commandNames.put(36, "PAIRING_SET_RELATIONSHIP_METADATA");
        commandNames.put(37, "THIRDPARTY_SEND_MESSAGE");
        commandNames.put(38, "PERIPHERAL_KEY_PROVISION");
        commandNames.put(39, "COMMAND_END");

        // ICP Error Codes
        errorNames.put(0, "SUCCESS");
        errorNames.put(1, "INVALID_PARAM");
        errorNames.put(2, "PLATFORM_OS");
        errorNames.put(3, "AUTHENTICATION_FAILED");
        errorNames.put(4, "RESUME_NOT_SUPPORTED");
        errorNames.put(5, "NETWORK_NOT_AVAILABLE");
        errorNames.put(6, "SOCKET_CREATION_FAILED");
        errorNames.put(7, "SEND_FAILED");
        errorNames.put(8, "RECEIVE_FAILED");
        errorNames.put(9, "SERVER_ERROR");
        errorNames.put(10, "UNSUPPORTED_ERROR");
        errorNames.put(11, "DOWNLOAD_ABORTED");
        errorNames.put(12, "CRC_CHECK_FAILED");
        errorNames.put(13, "DOWNLOAD_NOT_IN_PROGRESS");
        errorNames.put(14, "SIZE_OVERFLOW");
        errorNames.put(15, "SIZE_MSG_ENCODE");
        errorNames.put(16, "SIZE_MSG_DECODE");
        errorNames.put(17, "GENERAL_ERROR");
        errorNames.put(18, "OPERATION_FAILED");
        errorNames.put(19, "INVALID_REQUEST");
        errorNames.put(20, "NEED_MORE_DATA_FOR_UPLOAD");
        errorNames.put(21, "DATA_PARTIALLY_UPLOADED");
        errorNames.put(22, "NOT_PROVISIONED");
        errorNames.put(23, "ERROR_NETWORK_GENERAL");
        errorNames.put(24, "SERVER_NOT_REACHABLE");
        errorNames.put(25, "CONNECT_TIMEDOUT");
        errorNames.put(26, "THREAD_ALREADY_RUNNING");
        errorNames.put(27, "DATA_UPLOAD_ABORTED");
        errorNames.put(28, "UPLOAD_NOT_IN_PROGRESS");
        errorNames.put(29, "FORBIDDEN_ERROR");
        errorNames.put(30, "DECRYPTION_FAILED");
        errorNames.put(31, "REQUEST_PENDING");
    }

    /**
     * Stores the components, then starts a sign-on under the sign-on monitor with a listener that
     * ignores results. A failed initialize is only logged, and mSignOn is not assigned here, so a
     * later execute still signs on synchronously.
     */
    public void init(NVMComponentInfo[] components) {
        mComponents = components;
        try {
            Timber.d("Invoking getSignOnInstance from initICPClient");
            synchronized (mSignOnLock) {
                signOn(new ResultListener() {
                    @Override
                    public void onResult(int messageID, int statusCode, Command command) {
                    }
                });
            }
        } catch (ConnectionException e) {
            Timber.d(e, "Exception while initiating ICP Client");
        }
    }

    public boolean isSignedOn() {
        return mSignOn != null && mSignOn.isSignOnSuccess();
    }

    /**
     * SneakyThrows lets the checked ConnectionException escape without a throws clause.
     */
    @SneakyThrows
    final void signOnSynchronously() {
        Timber.e("ICP Signing On... (EUI64 => %s)", getEui64());

        // The sign-on runs inside the runner's task, which cannot throw a checked exception, so
        // the failure is captured here and rethrown once executeSync returns.
        final AtomicReference<ConnectionException> failure = new AtomicReference<ConnectionException>(null);
        final SignOn signOn = executeSync(new RequestCall<SignOn>() {
            @Override
            public SignOn call(ResultListener listener) {
                SignOn signOn = null;
                try {
                    signOn = signOn(listener);
                } catch (ConnectionException e) {
                    failure.set(e);
                }
                return signOn;
            }
        });

        if (failure.get() != null) {
            throw failure.get();
        }

        Timber.e("ICP Signed On");
        // Stored only on success, so a failed attempt leaves isSignedOn false and the next execute
        // tries again.
        mSignOn = signOn;
    }

    /**
     * Loads the config from the boot settings, gets a SignOn bound to the listener, attaches the
     * components and this object as the client-to-app handler, then initializes it; a non-zero
     * init status becomes a ConnectionException carrying that status.
     */
    private SignOn signOn(ResultListener listener) throws ConnectionException {
        configureSignOn();

        SignOn signOn = SignOn.getInstance(listener, mSignOnConfig);

        if (mComponents != null) {
            signOn.updateComponents(mComponents);
        }

        if (SignOn.isServiceEnabled(14)) {
            signOn.setHandlerAndContext(this, mContext);
        } else {
            signOn.setClientToAppHandler(this);
        }

        if (SignOn.isTlsEnabled() || SignOn.isServiceEnabled(14)) {
            signOn.setHandlerAndContext(this, mContext);
        }
        Timber.d("ICP Client init from app before");
        int statusCode = signOn.initialize();
        Timber.d("ICP Client init from app after %d", statusCode);

        if (statusCode != 0) {
            throw new ConnectionException(signOn, statusCode);
        }
        return signOn;
    }

    private void configureSignOn() {
        mSignOnConfig.loadSettings(mBootSettings);
    }

    @Override
    public boolean isReady() {
        // Ready means the shared packet buffer holds data once the boot certificate bytes have
        // been added to it.
        PacketBuffer buffer = PacketBuffer.getInstance();
        buffer.addChunk(mBootSettings.getCertificateBytes());

        return buffer.size() > 0;
    }

    @Override
    public void startClient() throws Exception {

        // Refuses to start the client while DeviceInfo reports no network connection.
        if (!mDeviceNetwork.isNetworkConnected()) {
            throw new Exception("Network not reachable");
        }
    }

    public boolean hasEui64() {
        return getEui64() != null;
    }

    /**
     * Runs a Provision command that identifies the app by package name plus app type and version
     * name from the boot settings. The returned EUI64 is saved as the provisioning key, which is
     * what hasEui64 and getEui64 read.
     */
    final void provision() {
        Timber.e("ICP Provisioning...");
        Provision provision = executeSync(new RequestCall<Provision>() {
            @Override
            public Provision call(ResultListener listener) {
                final Provision provision = new Provision(listener, null, null, mContext);

                final IdentityInformation identityInformation = new IdentityInformation();
                identityInformation.idInfo = mContext.getPackageName();
                identityInformation.typeInfo = mBootSettings.appType();
                identityInformation.versionInfo = mBootSettings.versionName();
                provision.setIdentityInformation(identityInformation);

                return provision;
            }
        });

        // executeSync throws on a non-zero final status, so reaching this line means provisioning
        // reported success.
        final String eui64 = provision.getEui64();

        Timber.e("Provisioned (%s)", eui64);
        mDeviceStore.setProvisioningKey(eui64);
    }

    /**
     * Asynchronously execute a <code>RequestCall</code>, provisioning and signing on first when needed
     *
     * @param executable call to a ICP Service API
     * @return <code>Observable</code> that emits the executed command
     */
    public <T extends Command> Observable<T> execute(final RequestCall<T> executable) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> observer) {
                try {
                    // The checks sit inside the monitors, so concurrent subscribers do not
                    // provision or sign on twice; a second thread waits, then sees the saved key
                    // or the signed-on state and skips the step.
                    synchronized (mProvisionLock) {
                        if (!hasEui64()) {
                            provision();
                        }
                    }
                    synchronized (mSignOnLock) {
                        if (!isSignedOn()) {
                            Timber.d("Invoking SignOnSynchronous call from Observable");
                            signOnSynchronously();
                        }
                    }
                    // All of this runs on the subscribing thread and blocks it until the command
                    // finishes.
                    observer.onNext(executeSync(executable));
                    observer.onCompleted();
                } catch (Exception e) {
                    observer.onError(e);
                }
            }
        });
    }

    /**
     * Synchronously execute a <code>RequestCall</code>
     */
    @SneakyThrows
    final <T extends Command> T executeSync(final RequestCall<T> executable) {
        // Written by the listener callback or by a failing runCommand inside the task, and read
        // after the runner returns.
        final AtomicReference<Integer> status = new AtomicReference<Integer>(null);
        final AtomicReference<Integer> commandId = new AtomicReference<Integer>(null);
        final AtomicReference<T> command = new AtomicReference<T>(null);
        SynchronousRunner.runSynchronously(new SynchronousRunner.Task() {
            @Override
            public void execute(SynchronousRunner.Done done) {
                T requestCommand = executable.call(createListener(done, status, commandId));
                command.set(requestCommand);
                if (requestCommand == null) {
                    done.complete();
                    return;
                }
                // A return of 0 or 31 (REQUEST_PENDING) means the outcome will arrive through the
                // listener, so the task returns without completing and the runner keeps waiting.
                // Any other value is final: for example, 5 sets status to 5 and ends the wait,
                // commandId stays unset, and executeSync then throws a ConnectionException with
                // code 5.
                int result = requestCommand.runCommand();
                Timber.d("%s => status %s", requestCommand.getClass().getSimpleName(), result);
                if (result == 0 || result == 31) return;
                status.set(result);
                done.complete();
            }
        });
        T result = command.get();
        if (result == null) {
            return null;
        }
        String message = String.format("%s (%s) <= status %s", result.getClass().getSimpleName(), commandNames.get(commandId.get()), errorNames.get(status.get()));
        int rsp = status.get();
        // A non-zero status, whether it came from runCommand or from the listener, becomes a
        // ConnectionException carrying the command and the code.
        if (rsp != 0) {
            Timber.e(message);
            throw new ConnectionException(command.get(), rsp);
        }
        Timber.d(message);
        return result;
    }

    public String getEui64() {
        return mDeviceStore.getProvisioningKey();
    }

    /**
     * The listener ignores REQUEST_PENDING callbacks. For any other callback it records the status
     * and message id, then releases the waiting runner.
     */
    @android.support.annotation.NonNull
    final ResultListener createListener(final SynchronousRunner.Done done, final AtomicReference<Integer> status, final AtomicReference<Integer> commandId) {
        return new ResultListener() {
            @Override
            public void onResult(int messageId, int statusCode, Command command) {
                if (statusCode == 31) {    // REQUEST_PENDING: wait for the final result
                    return;
                }
                status.set(statusCode);
                commandId.set(messageId);
                done.complete();
            }
        };
    }

    /**
     * Asks the current SignOn to fill in error details for the given message id; a non-zero return
     * from reportError becomes a ConnectionException with no command attached.
     */
    public ErrorDetails getErrorDetails(int messageId) throws ConnectionException {
        final ErrorDetails errorDetails = new ErrorDetails();
        errorDetails.messageId = messageId;
        int statusCode = mSignOn.reportError(errorDetails);
        if (statusCode != 0) {
            throw new ConnectionException(null, statusCode);
        }
        Timber.v("getErrorDetails(%s) => errorDescription: %s serverErrorCode:%s", messageId, errorDetails.errorDescription, errorDetails.serverErrorCode);
        return errorDetails;
    }
}
