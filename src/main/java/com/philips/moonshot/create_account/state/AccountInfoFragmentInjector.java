package com.philips.moonshot.create_account.state;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

/**
 * Fills five fields of an AccountInfoFragment. The provider types, not the parameter names, decide
 * each target: DeviceInfo goes to regionSettings and RestAdapterCache goes to apiService.
 */
public final class AccountInfoFragmentInjector implements dagger.MembersInjector<AccountInfoFragment> {
    private final dagger.MembersInjector<AccountInfoStep> stepInjector;
    private final Provider<APIErrorMapper> networkProvider;
    private final Provider<RequestExecutor> connectionProvider;
    private final Provider<DeviceInfo> appUtilProvider;
    private final Provider<NotificationDialogs> uiProvider;
    private final Provider<RestAdapterCache> networkStatusProvider;

    public AccountInfoFragmentInjector(dagger.MembersInjector<AccountInfoStep> stepInjector, Provider<APIErrorMapper> networkProvider, Provider<RequestExecutor> connectionProvider, Provider<DeviceInfo> appUtilProvider, Provider<NotificationDialogs> uiProvider, Provider<RestAdapterCache> networkStatusProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later, on first use.
        assert stepInjector != null;
        this.stepInjector = stepInjector;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert appUtilProvider != null;
        this.appUtilProvider = appUtilProvider;
        assert uiProvider != null;
        this.uiProvider = uiProvider;
        assert networkStatusProvider != null;
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public void injectMembers(AccountInfoFragment instance) {
        // A null instance throws before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The step injector runs first. The five assignments below come after it and keep
            // these values. Each provider is queried once per call.
            stepInjector.injectMembers(instance);
            instance.errorHandler = networkProvider.get();
            instance.requestSender = connectionProvider.get();
            instance.regionSettings = appUtilProvider.get();
            instance.dialogHelper = uiProvider.get();
            instance.apiService = networkStatusProvider.get();
        }
    }

    public static dagger.MembersInjector<AccountInfoFragment> create(dagger.MembersInjector<AccountInfoStep> stepInjector, Provider<APIErrorMapper> networkProvider, Provider<RequestExecutor> connectionProvider, Provider<DeviceInfo> appUtilProvider, Provider<NotificationDialogs> uiProvider, Provider<RestAdapterCache> networkStatusProvider) {
        return new AccountInfoFragmentInjector(stepInjector, networkProvider, connectionProvider, appUtilProvider, uiProvider, networkStatusProvider);
    }
}
