/*
 * Produces DateSelectionDialog instances by asking the module's provideDateSelectionDialog for one
 * on each call, feeding it a clock, an auth token store and a user-management profile repository
 * pulled from providers. Each call resolves all three providers again, and a null dialog is
 * rejected with a NullPointerException.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory to provide injections for FoodLogging's Date Selection Dialog.
 */
public final class AppModule_ProvideDateSelectionDialogFactory
    implements Factory {

    private final AppModule module;
    /**
     * Holds the Clock passed first to provideDateSelectionDialog.
     */
    private final Provider<Clock> clockProvider;
    /**
     * Second argument to provideDateSelectionDialog.
     */
    private final Provider<AuthTokenStore> authTokenStoreProvider;
    /**
     * Third argument. It is typed by its fully qualified name because another class named
     * UserProfileRepository exists in this package.
     */
    private final Provider<com.philips.moonshot.user_management.session.UserProfileRepository> userManagementProvider;

    @Override
    public Object get() {
        return create();
    }

    /**
     * The asserts run only with assertions enabled. Without them, null inputs are stored and fail
     * later inside create().
     */
    public AppModule_ProvideDateSelectionDialogFactory(AppModule module, Provider<Clock> clockProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<com.philips.moonshot.user_management.session.UserProfileRepository> userManagementProvider) {
        assert module != null;
        this.module = module;
        assert clockProvider != null;
        this.clockProvider = clockProvider;
        assert authTokenStoreProvider != null;
        this.authTokenStoreProvider = authTokenStoreProvider;
        assert userManagementProvider != null;
        this.userManagementProvider = userManagementProvider;
    }

    public DateSelectionDialog create() {
        // Arguments follow the module method's order: clock, then token store, then profile
        // repository. Each provider is called once per create().
        DateSelectionDialog dateSelectionDialog = module.provideDateSelectionDialog(clockProvider.get(), authTokenStoreProvider.get(), userManagementProvider.get());
        if (dateSelectionDialog == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dateSelectionDialog;
    }

    /**
     * Static wiring entry point that just builds a new factory around the given module and
     * providers.
     */
    public static Factory<DateSelectionDialog> create(AppModule module, Provider<Clock> clockProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<com.philips.moonshot.user_management.session.UserProfileRepository> userManagementProvider) {
        return new AppModule_ProvideDateSelectionDialogFactory(module, clockProvider, authTokenStoreProvider, userManagementProvider);
    }

}
