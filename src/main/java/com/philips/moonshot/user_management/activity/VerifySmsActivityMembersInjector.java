/*
 * Fills the injected fields of a VerifySMSActivity. The constructor and create() take the
 * base-class injector and four providers. Each injectMembers call rejects a null activity, runs
 * the MoonshotWithToolbarActivity injector, then assigns errorHandler, dialogHelper,
 * smsVerificationPrefs and serverConfigManager from one get() on each provider. No state is kept
 * besides the stored references.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.SmsVerificationPrefs;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerifySmsActivityMembersInjector implements MembersInjector<VerifySMSActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> membersInjector;
  private final Provider<SmsVerificationPrefs> smsVerificationPrefsProvider;
  private final Provider<ServerConfigurationManager> serverConfigManagerProvider;
  private final Provider<APIErrorMapper> errorHandlerProvider;
  private final Provider<NotificationDialogs> dialogHelperProvider;

  /**
   * Parameters run error mapper, dialogs, SMS prefs, then server config, which is not the field
   * order. Each type is distinct, so a misordered call fails to compile rather than mixing up
   * fields.
   */
  public VerifySmsActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                          Provider<APIErrorMapper> errorHandlerProvider,
                                          Provider<NotificationDialogs> dialogHelperProvider,
                                          Provider<SmsVerificationPrefs> smsVerificationPrefsProvider,
                                          Provider<ServerConfigurationManager> serverConfigManagerProvider) {
    // These asserts run only with assertions enabled. If they are disabled, a null provider is
    // stored and the NullPointerException comes later, from injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert smsVerificationPrefsProvider != null;
    this.smsVerificationPrefsProvider = smsVerificationPrefsProvider;
    assert serverConfigManagerProvider != null;
    this.serverConfigManagerProvider = serverConfigManagerProvider;
  }

  @Override
  public void injectMembers(VerifySMSActivity instance) {
    // Checking for null first means the base injector never receives a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, then the four subclass fields in constructor order.
    membersInjector.injectMembers(instance);
    instance.errorHandler = errorHandlerProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.smsVerificationPrefs = smsVerificationPrefsProvider.get();
    instance.serverConfigManager = serverConfigManagerProvider.get();
  }

  public static MembersInjector<VerifySMSActivity> create(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                                          Provider<APIErrorMapper> errorHandlerProvider,
                                                          Provider<NotificationDialogs> dialogHelperProvider,
                                                          Provider<SmsVerificationPrefs> smsVerificationPrefsProvider,
                                                          Provider<ServerConfigurationManager> serverConfigManagerProvider) {
    return new VerifySmsActivityMembersInjector(membersInjector, errorHandlerProvider, dialogHelperProvider, smsVerificationPrefsProvider, serverConfigManagerProvider);
  }
}
