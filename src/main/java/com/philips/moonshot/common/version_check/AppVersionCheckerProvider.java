/*
 * Dagger factory that builds an AppVersionChecker through its package-private constructor and
 * injects its fields before returning it.
 */
package com.philips.moonshot.common.version_check;

public final class AppVersionCheckerProvider implements dagger.internal.Factory<AppVersionChecker> {
    private final dagger.MembersInjector<AppVersionChecker> membersInjector;
  
    public AppVersionCheckerProvider(dagger.MembersInjector<AppVersionChecker> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  @Override
  public AppVersionChecker get() {  
    // Each get returns a new instance. Callers still need to call init on it before
    // checkAppVersion.
    AppVersionChecker instance = new AppVersionChecker();  
    membersInjector.injectMembers(instance);  
    return instance;
  }

  public static dagger.internal.Factory<AppVersionChecker> create(dagger.MembersInjector<AppVersionChecker> membersInjector) {    
    return new AppVersionCheckerProvider(membersInjector);
  }
}
