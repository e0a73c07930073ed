/*
 * Dagger factory for FullSyncScheduler. Each get() builds a new scheduler from a freshly provided
 * Context and AuthTokenStore, then runs the members injector on it before returning it. Nothing is
 * cached here, so any sharing of the scheduler comes from how the component scopes it.
 */
package com.philips.moonshot.sync;

import android.content.Context;

import com.philips.moonshot.common.app_util.AuthTokenStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullSyncSchedulerFactory implements Factory<FullSyncScheduler> {
  private final MembersInjector<FullSyncScheduler> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public FullSyncSchedulerFactory(MembersInjector<FullSyncScheduler> membersInjector, Provider<Context> contextProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
    // Asserts run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public FullSyncScheduler get() {
    // Delegates, so get() and newInstance() behave identically.
    return newInstance();
  }

  public FullSyncScheduler newInstance() {
    // The constructor arguments come first; member injection has to follow because it needs the
    // built instance.
    FullSyncScheduler instance = new FullSyncScheduler(contextProvider.get(), authTokenStoreProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FullSyncScheduler> create(MembersInjector<FullSyncScheduler> membersInjector, Provider<Context> contextProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
    return new FullSyncSchedulerFactory(membersInjector, contextProvider, authTokenStoreProvider);
  }
}
