/*
 * Fills the injected fields of an EnterPasswordActivity. Each injectMembers call rejects null,
 * runs the MoonshotWithToolbarActivity injector, then takes one value from each provider into
 * userSession, dialogHelper and networkErrorHandler. create() forwards its four arguments to the
 * constructor unchanged, and the instance keeps nothing besides those references.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EnterPasswordMembersInjector implements MembersInjector<EnterPasswordActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> membersInjector;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<APIErrorMapper> networkErrorHandlerProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;

  /**
   * The constructor puts the dialog provider before the error mapper, the reverse of the field
   * declarations. Because the types are distinct, a swapped call does not compile.
   */
  public EnterPasswordMembersInjector(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                      Provider<AuthTokenStore> userSessionProvider,
                                      Provider<NotificationDialogs> dialogHelperProvider,
                                      Provider<APIErrorMapper> networkErrorHandlerProvider) {
    // Asserts only fire with assertions enabled. Otherwise a null provider is stored and the
    // failure shows up as a NullPointerException during injection.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert networkErrorHandlerProvider != null;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public void injectMembers(EnterPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled first, then the three subclass fields in constructor order.
    membersInjector.injectMembers(instance);
    instance.userSession = userSessionProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.networkErrorHandler = networkErrorHandlerProvider.get();
  }

  public static MembersInjector<EnterPasswordActivity> create(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                                              Provider<AuthTokenStore> userSessionProvider,
                                                              Provider<NotificationDialogs> dialogHelperProvider,
                                                              Provider<APIErrorMapper> networkErrorHandlerProvider) {
    return new EnterPasswordMembersInjector(membersInjector, userSessionProvider, dialogHelperProvider, networkErrorHandlerProvider);
  }
}
