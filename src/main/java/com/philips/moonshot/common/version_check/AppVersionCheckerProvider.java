package com.philips.moonshot.common.version_check;

public final class AppVersionCheckerProvider implements a.a.a_2<AppVersionChecker> {
    private final a.a_2<AppVersionChecker> membersInjector;
  
    public AppVersionCheckerProvider(a.a_2<AppVersionChecker> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  /**
   * Each call builds a new checker and fills its injected fields. init still has to be called for
   * the context and the default link.
   */
  @Override
  public AppVersionChecker get() {  
    AppVersionChecker instance = new AppVersionChecker();  
    membersInjector.a(instance);  
    return instance;
  }

  public static a.a.a_2<AppVersionChecker> create(a.a_2<AppVersionChecker> membersInjector) {    
    return new AppVersionCheckerProvider(membersInjector);
  }
}
