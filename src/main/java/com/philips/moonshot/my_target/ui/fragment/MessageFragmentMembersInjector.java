package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MessageFragment.goalStore from the GoalProgressPrefs provider after the HeaderFragment
 * members are injected.
 */
public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
  private final MembersInjector<HeaderFragment> fragmentInjector;
  private final Provider<GoalProgressPrefs> goalManagerProvider;

  public MessageFragmentMembersInjector(MembersInjector<HeaderFragment> fragmentInjector, Provider<GoalProgressPrefs> goalManagerProvider) {  
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert goalManagerProvider != null;
    this.goalManagerProvider = goalManagerProvider;
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.goalStore = goalManagerProvider.get();
  }

  public static MembersInjector<MessageFragment> create(MembersInjector<HeaderFragment> fragmentInjector, Provider<GoalProgressPrefs> goalManagerProvider) {  
    return new MessageFragmentMembersInjector(fragmentInjector, goalManagerProvider);
  }
}
