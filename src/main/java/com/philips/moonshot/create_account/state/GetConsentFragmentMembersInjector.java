/*
 * Fills the dependency fields of a GetConsentFragment. It first runs the injector supplied for
 * CreateAccountStepFragment on the same instance, then asks each of five providers for a value and
 * stores it in the matching field. The providers are kept from construction, so every
 * injectMembers call asks them again and stores whatever each one hands out at that moment. create
 * is a static factory that builds the same object as the constructor.
 */
package com.philips.moonshot.create_account.state;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.user_management.session.ConsentPreferences;

import javax.inject.Provider;

public final class GetConsentFragmentMembersInjector
    implements MembersInjector<GetConsentFragment> {
  private final MembersInjector<CreateAccountStepFragment> presenterInjector;

  private final Provider<APIErrorMapper> apiErrorMapperProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<NotificationDialogs> notificationDialogsProvider;

  private final Provider<ConsentPreferences> consentPreferencesProvider;

  public GetConsentFragmentMembersInjector(
      MembersInjector<CreateAccountStepFragment> presenterInjector,
      Provider<APIErrorMapper> apiErrorMapperProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<NotificationDialogs> notificationDialogsProvider,
      Provider<ConsentPreferences> consentPreferencesProvider) {
    // These checks run only when the JVM has assertions enabled; with them off, a null argument is
    // stored without complaint.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert apiErrorMapperProvider != null;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert notificationDialogsProvider != null;
    this.notificationDialogsProvider = notificationDialogsProvider;
    assert consentPreferencesProvider != null;
    this.consentPreferencesProvider = consentPreferencesProvider;
  }

  @Override
  public void injectMembers(GetConsentFragment instance) {
    // Rejecting null up front means no provider is asked and no field is written for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields declared for CreateAccountStepFragment are filled first, before the five fields
    // set below.
    presenterInjector.injectMembers(instance);
    // Each provider's get() is called once per injectMembers call, and the fields are written
    // directly, so they cannot be private to GetConsentFragment.
    instance.apiErrorMapper = apiErrorMapperProvider.get();
    instance.requestExecutor = requestExecutorProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.notificationDialogs = notificationDialogsProvider.get();
    instance.consentPreferences = consentPreferencesProvider.get();
  }

  public static MembersInjector<GetConsentFragment> create(
      MembersInjector<CreateAccountStepFragment> presenterInjector,
      Provider<APIErrorMapper> apiErrorMapperProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<NotificationDialogs> notificationDialogsProvider,
      Provider<ConsentPreferences> consentPreferencesProvider) {
    return new GetConsentFragmentMembersInjector(
        presenterInjector,
        apiErrorMapperProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        notificationDialogsProvider,
        consentPreferencesProvider);
  }
}
