/*
 * Fills the injectable fields of a ForgotPasswordVerificationActivity. injectMembers runs the base
 * MoonshotWithToolbarActivity injector first, then sets errorHandler and dialogManager from their
 * providers, calling get() on each provider at every injection. The injector keeps no per-activity
 * state, so it can be reused.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgotPasswordVerificationActivityInjector implements MembersInjector<ForgotPasswordVerificationActivity> {
    private final MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector;
    private final Provider<APIErrorMapper> errorHandlerProvider;
    private final Provider<NotificationDialogs> dialogManagerProvider;

    /**
     * Each assert checks one argument only when assertions are enabled. With them off, a null
     * provider is kept and fails only inside injectMembers.
     */
    public ForgotPasswordVerificationActivityInjector(MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector,Provider<APIErrorMapper> errorHandlerProvider,Provider<NotificationDialogs> dialogManagerProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert dialogManagerProvider != null;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity) {
        // A null target throws before the base injector or either provider is called.
        if(forgotPasswordVerificationActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.baseMembersInjector.injectMembers(forgotPasswordVerificationActivity);
            // If errorHandlerProvider.get() throws here, dialogManager is left unset, because
            // assignment stops at the first failure.
            forgotPasswordVerificationActivity.errorHandler = this.errorHandlerProvider.get();
            forgotPasswordVerificationActivity.dialogManager = this.dialogManagerProvider.get();
        }
    }

    /**
     * Argument order is the base injector, then the errorHandler provider, then the dialogManager
     * provider.
     */
    public static MembersInjector<ForgotPasswordVerificationActivity> create(MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector, Provider<APIErrorMapper> errorHandlerProvider, Provider<NotificationDialogs> dialogManagerProvider) {
        return new ForgotPasswordVerificationActivityInjector(baseMembersInjector,errorHandlerProvider,dialogManagerProvider);
    }
}
