/*
 * Answers questions about the phone from the default locale and time zone, the build version, the
 * default Bluetooth adapter and system services reached through a stored context. Locale-based
 * values (country, language, unit system, firmware file) are read again on each call, so they
 * follow locale changes. The connectivity, Bluetooth and location checks return false when the
 * service or adapter is missing.
 */
package com.philips.moonshot.common.app_util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.philips.moonshot.common.units2.UnitSystem;

import java.util.Locale;
import java.util.TimeZone;

/**
 * What the phone tells about its locale, units, connectivity and hardware.
 */
public class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context context) {
        // The application context is kept when there is one, so holding this object does not hold
        // an activity; otherwise the given context is used.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * The unit system of the phone's locale.
     */
    public UnitSystem getLocaleInfo() {
        return UnitSystem.fromLocale(getLocale());
    }

    public UnitSystem getUnitSystem() {
        // Alias of getLocaleInfo, so both give the unit system of the current default locale.
        return getLocaleInfo();
    }

    public String getCountryCode() {
        // May be empty when the default locale has no country.
        return getLocale().getCountry();
    }

    public String getLanguageCode() {
        return getLocale().getLanguage();
    }

    /**
     * The cloud component name of the firmware language file for the phone's language, for a
     * Moonshine tracker or else a Moonlight one.
     */
    public String getLocaleResource(boolean moonshine) {
        Language language = Language.fromLocale(getLocale());
        // Example: for a de_DE phone and moonshine true, Language.fromLocale gives DE_DE, so the
        // result is Moonshine_de_DE; an unsupported language falls back to English (US).
        return moonshine ? language.moonshineFileName : language.moonlightFileName;
    }

    public String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public boolean isConnected() {
        // Alias of isNetworkConnected.
        return isNetworkConnected();
    }

    public boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on a device without Bluetooth, which reads as disabled.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts as enabled; a missing service counts as
        // off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public boolean isAutoRotateEnabled() {
        // The default of 0, used when the setting is absent, reads as auto-rotate off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public boolean hasCamera() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public int dpToPx(float dp) {
        // Example: 300 dp at density 2.0 gives 600 px; Math.round picks the nearest whole pixel.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
