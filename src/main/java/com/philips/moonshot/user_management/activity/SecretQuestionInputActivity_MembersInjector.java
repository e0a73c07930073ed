/*
 * Fills a SecretQuestionInputActivity from five values stored by the constructor: one base
 * injector and four providers. injectMembers applies them to each activity it is given. The static
 * create takes the same arguments in the same order and only calls the constructor.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects SecretQuestionInputActivity. The MoonshotWithToolbarActivity members come first, then
 * apiClient, deviceInfo, errorDialogHelper and errorHandler.
 */
public final class SecretQuestionInputActivity_MembersInjector
    implements MembersInjector<SecretQuestionInputActivity> {
  /**
   * Called with the SecretQuestionInputActivity itself, which compiles only because that class
   * extends MoonshotWithToolbarActivity.
   */
  private final MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  /**
   * Each provider is named after the field it fills. The assignments in injectMembers fix this
   * mapping.
   */
  private final Provider<RestAdapterCache> apiClientProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<NotificationDialogs> errorDialogHelperProvider;
  private final Provider<APIErrorMapper> errorHandlerProvider;

  public SecretQuestionInputActivity_MembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<RestAdapterCache> apiClientProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<NotificationDialogs> errorDialogHelperProvider,
      Provider<APIErrorMapper> errorHandlerProvider) {  
    // The asserts run only when assertions are enabled. Otherwise a null is stored, and the
    // NullPointerException appears at injectMembers instead.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert errorDialogHelperProvider != null;
    this.errorDialogHelperProvider = errorDialogHelperProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(SecretQuestionInputActivity instance) {
    // A null activity is rejected before the base injector runs, so nothing is half-written for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, then the four fields below in order. A provider that throws
    // leaves the later fields at their previous values.
    baseInjector.injectMembers(instance);
    instance.apiClient = apiClientProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.errorDialogHelper = errorDialogHelperProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static MembersInjector<SecretQuestionInputActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<RestAdapterCache> apiClientProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<NotificationDialogs> errorDialogHelperProvider,
      Provider<APIErrorMapper> errorHandlerProvider) { 
    // The four provider types all differ, so a misordered argument list fails to compile.
    return new SecretQuestionInputActivity_MembersInjector(
        baseInjector, apiClientProvider, deviceInfoProvider, errorDialogHelperProvider, errorHandlerProvider);
  }
}
