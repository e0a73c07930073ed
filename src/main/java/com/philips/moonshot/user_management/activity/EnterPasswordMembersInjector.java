package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects AuthTokenStore, NotificationDialogs and APIErrorMapper into EnterPasswordActivity, after
 * the base-class fields.
 */
public final class EnterPasswordMembersInjector implements MembersInjector<EnterPasswordActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> membersInjector;
  private final Provider<AuthTokenStore> appUtilProvider;
  private final Provider<APIErrorMapper> networkProvider;
  private final Provider<NotificationDialogs> uiProvider;

  public EnterPasswordMembersInjector(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                      Provider<AuthTokenStore> appUtilProvider,
                                      Provider<NotificationDialogs> uiProvider,
                                      Provider<APIErrorMapper> networkProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert uiProvider != null;
    this.uiProvider = uiProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  @Override
  public void injectMembers(EnterPasswordActivity instance) {
    // Rejects a null target before any provider is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before authStore, dialogs and errorMapper.
    membersInjector.injectMembers(instance);
    instance.appUtil = appUtilProvider.get();
    instance.dialogHelper = uiProvider.get();
    instance.networkErrorHandler = networkProvider.get();
  }

  public static MembersInjector<EnterPasswordActivity> create(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                                              Provider<AuthTokenStore> appUtilProvider,
                                                              Provider<NotificationDialogs> uiProvider,
                                                              Provider<APIErrorMapper> networkProvider) {
    return new EnterPasswordMembersInjector(membersInjector, appUtilProvider, uiProvider, networkProvider);
  }
}
