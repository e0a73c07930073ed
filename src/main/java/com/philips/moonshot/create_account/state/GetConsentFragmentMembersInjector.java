package com.philips.moonshot.create_account.state;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.session.ConsentPreferences;

import javax.inject.Provider;

/**
 * Fills a GetConsentFragment's injectable fields: first those handled by the
 * CreateAccountStepFragment injector, then its own five.
 */
public final class GetConsentFragmentMembersInjector
    implements MembersInjector<GetConsentFragment> {
  private final MembersInjector<CreateAccountStepFragment> presenterInjector;

  private final Provider<APIErrorMapper> networkClientProvider;

  private final Provider<RequestExecutor> networkStatusProvider;

  private final Provider<DeviceInfo> appPreferencesProvider;

  private final Provider<NotificationDialogs> uiEventBusProvider;

  private final Provider<ConsentPreferences> userManagerProvider;

  public GetConsentFragmentMembersInjector(
      MembersInjector<CreateAccountStepFragment> presenterInjector,
      Provider<APIErrorMapper> networkClientProvider,
      Provider<RequestExecutor> networkStatusProvider,
      Provider<DeviceInfo> appPreferencesProvider,
      Provider<NotificationDialogs> uiEventBusProvider,
      Provider<ConsentPreferences> userManagerProvider) {
    // Assertions run only when enabled, so with them off a null argument is stored and fails later
    // when its get() is called.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert networkClientProvider != null;
    this.networkClientProvider = networkClientProvider;
    assert networkStatusProvider != null;
    this.networkStatusProvider = networkStatusProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert uiEventBusProvider != null;
    this.uiEventBusProvider = uiEventBusProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(GetConsentFragment instance) {
    // Fails fast on null so the error names the cause instead of surfacing inside the parent
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are injected first, so this fragment's own assignments come after them.
    presenterInjector.injectMembers(instance);
    // Each provider is asked once per injection; whether repeated calls share an instance depends
    // on how the provider is bound.
    instance.apiErrorMapper = networkClientProvider.get();
    instance.requestExecutor = networkStatusProvider.get();
    instance.deviceInfo = appPreferencesProvider.get();
    instance.notificationDialogs = uiEventBusProvider.get();
    instance.consentPreferences = userManagerProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<GetConsentFragment> create(
      MembersInjector<CreateAccountStepFragment> presenterInjector,
      Provider<APIErrorMapper> networkClientProvider,
      Provider<RequestExecutor> networkStatusProvider,
      Provider<DeviceInfo> appPreferencesProvider,
      Provider<NotificationDialogs> uiEventBusProvider,
      Provider<ConsentPreferences> userManagerProvider) {
    return new GetConsentFragmentMembersInjector(
        presenterInjector,
        networkClientProvider,
        networkStatusProvider,
        appPreferencesProvider,
        uiEventBusProvider,
        userManagerProvider);
  }
}
