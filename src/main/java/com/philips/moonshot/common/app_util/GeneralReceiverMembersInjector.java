/*
 * Fills the goalProgressPrefs field of a GeneralReceiver from a provider, after handing the fields
 * declared higher in its class hierarchy to a supertype injector; create is a static shorthand for
 * the constructor.
 */
package com.philips.moonshot.common.app_util;

import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a GeneralReceiver: its supertype first, then the goal progress preferences.
 */
public final class GeneralReceiverMembersInjector implements MembersInjector<GeneralReceiver> {
  /**
   * The wildcard lets an injector written for any supertype of GeneralReceiver handle the
   * inherited fields.
   */
  private final MembersInjector<? super GeneralReceiver> supertypeInjector;
  private final Provider<GoalProgressPrefs> goalProgressPrefsProvider;

  public GeneralReceiverMembersInjector(MembersInjector<? super GeneralReceiver> supertypeInjector, Provider<GoalProgressPrefs> goalProgressPrefsProvider) {
    // Asserts check only when assertions are enabled; otherwise a null argument fails later inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert goalProgressPrefsProvider != null;
    this.goalProgressPrefsProvider = goalProgressPrefsProvider;
  }

  @Override
  public void injectMembers(GeneralReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so sharing depends on its scoping.
    instance.goalProgressPrefs = goalProgressPrefsProvider.get();
  }

  public static MembersInjector<GeneralReceiver> create(MembersInjector<? super GeneralReceiver> supertypeInjector, Provider<GoalProgressPrefs> goalProgressPrefsProvider) {
    return new GeneralReceiverMembersInjector(supertypeInjector, goalProgressPrefsProvider);
  }
}
