/*
 * Fills the package-private fields of PairedDevicesManager that its constructor leaves unset: the
 * Bluetooth central, the association manager, settings, the preferences store and the remote
 * logger. It runs after construction, so the manager's methods that use these fields only work
 * once injectMembers has finished.
 */
package com.philips.moonshot.pairing;

import android.content.SharedPreferences;

import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.moonshot.association.AssociationManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PairedDevicesManagerMembersInjector implements MembersInjector<PairedDevicesManager> {
    private final Provider<SHNCentral> centralProvider;
    private final Provider<AssociationManager> associationManagerProvider;
    private final Provider<SettingsPrefs> settingsPrefsProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<InjectableHelper> remoteLoggerProvider;

    public PairedDevicesManagerMembersInjector(Provider<SHNCentral> centralProvider, Provider<AssociationManager> associationManagerProvider, Provider<SettingsPrefs> settingsPrefsProvider, Provider<SharedPreferences> preferencesProvider, Provider<InjectableHelper> remoteLoggerProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null provider is
        // kept and throws only when injectMembers calls it.
        assert centralProvider != null;
        this.centralProvider = centralProvider;
        assert associationManagerProvider != null;
        this.associationManagerProvider = associationManagerProvider;
        assert settingsPrefsProvider != null;
        this.settingsPrefsProvider = settingsPrefsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert remoteLoggerProvider != null;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public void injectMembers(PairedDevicesManager instance) {
        // A null instance throws at once, before any provider is asked for a value.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is called once per injection, so repeated injections into different
            // managers receive whatever each provider hands out then. Nothing on the manager runs
            // during these assignments, so their order does not matter.
            instance.central = centralProvider.get();
            instance.associationManager = associationManagerProvider.get();
            instance.settingsPrefs = settingsPrefsProvider.get();
            instance.preferences = preferencesProvider.get();
            instance.remoteLogger = remoteLoggerProvider.get();
        }
    }

    public static MembersInjector<PairedDevicesManager> create(Provider<SHNCentral> centralProvider, Provider<AssociationManager> associationManagerProvider, Provider<SettingsPrefs> settingsPrefsProvider, Provider<SharedPreferences> preferencesProvider, Provider<InjectableHelper> remoteLoggerProvider) {
        return new PairedDevicesManagerMembersInjector(centralProvider, associationManagerProvider, settingsPrefsProvider, preferencesProvider, remoteLoggerProvider);
    }
}
