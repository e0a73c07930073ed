/*
 * Builds DatabaseRequestRunner instances for Dagger. Each get() call goes through newInstance,
 * which constructs a fresh runner and then passes it to the supplied MembersInjector, so the
 * runner's injected fields are filled before any caller receives it.
 */
package com.philips.moonshot.data_model.database;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DatabaseTargetFactory implements Factory<DatabaseRequestRunner> {
  private final MembersInjector<DatabaseRequestRunner> membersInjector;

  @Override
  public DatabaseRequestRunner get() {
    return newInstance();
  }

  public DatabaseTargetFactory(MembersInjector<DatabaseRequestRunner> membersInjector) {
    // This check runs only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public DatabaseRequestRunner newInstance() {
    DatabaseRequestRunner instance = new DatabaseRequestRunner();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DatabaseRequestRunner> create(MembersInjector<DatabaseRequestRunner> membersInjector) {
    return new DatabaseTargetFactory(membersInjector);
  }
}
