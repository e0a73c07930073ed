package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects ResetPasswordActivity. The MoonshotWithToolbarActivity members come first, then
 * toolbarHelper and networkClient.
 */
public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final Provider<NotificationDialogs> toolbarHelper;
  private final Provider<APIErrorMapper> networkClient;

  public ResetPasswordActivity_MembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<NotificationDialogs> toolbarHelper,
      Provider<APIErrorMapper> networkClient) {  
    // These asserts are checked only when assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert toolbarHelper != null;
    this.toolbarHelper = toolbarHelper;
    assert networkClient != null;
    this.networkClient = networkClient;
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // A null target fails here with a clear message, before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own two fields.
    baseInjector.injectMembers(instance);
    instance.dialogManager = toolbarHelper.get();
    instance.requestManager = networkClient.get();
  }

  public static MembersInjector<ResetPasswordActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<NotificationDialogs> toolbarHelper,
      Provider<APIErrorMapper> networkClient) { 
    return new ResetPasswordActivity_MembersInjector(baseInjector, toolbarHelper, networkClient);
  }
}
