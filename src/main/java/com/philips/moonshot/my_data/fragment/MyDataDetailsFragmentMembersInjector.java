package com.philips.moonshot.my_data.fragment;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;

import javax.inject.Provider;

/**
 * Fills MyDataDetailsFragment's deviceInfo field. The subclass injectors call this before setting
 * their own fields.
 */
public final class MyDataDetailsFragmentMembersInjector implements MembersInjector<MyDataDetailsFragment> {
    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<DeviceInfo> deviceInfo;

    public MyDataDetailsFragmentMembersInjector(MembersInjector<BaseFragment> baseMembersInjector,
            Provider<DeviceInfo> deviceInfo) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert deviceInfo != null;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void injectMembers(MyDataDetailsFragment instance) {
        // A null fragment fails here rather than at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BaseFragment fields come first, then this class's deviceInfo.
        baseMembersInjector.injectMembers(instance);
        instance.deviceInfo = deviceInfo.get();
    }

    public static MembersInjector<MyDataDetailsFragment> create(
            MembersInjector<BaseFragment> baseMembersInjector,
            Provider<DeviceInfo> deviceInfo) {
        return new MyDataDetailsFragmentMembersInjector(baseMembersInjector, deviceInfo);
    }
}
