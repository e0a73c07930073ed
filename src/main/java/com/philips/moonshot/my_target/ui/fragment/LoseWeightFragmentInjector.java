package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the HeaderFragment members first, then the six fields of LoseWeightFragment.
 */
public final class LoseWeightFragmentInjector implements MembersInjector<LoseWeightFragment> {
    private final MembersInjector<HeaderFragment> baseInjector;
    private final Provider<BodyMetricsCalculator> deviceInteractionsProvider;
    /**
     * Match providers to fields by type, not by name. userSettingsProvider supplies the DeviceInfo
     * in unitPreferences, and deviceInteractionsProvider the BodyMetricsCalculator in calculator.
     * targetRepositoryProvider supplies the GoalProgressPrefs in goalStore, and
     * analyticsTrackerProvider the PairedDevicesManager in featureSwitches.
     */
    private final Provider<DeviceInfo> userSettingsProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AuthTokenStore> dataManagerProvider;
    private final Provider<GoalProgressPrefs> targetRepositoryProvider;
    private final Provider<PairedDevicesManager> analyticsTrackerProvider;

    public LoseWeightFragmentInjector(
            MembersInjector<HeaderFragment> baseInjector,
            Provider<BodyMetricsCalculator> deviceInteractionsProvider,
            Provider<DeviceInfo> userSettingsProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<AuthTokenStore> dataManagerProvider,
            Provider<GoalProgressPrefs> targetRepositoryProvider,
            Provider<PairedDevicesManager> analyticsTrackerProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider fails at its
        // get() call inside injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert deviceInteractionsProvider != null;
        this.deviceInteractionsProvider = deviceInteractionsProvider;
        assert userSettingsProvider != null;
        this.userSettingsProvider = userSettingsProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert targetRepositoryProvider != null;
        this.targetRepositoryProvider = targetRepositoryProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(LoseWeightFragment instance) {
        // A null instance is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fields are set first. Every get() runs anew for each fragment instance.
        baseInjector.injectMembers(instance);
        instance.calculator = deviceInteractionsProvider.get();
        instance.unitPreferences = userSettingsProvider.get();
        instance.databaseHelper = databaseHelperProvider.get();
        instance.userSession = dataManagerProvider.get();
        instance.goalStore = targetRepositoryProvider.get();
        instance.featureSwitches = analyticsTrackerProvider.get();
    }

    /**
     * The parameter order must stay in step with the constructor. Each provider's type is
     * distinct, so a mismatch fails to compile.
     */
    public static MembersInjector<LoseWeightFragment> create(
            MembersInjector<HeaderFragment> baseInjector,
            Provider<BodyMetricsCalculator> deviceInteractionsProvider,
            Provider<DeviceInfo> userSettingsProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<AuthTokenStore> dataManagerProvider,
            Provider<GoalProgressPrefs> targetRepositoryProvider,
            Provider<PairedDevicesManager> analyticsTrackerProvider) {
        return new LoseWeightFragmentInjector(
                baseInjector,
                deviceInteractionsProvider,
                userSettingsProvider,
                databaseHelperProvider,
                dataManagerProvider,
                targetRepositoryProvider,
                analyticsTrackerProvider);
    }
}
