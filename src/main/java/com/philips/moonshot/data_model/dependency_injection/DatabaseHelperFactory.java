/*
 * Dagger factory that creates a DatabaseHelper on every get call. It fetches an AuthTokenStore
 * from its provider and passes it to the module.
 */
package com.philips.moonshot.data_model.dependency_injection;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.database.DatabaseHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This class is auto-generated - DO NOT CHANGE CODE IN THIS FILE!
 * 
 */
public final class DatabaseHelperFactory implements Factory<DatabaseHelper>
{
  private final DatabaseHelperModule module;
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public DatabaseHelperFactory(
      DatabaseHelperModule module,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    // Checked only when assertions are enabled; otherwise null arguments are stored without a
    // check.
    assert module != null;
    this.module = module;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  /**
   * Nothing is cached here: each call builds a new helper. A null from the module is turned into a
   * NullPointerException.
   */
  @Override public DatabaseHelper get() {
    DatabaseHelper provided = module.createDatabaseHelper(authTokenStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DatabaseHelper> create(
      DatabaseHelperModule module,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new DatabaseHelperFactory(module, authTokenStoreProvider);
  }
}
