// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.philips.pins.shinelib.utility.PersistentStorageFactory;
import com.philips.pins.shinelib.utility.StorageProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The root of the SDK: holds the registered device definitions, the association, the scanner, the
 * user configuration and the storage, and two handlers: the internal one (the handler the app gives,
 * else the main looper's) and the user one (on a thread of its own).
 *
 * Short names used by callers: a(definition) register, a(address) remote device, e() internal handler,
 * f() user handler, g() context, h() storage factory, k() user configuration, l() scanner,
 * m() association.
 */
public class SHNCentral {

    public enum State {
        SHNCentralStateNotReady, SHNCentralStateReady
    }

    public interface SHNCentralListener {
        void onStateUpdated(SHNCentral central);
    }

    /** Builder: a(handler), a(storageProvider), a() builds; a(showPopupIfBLEIsTurnedOff) has no popup to show. */
    public static class a_2 {
        private final Context context;
        private Handler handler;
        private StorageProvider storageProvider;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(Handler handler) {
            this.handler = handler;
            return this;
        }

        public a_2 a(StorageProvider storageProvider) {
            this.storageProvider = storageProvider;
            return this;
        }

        public a_2 a(boolean showPopupIfBLEIsTurnedOff) {
            return this;
        }

        public SHNCentral a() throws com.philips.pins.shinelib.c.a_2 {
            if (context == null) {
                throw new com.philips.pins.shinelib.c.a_2("No context given");
            }
            return new SHNCentral(context, handler, storageProvider);
        }
    }

    private final Context context;
    private final Handler userHandler;
    private final Handler internalHandler;
    private final PersistentStorageFactory storageFactory;
    private final UserConfigurationObservable userConfiguration = new UserConfigurationObservable();
    private final Map<String, h> definitions = new LinkedHashMap<>();
    private final SHNDeviceScanner scanner;
    private final SHNDeviceAssociation association;
    private final Map<String, SHNDevice> devices = new LinkedHashMap<>();

    public SHNCentral(Context context, Handler handler, StorageProvider storageProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.internalHandler = handler != null ? handler : new Handler(context.getMainLooper());
        userConfiguration.setHandler(this.internalHandler);
        HandlerThread thread = new HandlerThread("SHNCentral");
        thread.start();
        this.userHandler = new Handler(thread.getLooper());
        this.storageFactory = new PersistentStorageFactory(this.context, storageProvider);
        this.scanner = new SHNDeviceScanner(this);
        this.association = new SHNDeviceAssociation(this);
    }

    public void a(h definition) {
        definitions.put(definition.a(), definition);
        association.restore();
    }

    public h getDefinition(String deviceTypeName) {
        return definitions.get(deviceTypeName);
    }

    /** The device for an address, built once through the definition's factory and kept. */
    public synchronized SHNDevice createDevice(String address, h definition) {
        SHNDevice device = devices.get(address);
        if (device == null || !definition.a().equals(device.getDeviceTypeName())) {
            device = definition.c().a(address, definition, this);
            devices.put(address, device);
        }
        return device;
    }

    public BluetoothDevice a(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getRemoteDevice(address);
    }

    public boolean isBluetoothAdapterEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public State getShnCentralState() {
        return isBluetoothAdapterEnabled() ? State.SHNCentralStateReady : State.SHNCentralStateNotReady;
    }

    /** The stand-in does not watch the Bluetooth state, so no listener is ever told of a change. */
    public void registerShnCentralListener(SHNCentralListener listener) {
    }

    public void unregisterShnCentralListener(SHNCentralListener listener) {
    }

    public Handler e() {
        return internalHandler;
    }

    public Handler getHandler() {
        return internalHandler;
    }

    /**
     * The plug-ins do the SDK's work on e() and hand results on through f(), so the internal
     * handler is e()'s and the user handler f()'s.
     */
    public Handler getUserHandler() {
        return userHandler;
    }

    public Handler f() {
        return userHandler;
    }

    public Handler getInternalHandler() {
        return internalHandler;
    }

    public Context g() {
        return context;
    }

    public Context getContext() {
        return g();
    }

    public Context getApplicationContext() {
        return context;
    }

    public PersistentStorageFactory h() {
        return storageFactory;
    }

    public PersistentStorageFactory getPersistentStorageFactory() {
        return storageFactory;
    }

    public UserConfigurationObservable k() {
        return userConfiguration;
    }

    public UserConfigurationObservable getUserConfiguration() {
        return userConfiguration;
    }

    public SHNDeviceScanner l() {
        return scanner;
    }

    public SHNDeviceAssociation m() {
        return association;
    }
}
