/*
 * Dagger members injector for the lose-weight fragment. The constructor, reached through create,
 * keeps the header-fragment injector and six providers. injectMembers rejects null, lets the
 * header injector fill the inherited fields, and then sets one fragment field from each provider.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoseWeightFragmentInjector implements MembersInjector<LoseWeightFragment> {
    private final MembersInjector<HeaderFragment> baseInjector;
    /**
     * Field names do not follow the provided types: calculator takes a BodyMetricsCalculator,
     * userSession an AuthTokenStore and goalStore GoalProgressPrefs, so wire any change by this
     * list.
     */
    private final Provider<BodyMetricsCalculator> calculatorProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AuthTokenStore> userSessionProvider;
    private final Provider<GoalProgressPrefs> goalStoreProvider;
    private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;

    public LoseWeightFragmentInjector(
            MembersInjector<HeaderFragment> baseInjector,
            Provider<BodyMetricsCalculator> calculatorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<AuthTokenStore> userSessionProvider,
            Provider<GoalProgressPrefs> goalStoreProvider,
            Provider<PairedDevicesManager> pairedDevicesManagerProvider) {
        // assert checks run only when Java assertions are enabled; otherwise a null provider is
        // accepted and injectMembers later throws NullPointerException when it calls it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert goalStoreProvider != null;
        this.goalStoreProvider = goalStoreProvider;
        assert pairedDevicesManagerProvider != null;
        this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    }

    @Override
    public void injectMembers(LoseWeightFragment instance) {
        // Null is refused before the header injector or any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Header fields go first, so whatever the header injector sets is in place before the six
        // assignments below.
        baseInjector.injectMembers(instance);
        // get() is called on every injection, so an unscoped provider gives this fragment its own
        // instance rather than a shared one.
        instance.calculator = calculatorProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
        instance.databaseHelper = databaseHelperProvider.get();
        instance.userSession = userSessionProvider.get();
        instance.goalStore = goalStoreProvider.get();
        instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    }

    /**
     * Static factory with the constructor's exact parameter order; callers get the MembersInjector
     * interface, not this class.
     */
    public static MembersInjector<LoseWeightFragment> create(
            MembersInjector<HeaderFragment> baseInjector,
            Provider<BodyMetricsCalculator> calculatorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<AuthTokenStore> userSessionProvider,
            Provider<GoalProgressPrefs> goalStoreProvider,
            Provider<PairedDevicesManager> pairedDevicesManagerProvider) {
        return new LoseWeightFragmentInjector(
                baseInjector,
                calculatorProvider,
                deviceInfoProvider,
                databaseHelperProvider,
                userSessionProvider,
                goalStoreProvider,
                pairedDevicesManagerProvider);
    }
}
