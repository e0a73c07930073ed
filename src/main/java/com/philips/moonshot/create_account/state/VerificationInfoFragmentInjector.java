/*
 * Fills a VerificationInfoFragment's injected fields for Dagger's members-injection path. The
 * constructor stores a members injector for CreateAccountStepFragment and three providers.
 * injectMembers runs that base injector first, then assigns one object from each provider to the
 * fragment's apiErrorMapper, requestExecutor and notificationDialogs fields. Each call queries the
 * providers again, so whether fragments share an object depends on provider scoping.
 */
package com.philips.moonshot.create_account.state;

import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

public final class VerificationInfoFragmentInjector implements dagger.MembersInjector<VerificationInfoFragment> {
    /**
     * Typed on CreateAccountStepFragment, so superclass injection covers only members declared at
     * that level.
     */
    private final dagger.MembersInjector<CreateAccountStepFragment> stepInjector;
    private final Provider<APIErrorMapper> apiErrorMapperProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<NotificationDialogs> notificationDialogsProvider;

    public VerificationInfoFragmentInjector(dagger.MembersInjector<CreateAccountStepFragment> stepInjector, Provider<APIErrorMapper> apiErrorMapperProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<NotificationDialogs> notificationDialogsProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null is stored and fails
        // later inside injectMembers.
        assert stepInjector != null;
        this.stepInjector = stepInjector;
        assert apiErrorMapperProvider != null;
        this.apiErrorMapperProvider = apiErrorMapperProvider;
        assert requestExecutorProvider != null;
        this.requestExecutorProvider = requestExecutorProvider;
        assert notificationDialogsProvider != null;
        this.notificationDialogsProvider = notificationDialogsProvider;
    }

    @Override
    public void injectMembers(VerificationInfoFragment instance) {
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members are injected before the three subclass fields are assigned.
            stepInjector.injectMembers(instance);
            instance.apiErrorMapper = apiErrorMapperProvider.get();
            instance.requestExecutor = requestExecutorProvider.get();
            instance.notificationDialogs = notificationDialogsProvider.get();
        }
    }

    /**
     * Static factory equivalent to the constructor, typed as MembersInjector.
     */
    public static dagger.MembersInjector<VerificationInfoFragment> create(dagger.MembersInjector<CreateAccountStepFragment> stepInjector, Provider<APIErrorMapper> apiErrorMapperProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<NotificationDialogs> notificationDialogsProvider) {
        return new VerificationInfoFragmentInjector(stepInjector, apiErrorMapperProvider, requestExecutorProvider, notificationDialogsProvider);
    }
}
