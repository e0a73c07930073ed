/*
 * Dagger factory for TargetGoalPresenter. get() runs the no-arg constructor and then lets the
 * members injector set the fields, so each call returns a new instance.
 */
package com.philips.moonshot.my_target.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TargetGoalPresenterFactory implements Factory<TargetGoalPresenter> {
  private final MembersInjector<TargetGoalPresenter> membersInjector;

  public TargetGoalPresenterFactory(MembersInjector<TargetGoalPresenter> membersInjector) {  
    // This check runs only when assertions are enabled. Otherwise a null injector is accepted and
    // fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public TargetGoalPresenter get() {  
    TargetGoalPresenter instance = new TargetGoalPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TargetGoalPresenter> create(
      MembersInjector<TargetGoalPresenter> membersInjector) {  
    return new TargetGoalPresenterFactory(membersInjector);
  }
}
