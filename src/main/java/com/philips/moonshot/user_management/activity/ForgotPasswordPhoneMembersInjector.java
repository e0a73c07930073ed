/*
 * Fills the injected fields of a ForgotPasswordPhoneActivity. injectMembers refuses a null
 * activity and lets the MoonshotWithToolbarActivity injector fill inherited fields. It then sets
 * apiClient from a RestAdapterCache provider and dialogHelper from a NotificationDialogs provider.
 * create() passes its three arguments straight to the constructor, in the same order as the
 * fields.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ForgotPasswordPhoneMembersInjector implements MembersInjector<ForgotPasswordPhoneActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> membersInjector;
  private final Provider<RestAdapterCache> apiClientProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;

  public ForgotPasswordPhoneMembersInjector(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                            Provider<RestAdapterCache> apiClientProvider,
                                            Provider<NotificationDialogs> dialogHelperProvider) {
    // The asserts are evaluated only with assertions enabled. With them disabled, a null provider
    // is stored and fails at injection time instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, then one get() per provider for each injected activity.
    membersInjector.injectMembers(instance);
    instance.apiClient = apiClientProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
  }

  public static MembersInjector<ForgotPasswordPhoneActivity> create(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                                                    Provider<RestAdapterCache> apiClientProvider,
                                                                    Provider<NotificationDialogs> dialogHelperProvider) {
    return new ForgotPasswordPhoneMembersInjector(membersInjector, apiClientProvider, dialogHelperProvider);
  }
}
