/*
 * Fills the injected fields of a ChangePasswordActivity. create() wraps a base-class injector and
 * three providers. Each injectMembers call first lets the base injector fill the
 * MoonshotWithToolbarActivity fields, then pulls one value from each provider into userSession,
 * dialogs and errorHandler. The object keeps only the references handed to its constructor, so one
 * instance can serve any number of activities.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> membersInjector;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<APIErrorMapper> errorHandlerProvider;
  private final Provider<NotificationDialogs> dialogsProvider;

  /**
   * The parameter order (session, dialogs, error mapper) differs from the field order. The three
   * types are distinct, so a swapped argument at a call site fails to compile.
   */
  public ChangePasswordActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                               Provider<AuthTokenStore> userSessionProvider,
                                               Provider<NotificationDialogs> dialogsProvider,
                                               Provider<APIErrorMapper> errorHandlerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // surfaces only as a NullPointerException inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the three subclass fields, and each provider's get() is
    // called once per injected activity.
    membersInjector.injectMembers(instance);
    instance.userSession = userSessionProvider.get();
    instance.dialogs = dialogsProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static MembersInjector<ChangePasswordActivity> create(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                                               Provider<AuthTokenStore> userSessionProvider,
                                                               Provider<NotificationDialogs> dialogsProvider,
                                                               Provider<APIErrorMapper> errorHandlerProvider) {
    return new ChangePasswordActivityMembersInjector(membersInjector, userSessionProvider, dialogsProvider, errorHandlerProvider);
  }
}
