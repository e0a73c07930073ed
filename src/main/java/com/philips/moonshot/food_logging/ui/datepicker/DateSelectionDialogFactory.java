/*
 * Dagger factory that builds a new DateSelectionDialog from the current values of three providers.
 * get delegates to createDialog, so every call yields a fresh dialog, and the static create method
 * wraps the constructor.
 */
package com.philips.moonshot.food_logging.ui.datepicker;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateSelectionDialogFactory implements Factory<DateSelectionDialog> {
    private final Provider<Clock> clockProvider;
    private final Provider<AuthTokenStore> appSessionProvider;
    private final Provider<UserProfileRepository> userProfileRepositoryProvider;

    public DateSelectionDialogFactory(Provider<Clock> clockProvider, Provider<AuthTokenStore> appSessionProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
        // These null checks run only when Java assertions are enabled.
        assert clockProvider != null;
        this.clockProvider = clockProvider;
        assert appSessionProvider != null;
        this.appSessionProvider = appSessionProvider;
        assert userProfileRepositoryProvider != null;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    }

    public DateSelectionDialog createDialog() {
        // Each provider is asked for a value on every call, so the dialog receives whatever those
        // providers return at that moment.
        return new DateSelectionDialog(clockProvider.get(), appSessionProvider.get(), userProfileRepositoryProvider.get());
    }

    @Override
    public DateSelectionDialog get() {
        return createDialog();
    }

    public static Factory<DateSelectionDialog> create(Provider<Clock> clockProvider, Provider<AuthTokenStore> appSessionProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) {
        return new DateSelectionDialogFactory(clockProvider, appSessionProvider, userProfileRepositoryProvider);
    }


}
