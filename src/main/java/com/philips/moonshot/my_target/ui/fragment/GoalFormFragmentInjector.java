/*
 * Dagger members injector for the goal form fragment. The constructor keeps the header-fragment
 * injector plus providers for the session store, the body-metrics calculator and the database
 * helper, and create is a plain factory for it. injectMembers fills the inherited header fields
 * through the parent injector before reading each provider once for this instance.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoalFormFragmentInjector implements MembersInjector<GoalFormFragment> {
    private final MembersInjector<HeaderFragment> headerInjector;
    private final Provider<AuthTokenStore> userSessionProvider;
    private final Provider<BodyMetricsCalculator> bodyMetricsCalculatorProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;

    public GoalFormFragmentInjector(
            MembersInjector<HeaderFragment> headerInjector,
            Provider<AuthTokenStore> userSessionProvider,
            Provider<BodyMetricsCalculator> bodyMetricsCalculatorProvider,
            Provider<DatabaseHelper> databaseHelperProvider) {
        // Asserts fire only when Java assertions are enabled; when they are off, a null provider
        // is accepted and the matching get() in injectMembers throws NullPointerException.
        assert headerInjector != null;
        this.headerInjector = headerInjector;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert bodyMetricsCalculatorProvider != null;
        this.bodyMetricsCalculatorProvider = bodyMetricsCalculatorProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    @Override
    public void injectMembers(GoalFormFragment instance) {
        // Throwing here keeps a null fragment away from both the parent injector and the
        // providers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        headerInjector.injectMembers(instance);
        instance.userSession = userSessionProvider.get();
        // Each get() runs on every injection, so whether fragments share a calculator depends on
        // how its provider is bound.
        instance.bodyMetricsCalculator = bodyMetricsCalculatorProvider.get();
        instance.databaseHelper = databaseHelperProvider.get();
    }

    public static MembersInjector<GoalFormFragment> create(
            MembersInjector<HeaderFragment> headerInjector,
            Provider<AuthTokenStore> userSessionProvider,
            Provider<BodyMetricsCalculator> bodyMetricsCalculatorProvider,
            Provider<DatabaseHelper> databaseHelperProvider) {
        return new GoalFormFragmentInjector(
                headerInjector,
                userSessionProvider,
                bodyMetricsCalculatorProvider,
                databaseHelperProvider);
    }
}
