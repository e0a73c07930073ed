/*
 * Builds the shared SHNCentral used for device communication and the per-device preference stores.
 * createCentral configures a builder with a main-looper handler and preference-based storage,
 * creates the central, then registers six device definitions on it. The two tracker methods create
 * stores from DeviceKind and cast them to their concrete preference types. The factories in this
 * package call these methods.
 */
package com.philips.moonshot.demo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.philips.moonshot.common.dependency_injection.qualifier.TrackersManagerPref;
import com.philips.moonshot.common.prefs.PreferencesProvider;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.copper.CopperDeviceTypeProvider;
import com.philips.pins.calrovia.BpmArmDefinitionProvider;
import com.philips.pins.calrovia.BpmWristDefinitionProvider;
import com.philips.pins.calrovia.WeightScaleDefinitionProvider;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.exceptions.SHNCentralException;
import com.philips.pins.shinepluginmoonshinelib.MoonlightPluginProvider;
import com.philips.pins.shinepluginmoonshinelib.MoonshinePluginProvider;

public class ShineModule {

    /**
     * Used to obtain the main looper, to configure the builder and to back the storage provider.
     */
    private final Context context;

    public ShineModule(Context context) {
        this.context = context;
    }

    /**
     * Throws IllegalStateException, carrying the original exception as its cause, if building the
     * central or registering any provider on it fails.
     */
    SHNCentral createCentral() {
        // The handler is bound to the main looper of the given context and is handed to the
        // builder.
        Handler handler = new Handler(context.getMainLooper());
        // Initialized to null because the assignment happens inside the try block, while the value
        // is returned after it.
        SHNCentral central = null;
        try {
            SHNCentral.Builder builder = new SHNCentral.Builder(context);
            builder.setHandler(handler);
            builder.setStorageProvider(new PreferencesProvider(context));
            builder.showPopupIfBLEIsTurnedOff(true);
            // Registration below happens only after create() succeeds, so every definition is
            // attached to this same central.
            central = builder.create();
            // If one registration throws, the later definitions are not registered and the central
            // is not returned.
            central.registerDeviceDefinition(BpmArmDefinitionProvider.get());
            central.registerDeviceDefinition(BpmWristDefinitionProvider.get());
            central.registerDeviceDefinition(WeightScaleDefinitionProvider.get());
            central.registerDeviceDefinition(MoonshinePluginProvider.getPlugin());
            central.registerDeviceDefinition(CopperDeviceTypeProvider.getDeviceType());
            central.registerDeviceDefinition(MoonlightPluginProvider.getPlugin());
        } catch (SHNCentralException shnCentralException) {
            // The error is logged before it is rethrown, so the failure is recorded even though
            // the exception propagates.
            timber.log.Timber.e(shnCentralException, "Cannot provide SHNCentral - will fail anyway");
            throw new IllegalStateException("Cannot provide SHNCentral", shnCentralException);
        }
        return central;
    }

    /**
     * The store returned by DeviceKind.MOONSHINE.createStore is cast to MoonshinePreferences; a
     * store of another type throws ClassCastException here.
     */
    MoonshinePreferences moonshineTracker(@TrackersManagerPref SharedPreferences sharedPreferences) {
        return (MoonshinePreferences) DeviceKind.MOONSHINE.createStore(sharedPreferences, null);
    }

    /**
     * The same pattern for MOONLIGHT: a store that is not a MoonlightPreferences throws
     * ClassCastException.
     */
    MoonlightPreferences moonlightTracker(@TrackersManagerPref SharedPreferences sharedPreferences) {
        return (MoonlightPreferences) DeviceKind.MOONLIGHT.createStore(sharedPreferences, null);
    }

}
