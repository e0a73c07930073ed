/*
 * Dagger factory for ConsentPreferences. Each get() builds a new instance through the
 * package-private constructor and then runs the members injector on it, so every call returns a
 * separate, injected object with nothing cached.
 */
package com.philips.moonshot.user_management.session;

public final class ConsentPreferencesFactory implements dagger.internal.Factory<com.philips.moonshot.user_management.session.ConsentPreferences>
{
@Override
public com.philips.moonshot.user_management.session.ConsentPreferences get() {
    return newInstance();
}

  private final dagger.MembersInjector<com.philips.moonshot.user_management.session.ConsentPreferences> membersInjector;

  public ConsentPreferencesFactory(dagger.MembersInjector<com.philips.moonshot.user_management.session.ConsentPreferences> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector shows up as a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public com.philips.moonshot.user_management.session.ConsentPreferences newInstance() {
    com.philips.moonshot.user_management.session.ConsentPreferences instance = new com.philips.moonshot.user_management.session.ConsentPreferences();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the injector in a new factory, exposed as the generic Factory
   * type.
   */
  public static dagger.internal.Factory<com.philips.moonshot.user_management.session.ConsentPreferences> create(dagger.MembersInjector<com.philips.moonshot.user_management.session.ConsentPreferences> membersInjector) {
    return new ConsentPreferencesFactory(membersInjector);
  }
}
