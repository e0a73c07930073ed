package com.philips.moonshot.demo;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory to provide injections for FoodLogging's Date Selection Dialog.
 */
public final class FoodLoggingFactory
    implements Factory {

    private final AppModule module;
    /**
     * Despite its name, this holds the Clock passed first to provideFoodLoggingPresenter.
     */
    private final Provider<Clock> preferencesProvider;
    private final Provider<AuthTokenStore> appUtilsProvider;
    private final Provider<com.philips.moonshot.user_management.session.UserProfileRepository> userManagementProvider;

    @Override
    public Object get() {
        return create();
    }

    public FoodLoggingFactory(AppModule module, Provider<Clock> preferencesProvider, Provider<AuthTokenStore> appUtilsProvider, Provider<com.philips.moonshot.user_management.session.UserProfileRepository> userManagementProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails at the first create().
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert appUtilsProvider != null;
        this.appUtilsProvider = appUtilsProvider;
        assert userManagementProvider != null;
        this.userManagementProvider = userManagementProvider;
    }

    /**
     * Every call asks all three providers again and calls the module again. A null result becomes
     * a NullPointerException.
     */
    public DateSelectionDialog create() {
        DateSelectionDialog dateSelectionDialog = module.provideFoodLoggingPresenter(preferencesProvider.get(), appUtilsProvider.get(), userManagementProvider.get());
        if (dateSelectionDialog == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dateSelectionDialog;
    }

    /**
     * Returns a new factory on every call.
     */
    public static Factory<DateSelectionDialog> create(AppModule module, Provider<Clock> preferencesProvider, Provider<AuthTokenStore> appUtilsProvider, Provider<com.philips.moonshot.user_management.session.UserProfileRepository> userManagementProvider) {
        return new FoodLoggingFactory(module, preferencesProvider, appUtilsProvider, userManagementProvider);
    }

}
