/*
 * Injects a NewsfeedHeaderView. The LinearLayout-level injector runs first, then regionInfo is set
 * from a CountryPreferences provider that is asked again on every injection. create is a static
 * factory matching the constructor.
 */
package com.philips.moonshot.newsfeed.ui;

import android.widget.LinearLayout;

import com.philips.moonshot.common.app_util.CountryPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsfeedHeaderViewInjector implements MembersInjector<NewsfeedHeaderView> {
    private final MembersInjector<LinearLayout> supertypeInjector;
    private final Provider<CountryPreferences> regionInfoProvider;

    public NewsfeedHeaderViewInjector(MembersInjector<LinearLayout> supertypeInjector,
                                      Provider<CountryPreferences> regionInfoProvider) {
        // These asserts guard against nulls only when assertions are enabled; otherwise a null is
        // stored and fails at injection time.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert regionInfoProvider != null;
        this.regionInfoProvider = regionInfoProvider;
    }

    @Override
    public void injectMembers(NewsfeedHeaderView instance) {
        // A null view throws before either the supertype injector or the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.regionInfo = regionInfoProvider.get();
    }

    public static MembersInjector<NewsfeedHeaderView> create(MembersInjector<LinearLayout> supertypeInjector,
                                                             Provider<CountryPreferences> regionInfoProvider) {
        return new NewsfeedHeaderViewInjector(supertypeInjector, regionInfoProvider);
    }
}
