/*
 * A lazily created singleton in front of the SDK's own singleton that implements the same
 * BleDeviceManager interface, so ConnectionManager can pass it wherever a BleDeviceManager is
 * expected. setHandlers must come before any SDK method, because every method posts to
 * callbackHandler. Each method stores the SDK's return value in its own boolean field on the
 * handler thread and reads it once the wait ends; the synchronized methods keep two callers from
 * racing on those fields.
 */
package com.philips.pins.calrovia.session;

import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;

import com.calrovia.ble.BleDeviceManager;
import com.calrovia.ble.BleDeviceManagerImpl;
import com.calrovia.ble.DevicePairCallback;
import com.calrovia.ble.DeviceStatusType;
import com.calrovia.ble.ReceiveDataCallback;
import com.calrovia.ble.ScanCallback;
import com.calrovia.ble.bean.BloodPressureData;
import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.calrovia.ble.bean.WeightData_A3;
import com.calrovia.ble.constants.ScanMode;

import java.util.List;

/**
 * This class proxies all calls to the CalroVia SDK. Each call is run on
 * the callback handler and the caller blocks until it has finished.
 * Listener callbacks are posted to the listener handler.
 */
public class CalroviaSdkProxy implements BleDeviceManager {

    private static final String TAG = CalroviaSdkProxy.class.getSimpleName();
    /**
     * The single shared proxy, created on the first getInstance call.
     */
    private static CalroviaSdkProxy instance;

    private BleDeviceManagerImpl sdk;
    /**
     * The thread that runs every SDK call.
     */
    private Handler callbackHandler;
    /**
     * The thread that receives every forwarded SDK event.
     */
    private Handler listenerHandler;
    /**
     * Result slots written inside the posted runnable and read only after the caller's wait ends;
     * each method has its own slot, and no two methods share one.
     */
    private boolean startResult;
    private boolean initialized;
    private boolean scanStarted;
    private boolean pairResult;
    private boolean readyResult;
    private boolean connectResult;
    private boolean unbindResult;
    private boolean removeResult;
    private boolean listenResult;
    private boolean setUserResult;
    private boolean sendResult;

    public static CalroviaSdkProxy getInstance() {
        if (instance == null) {
            instance = new CalroviaSdkProxy();
        }
        return instance;
    }
    private CalroviaSdkProxy() {
        sdk = BleDeviceManagerImpl.getInstance();
    }

    /**
     * Must be called before any SDK method. The wrappers read listenerHandler when each event
     * fires, so replacing it also redirects events from callbacks that are already registered.
     */
    public void setHandlers(Handler callbackHandler, Handler listenerHandler) {
        this.callbackHandler = callbackHandler;
        this.listenerHandler = listenerHandler;
    }

    /**
     * Posts the action and blocks on a fresh ConditionVariable until the action has run and opened
     * it. If this is called on the callback handler's own thread, the posted runnable cannot run
     * while that thread is blocked, so callers must be on another thread.
     */
    private void runOnHandlerAndWait(final Runnable action) {
        final ConditionVariable sync = new ConditionVariable();
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                action.run();
                sync.open();
            }
        });
        // block() has no timeout, so the caller waits as long as the SDK call takes.
        sync.block();
    }

    public synchronized boolean initialize(final Context context) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                initialized = sdk.initialize(context);
            }
        });
        return initialized;
    }

    @Override
    public synchronized boolean startScanning(final ScanCallback listener, final List list, final ScanMode scanMode) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                // The SDK receives a wrapper, not the caller's listener; each found device is
                // re-posted to the listener handler, so onDeviceFound reaches the caller on that
                // thread, after this call.
                scanStarted = sdk.startScanning(new ScanCallback() {
                    @Override
                    public void onDeviceFound(final LsDeviceInfo lsDeviceInfo) {
                        listenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDeviceFound(lsDeviceInfo);
                            }
                        });
                    }
                }, list, scanMode);
            }
        });
        // Reports only whether the SDK accepted the request; found devices arrive later through
        // the wrapper.
        return scanStarted;
    }

    @Override
    public synchronized boolean linkDeviceAccount(final String deviceId, final String key, final List list) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                pairResult = sdk.linkDeviceAccount(deviceId, key, list);
            }
        });
        return pairResult;
    }

    @Override
    public synchronized boolean stopScanning() {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                readyResult = sdk.stopScanning();
            }
        });
        return readyResult;
    }

    @Override
    public synchronized boolean pairDevice(final LsDeviceInfo lsDeviceInfo, final DevicePairCallback callback) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                // Both pair events are re-posted with their arguments captured as finals, so the
                // caller's callback runs on the listener handler, possibly after pairDevice has
                // already returned.
                connectResult = sdk.pairDevice(lsDeviceInfo, new DevicePairCallback() {
                    @Override
                    public void onPairResult(final LsDeviceInfo lsDeviceInfo, final int status) {
                        listenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onPairResult(lsDeviceInfo, status);
                            }
                        });
                    }

                    @Override
                    public void onUserListReceived(final List list) {
                        listenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onUserListReceived(list);
                            }
                        });
                    }
                });
            }
        });
        return connectResult;
    }

    @Override
    public synchronized boolean setUserName(final int userNumber, final String userName) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                setUserResult = sdk.setUserName(userNumber, userName);
            }
        });
        return setUserResult;
    }

    @Override
    public synchronized boolean removeDevice(final LsDeviceInfo lsDeviceInfo) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                removeResult = sdk.removeDevice(lsDeviceInfo);
            }
        });
        return removeResult;
    }

    @Override
    public synchronized boolean setReceiveDataCallback(final ReceiveDataCallback listener) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                // All four receive events (weight, blood pressure, user info and status change) go
                // through the one listener handler, which runs them in the order they were posted.
                listenResult = sdk.setReceiveDataCallback(new ReceiveDataCallback() {
                    @Override
                    public void onReceiveWeightData(final WeightData_A3 data) {
                        listenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onReceiveWeightData(data);
                            }
                        });
                    }

                    @Override
                    public void onReceiveBloodPressureData(final BloodPressureData data) {
                        listenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onReceiveBloodPressureData(data);
                            }
                        });
                    }

                    @Override
                    public void onReceiveUserInfo(final ScaleUserInfo userInfo) {
                        listenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onReceiveUserInfo(userInfo);
                            }
                        });
                    }

                    @Override
                    public void onDeviceStatusChanged(final DeviceStatusType type, final String status) {
                        listenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDeviceStatusChanged(type, status);
                            }
                        });
                    }
                });
            }
        });
        return listenResult;
    }

    @Override
    public synchronized boolean startDataReceiving() {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                startResult = sdk.startDataReceiving();
            }
        });
        return startResult;
    }

    /**
     * Used by ConnectionManager.syncUserInfo and the facade's syncUser, each of which blocks until
     * the SDK returns.
     */
    @Override
    public synchronized boolean sendUserInfo(final ScaleUserInfo userInfo) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                sendResult = sdk.sendUserInfo(userInfo);
            }
        });
        return sendResult;
    }

    @Override
    public synchronized boolean unbind(final String appId) {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                unbindResult = sdk.unbind(appId);
            }
        });
        return unbindResult;
    }

    /**
     * Has no result slot; the caller still blocks until the SDK shutdown has run on the handler
     * thread.
     */
    @Override
    public void shutdown() {
        runOnHandlerAndWait(new Runnable() {
            @Override
            public void run() {
                sdk.shutdown();
            }
        });
    }

}
