package com.philips.moonshot.common.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.network.RequestExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<RequestExecutor> presenterProvider;

    public BaseFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<RequestExecutor> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<BaseFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<RequestExecutor> presenterProvider) {
        return new BaseFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
