package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.ChartDataProvider;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.user_management.session.UserProfileRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the nine service fields of GoalProgressFragment after the ProgressDialogFragment
 * injection. Subclass injectors such as ActivityIncreaseFragmentInjector run this first and then
 * set their own fields.
 */
public final class GoalProgressFragmentInjector implements MembersInjector<GoalProgressFragment> {
    private final MembersInjector<ProgressDialogFragment> baseInjector;
    private final Provider<AuthTokenStore> dataManagerProvider;
    /**
     * Provider names do not follow the types they supply, so match them to fields by type.
     * userManagerProvider gives the ChartDataProvider in chartFactory, and
     * observationStoreProvider the DatabaseRequestRunner in targetService. preferenceStoreProvider
     * gives the AgeCalculator in ageCalculator, and userManagementProvider the
     * UserProfileRepository in profileService. dialogHelperProvider gives the NotificationDialogs
     * in errorNotifier, and analyticsTrackerProvider the PairedDevicesManager in featureChecker.
     */
    private final Provider<ChartDataProvider> userManagerProvider;
    private final Provider<DatabaseRequestRunner> observationStoreProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AgeCalculator> preferenceStoreProvider;
    private final Provider<UserProfileRepository> userManagementProvider;
    private final Provider<RestAdapterCache> networkClientProvider;
    private final Provider<NotificationDialogs> dialogHelperProvider;
    private final Provider<PairedDevicesManager> analyticsTrackerProvider;

    public GoalProgressFragmentInjector(
            MembersInjector<ProgressDialogFragment> baseInjector,
            Provider<AuthTokenStore> dataManagerProvider,
            Provider<ChartDataProvider> userManagerProvider,
            Provider<DatabaseRequestRunner> observationStoreProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<AgeCalculator> preferenceStoreProvider,
            Provider<UserProfileRepository> userManagementProvider,
            Provider<RestAdapterCache> networkClientProvider,
            Provider<NotificationDialogs> dialogHelperProvider,
            Provider<PairedDevicesManager> analyticsTrackerProvider) {
        // These checks are skipped unless assertions are enabled, so a null provider may only
        // surface at its get() call during injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert observationStoreProvider != null;
        this.observationStoreProvider = observationStoreProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert userManagementProvider != null;
        this.userManagementProvider = userManagementProvider;
        assert networkClientProvider != null;
        this.networkClientProvider = networkClientProvider;
        assert dialogHelperProvider != null;
        this.dialogHelperProvider = dialogHelperProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(GoalProgressFragment instance) {
        // A null instance is rejected before the base injector runs, so no field is left half-set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injection runs first. Each get() then runs on every injection, so a recreated
        // fragment receives whatever the providers return at that moment.
        baseInjector.injectMembers(instance);
        instance.userSession = dataManagerProvider.get();
        instance.chartFactory = userManagerProvider.get();
        instance.targetService = observationStoreProvider.get();
        instance.databaseHelper = databaseHelperProvider.get();
        instance.ageCalculator = preferenceStoreProvider.get();
        instance.profileService = userManagementProvider.get();
        instance.restAdapter = networkClientProvider.get();
        instance.errorNotifier = dialogHelperProvider.get();
        instance.featureChecker = analyticsTrackerProvider.get();
    }

    /**
     * Arguments follow the constructor's order. Keep both in step with the fields assigned in
     * injectMembers.
     */
    public static MembersInjector<GoalProgressFragment> create(
            MembersInjector<ProgressDialogFragment> baseInjector,
            Provider<AuthTokenStore> dataManagerProvider,
            Provider<ChartDataProvider> userManagerProvider,
            Provider<DatabaseRequestRunner> observationStoreProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<AgeCalculator> preferenceStoreProvider,
            Provider<UserProfileRepository> userManagementProvider,
            Provider<RestAdapterCache> networkClientProvider,
            Provider<NotificationDialogs> dialogHelperProvider,
            Provider<PairedDevicesManager> analyticsTrackerProvider) {
        return new GoalProgressFragmentInjector(
                baseInjector,
                dataManagerProvider,
                userManagerProvider,
                observationStoreProvider,
                databaseHelperProvider,
                preferenceStoreProvider,
                userManagementProvider,
                networkClientProvider,
                dialogHelperProvider,
                analyticsTrackerProvider);
    }
}
