/*
 * Injects a BaseFragment by first running the injector for Fragment on it and then setting
 * requestExecutor from its provider, which BaseFragment.onStart depends on. create builds a new
 * injector for each call.
 */
package com.philips.moonshot.common.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.network.RequestExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<RequestExecutor> requestExecutorProvider;

    public BaseFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<RequestExecutor> requestExecutorProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert requestExecutorProvider != null;
        this.requestExecutorProvider = requestExecutorProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The supertype injector runs first so inherited fields are filled before this class's
            // own field; the provider is asked again on every call.
            supertypeInjector.injectMembers(instance);
            instance.requestExecutor = requestExecutorProvider.get();
        }
    }

    public static MembersInjector<BaseFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<RequestExecutor> requestExecutorProvider) {
        return new BaseFragmentMembersInjector(supertypeInjector, requestExecutorProvider);
    }
}
