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
 * restAdapterCache, deviceInfo, dialogs and errorMapper.
 */
public final class SecretQuestionInputActivity_MembersInjector
    implements MembersInjector<SecretQuestionInputActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  /**
   * The provider names differ from the target fields. networkStatus feeds restAdapterCache and
   * toolbarHelper feeds dialogs. The assignments in injectMembers alone fix this mapping.
   */
  private final Provider<RestAdapterCache> networkStatus;
  private final Provider<DeviceInfo> resourceProvider;
  private final Provider<NotificationDialogs> toolbarHelper;
  private final Provider<APIErrorMapper> networkClient;

  public SecretQuestionInputActivity_MembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<RestAdapterCache> networkStatus,
      Provider<DeviceInfo> resourceProvider,
      Provider<NotificationDialogs> toolbarHelper,
      Provider<APIErrorMapper> networkClient) {  
    // These asserts are active only with assertions enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert networkStatus != null;
    this.networkStatus = networkStatus;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert toolbarHelper != null;
    this.toolbarHelper = toolbarHelper;
    assert networkClient != null;
    this.networkClient = networkClient;
  }

  @Override
  public void injectMembers(SecretQuestionInputActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.apiClient = networkStatus.get();
    instance.appUtils = resourceProvider.get();
    instance.errorDialogHelper = toolbarHelper.get();
    instance.errorHandler = networkClient.get();
  }

  /**
   * Takes the same argument order as the constructor; all types differ, so swapping two arguments
   * fails to compile.
   */
  public static MembersInjector<SecretQuestionInputActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<RestAdapterCache> networkStatus,
      Provider<DeviceInfo> resourceProvider,
      Provider<NotificationDialogs> toolbarHelper,
      Provider<APIErrorMapper> networkClient) { 
    return new SecretQuestionInputActivity_MembersInjector(
        baseInjector, networkStatus, resourceProvider, toolbarHelper, networkClient);
  }
}
