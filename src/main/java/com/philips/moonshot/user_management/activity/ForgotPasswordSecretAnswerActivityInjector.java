/*
 * Fills the injectable fields of a ForgotPasswordSecretAnswerActivity for dagger. create builds
 * the injector from a base injector and three providers. injectMembers first lets the base
 * injector fill the fields inherited from MoonshotWithToolbarActivity, then assigns apiClient,
 * dialogs and errorHandler from the providers. The injector holds only its four final references,
 * so one instance can serve many activities.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgotPasswordSecretAnswerActivityInjector implements MembersInjector<ForgotPasswordSecretAnswerActivity> {
    private final MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector;
    private final Provider<RestAdapterCache> apiClientProvider;
    private final Provider<NotificationDialogs> dialogsProvider;
    private final Provider<APIErrorMapper> errorHandlerProvider;

    /**
     * The asserts run only when assertions are enabled. With them off, a null argument is stored
     * as is and fails later, with NullPointerException, on its first use in injectMembers.
     */
    public ForgotPasswordSecretAnswerActivityInjector(MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector,Provider<RestAdapterCache> apiClientProvider,Provider<NotificationDialogs> dialogsProvider,Provider<APIErrorMapper> errorHandlerProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert dialogsProvider != null;
        this.dialogsProvider = dialogsProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordSecretAnswerActivity forgotPasswordSecretAnswerActivity) {
        // A null target is rejected before the base injector or any provider is touched.
        if(forgotPasswordSecretAnswerActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The inherited fields are filled first. If a provider's get() below throws, the base
            // fields are already set but the later subclass fields stay unset.
            this.baseMembersInjector.injectMembers(forgotPasswordSecretAnswerActivity);
            // Each provider's get() runs on every injection.
            forgotPasswordSecretAnswerActivity.apiClient = this.apiClientProvider.get();
            forgotPasswordSecretAnswerActivity.dialogs = this.dialogsProvider.get();
            forgotPasswordSecretAnswerActivity.errorHandler = this.errorHandlerProvider.get();
        }
    }

    /**
     * Takes its arguments in the constructor's order: base injector, then the apiClient, dialogs
     * and errorHandler providers.
     */
    public static MembersInjector<ForgotPasswordSecretAnswerActivity> create(MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector, Provider<RestAdapterCache> apiClientProvider, Provider<NotificationDialogs> dialogsProvider, Provider<APIErrorMapper> errorHandlerProvider) {
        return new ForgotPasswordSecretAnswerActivityInjector(baseMembersInjector,apiClientProvider,dialogsProvider,errorHandlerProvider);
    }
}
