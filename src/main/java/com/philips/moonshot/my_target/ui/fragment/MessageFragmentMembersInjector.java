/*
 * Dagger members injector for MessageFragment. It runs the HeaderFragment injector and then sets
 * the goalStore field from a GoalProgressPrefs provider on each call.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
  private final MembersInjector<HeaderFragment> fragmentInjector;
  private final Provider<GoalProgressPrefs> goalStoreProvider;

  public MessageFragmentMembersInjector(MembersInjector<HeaderFragment> fragmentInjector, Provider<GoalProgressPrefs> goalStoreProvider) {  
    // The asserts work only when JVM assertions are enabled. Without them, null providers fail
    // later, in injectMembers.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert goalStoreProvider != null;
    this.goalStoreProvider = goalStoreProvider;
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // A null target is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.goalStore = goalStoreProvider.get();
  }

  public static MembersInjector<MessageFragment> create(MembersInjector<HeaderFragment> fragmentInjector, Provider<GoalProgressPrefs> goalStoreProvider) {  
    return new MessageFragmentMembersInjector(fragmentInjector, goalStoreProvider);
  }
}
