/*
 * Fills the single injected field of a ContactCustomeCareActivity. injectMembers rejects a null
 * activity, runs the MoonshotWithoutToolbarCancelActivity injector for inherited fields, then sets
 * serverConfigurationManager from its provider. create() and the constructor take the same two
 * arguments in the same order and keep only those references.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ContactCustomerCareMembersInjector implements MembersInjector<ContactCustomeCareActivity> {
  private final MembersInjector<MoonshotWithoutToolbarCancelActivity> membersInjector;
  private final Provider<ServerConfigurationManager> serverConfigurationManagerProvider;

  public ContactCustomerCareMembersInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> membersInjector,
                                            Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
    // The assert is checked only when assertions are enabled. If they are off, a null argument is
    // kept and fails later in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serverConfigurationManagerProvider != null;
    this.serverConfigurationManagerProvider = serverConfigurationManagerProvider;
  }

  @Override
  public void injectMembers(ContactCustomeCareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector is typed to MoonshotWithoutToolbarCancelActivity, so that parent's
    // injected fields are set before the subclass field.
    membersInjector.injectMembers(instance);
    instance.serverConfigurationManager = serverConfigurationManagerProvider.get();
  }

  public static MembersInjector<ContactCustomeCareActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> membersInjector,
                                                                   Provider<ServerConfigurationManager> serverConfigurationManagerProvider) {
    return new ContactCustomerCareMembersInjector(membersInjector, serverConfigurationManagerProvider);
  }
}
