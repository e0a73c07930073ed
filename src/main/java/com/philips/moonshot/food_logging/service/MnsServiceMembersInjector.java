/*
 * Fills each injected field of an MnsService from its own Provider, after first running the
 * injector for the IntentService superclass. The static create method builds the injector from the
 * seven dependencies. injectMembers reads from every provider on each call, so what a field
 * receives depends on how its provider is scoped.
 */
package com.philips.moonshot.food_logging.service;

import android.app.IntentService;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.api.FoodSearchParams;
import com.philips.moonshot.common.network.RequestExecutor;

import javax.inject.Provider;

/**
 * Fills MnsService's injected fields from one Provider each. MnsService's onCreate calls this
 * through FoodLoggingApplication.foodLoggingComponent.inject before any field is used.
 */
public final class MnsServiceMembersInjector implements MembersInjector<MnsService> {
  /**
   * Runs before the MnsService fields are set, so any superclass members are filled first.
   */
  private final MembersInjector<IntentService> parentInjector;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<MealRepository> foodLoggingManagerProvider;
  private final Provider<FoodSearchParams> foodSearchParamsProvider;
  private final Provider<RequestExecutor> networkManagerProvider;
  private final Provider<SharedPreferences> defaultPrefsProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public MnsServiceMembersInjector(MembersInjector<IntentService> parentInjector,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<MealRepository> foodLoggingManagerProvider,
      Provider<FoodSearchParams> foodSearchParamsProvider,
      Provider<RequestExecutor> networkManagerProvider,
      Provider<SharedPreferences> defaultPrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert foodLoggingManagerProvider != null;
    this.foodLoggingManagerProvider = foodLoggingManagerProvider;
    assert foodSearchParamsProvider != null;
    this.foodSearchParamsProvider = foodSearchParamsProvider;
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
    assert defaultPrefsProvider != null;
    this.defaultPrefsProvider = defaultPrefsProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public void injectMembers(MnsService instance) {
    // Fails fast on a null service instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // A new get() call is made for every injection, and the fields are assigned in this order.
    instance.userSession = userSessionProvider.get();
    instance.foodLoggingManager = foodLoggingManagerProvider.get();
    instance.foodSearchParams = foodSearchParamsProvider.get();
    instance.networkManager = networkManagerProvider.get();
    instance.defaultPrefs = defaultPrefsProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  public static MembersInjector<MnsService> create(MembersInjector<IntentService> parentInjector,
      Provider<AuthTokenStore> userSessionProvider,
      Provider<MealRepository> foodLoggingManagerProvider,
      Provider<FoodSearchParams> foodSearchParamsProvider,
      Provider<RequestExecutor> networkManagerProvider,
      Provider<SharedPreferences> defaultPrefsProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new MnsServiceMembersInjector(
        parentInjector,
        userSessionProvider,
        foodLoggingManagerProvider,
        foodSearchParamsProvider,
        networkManagerProvider,
        defaultPrefsProvider,
        databaseHelperProvider);
  }
}
