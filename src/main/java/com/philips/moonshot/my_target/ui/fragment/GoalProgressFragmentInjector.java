/*
 * Dagger members injector for the goal progress fragment, which ActivityIncreaseFragment extends.
 * The constructor and its static create factory take the progress-dialog fragment's injector plus
 * nine providers. injectMembers checks for null, lets the parent injector fill the inherited
 * fields, and then copies one value from each provider into its matching field.
 * ActivityIncreaseFragmentInjector runs this injector before it sets authTokenStore, so these
 * fields are in place first.
 */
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

public final class GoalProgressFragmentInjector implements MembersInjector<GoalProgressFragment> {
    /**
     * Fills the fields that GoalProgressFragment inherits from ProgressDialogFragment, and it runs
     * before any provider below.
     */
    private final MembersInjector<ProgressDialogFragment> baseInjector;
    private final Provider<AuthTokenStore> userSessionProvider;
    private final Provider<ChartDataProvider> chartFactoryProvider;
    /**
     * Field names do not follow the provided types: targetService receives a
     * DatabaseRequestRunner, restAdapter a RestAdapterCache and errorNotifier NotificationDialogs.
     * Match fields by this list, not by name.
     */
    private final Provider<DatabaseRequestRunner> targetServiceProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<AgeCalculator> ageCalculatorProvider;
    private final Provider<UserProfileRepository> profileServiceProvider;
    private final Provider<RestAdapterCache> restAdapterProvider;
    private final Provider<NotificationDialogs> errorNotifierProvider;
    private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;

    public GoalProgressFragmentInjector(
            MembersInjector<ProgressDialogFragment> baseInjector,
            Provider<AuthTokenStore> userSessionProvider,
            Provider<ChartDataProvider> chartFactoryProvider,
            Provider<DatabaseRequestRunner> targetServiceProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<AgeCalculator> ageCalculatorProvider,
            Provider<UserProfileRepository> profileServiceProvider,
            Provider<RestAdapterCache> restAdapterProvider,
            Provider<NotificationDialogs> errorNotifierProvider,
            Provider<PairedDevicesManager> pairedDevicesManagerProvider) {
        // Java assert statements run only with assertions enabled; when they are off, a null
        // provider is stored and the first injectMembers call throws NullPointerException at its
        // get().
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert chartFactoryProvider != null;
        this.chartFactoryProvider = chartFactoryProvider;
        assert targetServiceProvider != null;
        this.targetServiceProvider = targetServiceProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
        assert ageCalculatorProvider != null;
        this.ageCalculatorProvider = ageCalculatorProvider;
        assert profileServiceProvider != null;
        this.profileServiceProvider = profileServiceProvider;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
        assert errorNotifierProvider != null;
        this.errorNotifierProvider = errorNotifierProvider;
        assert pairedDevicesManagerProvider != null;
        this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    }

    @Override
    public void injectMembers(GoalProgressFragment instance) {
        // A null instance fails fast, before the parent injector or any provider is touched, so
        // nothing is half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent runs first, then the nine assignments; each get() runs on every injection, so
        // whether fragments share a value depends on each provider's binding.
        baseInjector.injectMembers(instance);
        instance.userSession = userSessionProvider.get();
        instance.chartFactory = chartFactoryProvider.get();
        instance.targetService = targetServiceProvider.get();
        instance.databaseHelper = databaseHelperProvider.get();
        instance.ageCalculator = ageCalculatorProvider.get();
        instance.profileService = profileServiceProvider.get();
        instance.restAdapter = restAdapterProvider.get();
        instance.errorNotifier = errorNotifierProvider.get();
        // Each of these assignments reads only its own provider, so their order among themselves
        // does not affect the result.
        instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    }

    public static MembersInjector<GoalProgressFragment> create(
            MembersInjector<ProgressDialogFragment> baseInjector,
            Provider<AuthTokenStore> userSessionProvider,
            Provider<ChartDataProvider> chartFactoryProvider,
            Provider<DatabaseRequestRunner> targetServiceProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<AgeCalculator> ageCalculatorProvider,
            Provider<UserProfileRepository> profileServiceProvider,
            Provider<RestAdapterCache> restAdapterProvider,
            Provider<NotificationDialogs> errorNotifierProvider,
            Provider<PairedDevicesManager> pairedDevicesManagerProvider) {
        return new GoalProgressFragmentInjector(
                baseInjector,
                userSessionProvider,
                chartFactoryProvider,
                targetServiceProvider,
                databaseHelperProvider,
                ageCalculatorProvider,
                profileServiceProvider,
                restAdapterProvider,
                errorNotifierProvider,
                pairedDevicesManagerProvider);
    }
}
