// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.philips.pins.shinelib.exceptions.SHNCentralException;
import com.philips.pins.shinelib.utility.PersistentStorageFactory;
import com.philips.pins.shinelib.utility.StorageProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The root of the SDK: holds the registered device definitions, the association, the scanner, the
 * user configuration and the storage, and two handlers: the internal one (the handler the app gives,
 * else the main looper's) and the user one (on a thread of its own).
 */
public class SHNCentral {

    public enum State {
        SHNCentralStateNotReady, SHNCentralStateReady
    }

    public interface SHNCentralListener {
        void onStateUpdated(SHNCentral central);
    }

    /** Builder; showPopupIfBLEIsTurnedOff has no popup to show. */
    public static class Builder {
        private final Context context;
        private Handler handler;
        private StorageProvider storageProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHandler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public Builder setStorageProvider(StorageProvider storageProvider) {
            this.storageProvider = storageProvider;
            return this;
        }

        public Builder showPopupIfBLEIsTurnedOff(boolean showPopupIfBLEIsTurnedOff) {
            return this;
        }

        public SHNCentral create() throws SHNCentralException {
            if (context == null) {
                throw new SHNCentralException("No context given");
            }
            return new SHNCentral(context, handler, storageProvider);
        }
    }

    private final Context context;
    private final Handler userHandler;
    private final Handler internalHandler;
    private final PersistentStorageFactory storageFactory;
    private final UserConfigurationObservable userConfiguration = new UserConfigurationObservable();
    private final Map<String, SHNDevicePlugin> definitions = new LinkedHashMap<>();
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

    public void registerDeviceDefinition(SHNDevicePlugin definition) {
        definitions.put(definition.getDeviceTypeName(), definition);
        association.restore();
    }

    public SHNDevicePlugin getDefinition(String deviceTypeName) {
        return definitions.get(deviceTypeName);
    }

    /** The device for an address, built once through the definition's factory and kept. */
    public synchronized SHNDevice createDevice(String address, SHNDevicePlugin definition) {
        SHNDevice device = devices.get(address);
        if (device == null || !definition.getDeviceTypeName().equals(device.getDeviceTypeName())) {
            device = definition.getSHNDeviceDefinition().createDevice(address, definition, this);
            devices.put(address, device);
        }
        return device;
    }

    public BluetoothDevice getRemoteDevice(String address) {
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

    public Handler getHandler() {
        return internalHandler;
    }

    /**
     * The plug-ins do the SDK's work on getInternalHandler() and hand results on through
     * getUserHandler().
     */
    public Handler getUserHandler() {
        return userHandler;
    }

    public Handler getInternalHandler() {
        return internalHandler;
    }

    public Context getContext() {
        return context;
    }

    public Context getApplicationContext() {
        return context;
    }

    public PersistentStorageFactory getPersistentStorageFactory() {
        return storageFactory;
    }

    public UserConfigurationObservable getUserConfiguration() {
        return userConfiguration;
    }

    public SHNDeviceScanner getShnDeviceScanner() {
        return scanner;
    }

    public SHNDeviceAssociation getShnDeviceAssociation() {
        return association;
    }
}
