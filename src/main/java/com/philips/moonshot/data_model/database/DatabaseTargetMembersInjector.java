/*
 * Fills the handler field of a DatabaseRequestRunner from a Handler provider, and is applied by
 * the factory right after it constructs a runner. Each injectMembers call asks the provider again,
 * so whether runners share one Handler depends on that provider.
 */
package com.philips.moonshot.data_model.database;

import android.os.Handler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DatabaseTargetMembersInjector implements MembersInjector<DatabaseRequestRunner> {
  private final Provider<Handler> handlerProvider;

  public DatabaseTargetMembersInjector(Provider<Handler> handlerProvider) {
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(DatabaseRequestRunner instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.handler = handlerProvider.get();
  }

  public static MembersInjector<DatabaseRequestRunner> create(Provider<Handler> handlerProvider) {
    return new DatabaseTargetMembersInjector(handlerProvider);
  }
}
