/*
 * Fills an AccountInfoFragment's injected fields for Dagger's members-injection path. The
 * constructor stores one members injector for the AccountInfoStep superclass and five providers.
 * injectMembers first runs the superclass injector on the instance, then pulls one object from
 * each provider and assigns it to the fragment's matching field. The providers are queried on
 * every injectMembers call, so whether two fragments get the same object depends on each
 * provider's own scoping.
 */
package com.philips.moonshot.create_account.state;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

public final class AccountInfoFragmentInjector implements dagger.MembersInjector<AccountInfoFragment> {
    private final dagger.MembersInjector<AccountInfoStep> stepInjector;
    private final Provider<APIErrorMapper> errorHandlerProvider;
    private final Provider<RequestExecutor> requestSenderProvider;
    private final Provider<DeviceInfo> regionSettingsProvider;
    private final Provider<NotificationDialogs> dialogHelperProvider;
    private final Provider<RestAdapterCache> apiServiceProvider;

    public AccountInfoFragmentInjector(dagger.MembersInjector<AccountInfoStep> stepInjector, Provider<APIErrorMapper> errorHandlerProvider, Provider<RequestExecutor> requestSenderProvider, Provider<DeviceInfo> regionSettingsProvider, Provider<NotificationDialogs> dialogHelperProvider, Provider<RestAdapterCache> apiServiceProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null argument is stored
        // and surfaces later as a NullPointerException inside injectMembers.
        assert stepInjector != null;
        this.stepInjector = stepInjector;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert requestSenderProvider != null;
        this.requestSenderProvider = requestSenderProvider;
        assert regionSettingsProvider != null;
        this.regionSettingsProvider = regionSettingsProvider;
        assert dialogHelperProvider != null;
        this.dialogHelperProvider = dialogHelperProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(AccountInfoFragment instance) {
        // A null target is rejected before any provider is queried, so nothing is created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The step injector runs before the subclass fields are assigned, so inherited members
            // are set first.
            stepInjector.injectMembers(instance);
            instance.errorHandler = errorHandlerProvider.get();
            instance.requestSender = requestSenderProvider.get();
            instance.regionSettings = regionSettingsProvider.get();
            instance.dialogHelper = dialogHelperProvider.get();
            instance.apiService = apiServiceProvider.get();
        }
    }

    /**
     * Static factory equivalent to the constructor, returning the injector through its
     * MembersInjector interface.
     */
    public static dagger.MembersInjector<AccountInfoFragment> create(dagger.MembersInjector<AccountInfoStep> stepInjector, Provider<APIErrorMapper> errorHandlerProvider, Provider<RequestExecutor> requestSenderProvider, Provider<DeviceInfo> regionSettingsProvider, Provider<NotificationDialogs> dialogHelperProvider, Provider<RestAdapterCache> apiServiceProvider) {
        return new AccountInfoFragmentInjector(stepInjector, errorHandlerProvider, requestSenderProvider, regionSettingsProvider, dialogHelperProvider, apiServiceProvider);
    }
}
