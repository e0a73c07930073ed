/*
 * Creates SearchListPreferences instances and fills their fields through the supplied members
 * injector, so each get call returns a new, injected object.
 */
package com.philips.moonshot.food_logging.nutrition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchListPreferencesFactory implements Factory<SearchListPreferences> {

    private final MembersInjector<SearchListPreferences> membersInjector;

    @Override
    public SearchListPreferences get() {
        return createInstance();
    }

    public SearchListPreferencesFactory(MembersInjector<SearchListPreferences> membersInjector) {
        // The assert only runs when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Injection happens before the instance is returned, so its preferences field is already set.
     */
    public SearchListPreferences createInstance() {
        SearchListPreferences instance = new SearchListPreferences();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SearchListPreferences> create(MembersInjector<SearchListPreferences> membersInjector) {
        return new SearchListPreferencesFactory(membersInjector);
    }
}
