/*
 * Dagger members injector that sets MealRepository's auth token store and event bus from
 * providers. FoodLoggingManagerFactory calls it right after constructing each repository.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MealRepository's authTokenStore and eventBus fields once the object has been constructed.
 */
public final class FoodLoggingManagerMembersInjector implements MembersInjector<MealRepository>
{
    private final Provider<AuthTokenStore> authTokenStore;
    private final Provider<Bus> eventBus;

    public FoodLoggingManagerMembersInjector(Provider<AuthTokenStore> authTokenStore, Provider<Bus> eventBus)
    {
        // Active only with assertions enabled. Without them a null provider surfaces as a
        // NullPointerException inside injectMembers.
        assert authTokenStore != null;
        this.authTokenStore = authTokenStore;
        assert eventBus != null;
        this.eventBus = eventBus;
    }

    @Override
    public void injectMembers(MealRepository instance)
    {
        // Rejects null up front with a clear message instead of failing on the first field write.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each call asks the providers again, so two injected repositories share a token store or
        // bus only if the providers return the same instance.
        instance.authTokenStore = authTokenStore.get();
        instance.eventBus = eventBus.get();
    }

    public static MembersInjector<MealRepository> create(
            Provider<AuthTokenStore> authTokenStore,
            Provider<Bus> eventBus)
    {
        return new FoodLoggingManagerMembersInjector(authTokenStore, eventBus);
    }
}
