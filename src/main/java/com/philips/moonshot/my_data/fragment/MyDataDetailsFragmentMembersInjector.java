/*
 * Dagger member injector for the shared MyDataDetailsFragment base. It runs the BaseFragment
 * injector and then stores one DeviceInfo in the fragment's settings field. The metric-specific
 * injectors in this package take a MembersInjector of this type as their base and call it before
 * assigning their own fields. Each of them also fills a separate userSettings field from its own
 * provider.
 */
package com.philips.moonshot.my_data.fragment;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;

import javax.inject.Provider;

public final class MyDataDetailsFragmentMembersInjector implements MembersInjector<MyDataDetailsFragment> {
    private final MembersInjector<BaseFragment> baseMembersInjector;
    /**
     * Fills the fragment field named settings, not userSettings.
     */
    private final Provider<DeviceInfo> userSettings;

    public MyDataDetailsFragmentMembersInjector(MembersInjector<BaseFragment> baseMembersInjector,
            Provider<DeviceInfo> userSettings) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert userSettings != null;
        this.userSettings = userSettings;
    }

    @Override
    public void injectMembers(MyDataDetailsFragment instance) {
        // Fails with a clear message before the BaseFragment injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BaseFragment fields are filled before settings, keeping superclass-first order.
        baseMembersInjector.injectMembers(instance);
        instance.settings = userSettings.get();
    }

    public static MembersInjector<MyDataDetailsFragment> create(
            MembersInjector<BaseFragment> baseMembersInjector,
            Provider<DeviceInfo> userSettings) {
        // Static factory that passes both arguments straight to the constructor.
        return new MyDataDetailsFragmentMembersInjector(baseMembersInjector, userSettings);
    }
}
