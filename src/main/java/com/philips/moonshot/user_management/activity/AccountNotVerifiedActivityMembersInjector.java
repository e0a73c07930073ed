/*
 * Sets the injectable fields of an AccountNotVerifiedActivity that already exists, for Dagger. The
 * constructor keeps one injector for the superclass and one provider per field, and injectMembers
 * then applies them to a single instance. Provider get() runs on every injection, so those
 * providers decide whether two activities share a NotificationDialogs or an APIErrorMapper.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

/**
 * Fills an AccountNotVerifiedActivity: the MoonshotWithToolbarActivity members first, then dialogs
 * and errorHandler.
 */
public final class AccountNotVerifiedActivityMembersInjector implements dagger.MembersInjector<AccountNotVerifiedActivity> {
   /**
    * Handles the fields declared on MoonshotWithToolbarActivity, so this class only sets the two
    * of its own.
    */
   private final dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final javax.inject.Provider<NotificationDialogs> dialogsProvider;
  private final javax.inject.Provider<APIErrorMapper> errorHandlerProvider;

  public AccountNotVerifiedActivityMembersInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<NotificationDialogs> dialogsProvider, javax.inject.Provider<APIErrorMapper> errorHandlerProvider) { 
    // These checks run only when JVM assertions are enabled; without them a null argument is
    // stored as is.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(AccountNotVerifiedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.dialogs = dialogsProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static dagger.MembersInjector<AccountNotVerifiedActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> baseInjector, javax.inject.Provider<NotificationDialogs> dialogsProvider, javax.inject.Provider<APIErrorMapper> errorHandlerProvider) { 
    return new AccountNotVerifiedActivityMembersInjector(baseInjector, dialogsProvider, errorHandlerProvider);
  }
}
