/*
 * Fills the fields of FirmwareUpgradeActivity: superInjector first handles the members of
 * MoonshotWithoutToolbarCancelActivity, then the default SharedPreferences and the two device
 * preference objects are taken from their Providers. create is a plain factory over the
 * constructor. The injector keeps no state beyond its four references, so one instance can inject
 * any number of activities.
 */
package com.philips.moonshot.upgrade_firmware.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;

import javax.inject.Provider;

 public final class FirmwareUpgradeActivityInjector implements MembersInjector<FirmwareUpgradeActivity > {
    /**
     * Injector for the base activity's members; delegating to it keeps base-class fields from
     * being left unset.
     */
    private final MembersInjector<MoonshotWithoutToolbarCancelActivity> superInjector;
    private final Provider<SharedPreferences> preferences;
    private final Provider<MoonshinePreferences> moonshinePreferences;
    private final Provider<MoonlightPreferences> moonlightPreferences;

    public  FirmwareUpgradeActivityInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> superInjector,
                                Provider<SharedPreferences> preferences,
                                Provider<MoonshinePreferences> moonshinePreferences,
                                Provider<MoonlightPreferences> moonlightPreferences) {
        // Assertions run only when enabled, so without them a null argument is stored and fails
        // only at injection time.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert preferences != null;
        this.preferences = preferences;
        assert moonshinePreferences != null;
        this.moonshinePreferences = moonshinePreferences;
        assert moonlightPreferences != null;
        this.moonlightPreferences = moonlightPreferences;
    }

    @Override
    public void injectMembers( FirmwareUpgradeActivity instance) {
        // A null activity is rejected before the base injector or any Provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members go first, then this class's three fields. The activity's onCreate
        // reads moonshinePreferences and moonlightPreferences right after injection.
        superInjector.injectMembers(instance);
        // Each get() is called anew for every injection.
        instance.preferences = preferences.get();
        instance.moonshinePreferences = moonshinePreferences.get();
        instance.moonlightPreferences = moonlightPreferences.get();
    }

    public static MembersInjector<FirmwareUpgradeActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> superInjector,
                                                                  Provider<SharedPreferences> preferences,
                                                                  Provider<MoonshinePreferences> moonshinePreferences,
                                                                  Provider<MoonlightPreferences> moonlightPreferences) {
        return new FirmwareUpgradeActivityInjector(superInjector, preferences, moonshinePreferences, moonlightPreferences);
    }
}
