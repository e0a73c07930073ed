package com.philips.moonshot.newsfeed.ui;

import android.widget.LinearLayout;

import com.philips.moonshot.common.app_util.CountryPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects only regionInfo, after the LinearLayout supertype members.
 */
public final class NewsfeedHeaderViewInjector implements MembersInjector<NewsfeedHeaderView> {
    private final MembersInjector<LinearLayout> supertypeInjector;
    private final Provider<CountryPreferences> preferencesProvider;

    public NewsfeedHeaderViewInjector(MembersInjector<LinearLayout> supertypeInjector,
                                      Provider<CountryPreferences> preferencesProvider) {
        // These are Java asserts only. With assertions disabled, a null argument surfaces on the
        // first injection instead.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(NewsfeedHeaderView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.regionInfo = preferencesProvider.get();
    }

    public static MembersInjector<NewsfeedHeaderView> create(MembersInjector<LinearLayout> supertypeInjector,
                                                             Provider<CountryPreferences> preferencesProvider) {
        return new NewsfeedHeaderViewInjector(supertypeInjector, preferencesProvider);
    }
}
