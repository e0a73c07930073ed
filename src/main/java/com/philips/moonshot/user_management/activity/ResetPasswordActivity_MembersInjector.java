/*
 * Injects a ResetPasswordActivity using three values fixed at construction. injectMembers takes
 * one value each from the dialog and error-mapping providers on every call; the constructor and
 * create only store the arguments.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects ResetPasswordActivity. The MoonshotWithToolbarActivity members come first, then
 * dialogManager and errorHandler.
 */
public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  /**
   * Typed for MoonshotWithToolbarActivity. It can accept a ResetPasswordActivity only because that
   * class extends it.
   */
  private final MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final Provider<NotificationDialogs> dialogManagerProvider;
  private final Provider<APIErrorMapper> errorHandlerProvider;

  public ResetPasswordActivity_MembersInjector(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<NotificationDialogs> dialogManagerProvider,
      Provider<APIErrorMapper> errorHandlerProvider) {  
    // The asserts run only with assertions enabled. Otherwise a null is stored and fails later in
    // injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dialogManagerProvider != null;
    this.dialogManagerProvider = dialogManagerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // A null activity is rejected before any injector runs, so it is never partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.dialogManager = dialogManagerProvider.get();
    // Set last. If the dialog provider throws, errorHandler keeps its previous value.
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static MembersInjector<ResetPasswordActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<NotificationDialogs> dialogManagerProvider,
      Provider<APIErrorMapper> errorHandlerProvider) { 
    return new ResetPasswordActivity_MembersInjector(baseInjector, dialogManagerProvider, errorHandlerProvider);
  }
}
