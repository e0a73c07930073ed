package com.philips.moonshot.my_data.fragment;

import dagger.MembersInjector;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_data.metrics.DataUploader;

import javax.inject.Provider;

/**
 * Fills ActivitiesFragment's injected fields. The provider names here differ from the fragment
 * fields they fill: appUtils, bus and dataUploader.
 */
public final class ActivitiesFragmentMembersInjector implements MembersInjector<ActivitiesFragment> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<AuthTokenStore> appUtil;
  private final Provider<Bus> analyticsTracker;
  private final Provider<DataUploader> myDataRepository;

  public ActivitiesFragmentMembersInjector(MembersInjector<BaseFragment> baseMembersInjector,
      Provider<AuthTokenStore> appUtil, Provider<Bus> analyticsTracker,
      Provider<DataUploader> myDataRepository) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at get().
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert appUtil != null;
    this.appUtil = appUtil;
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert myDataRepository != null;
    this.myDataRepository = myDataRepository;
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the BaseFragment members are set before this class's own.
    baseMembersInjector.injectMembers(instance);
    // Each provider is asked once per injectMembers call.
    instance.appUtils = appUtil.get();
    instance.bus = analyticsTracker.get();
    instance.dataUploader = myDataRepository.get();
  }

  public static MembersInjector<ActivitiesFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector, Provider<AuthTokenStore> appUtil,
      Provider<Bus> analyticsTracker, Provider<DataUploader> myDataRepository) {
    return new ActivitiesFragmentMembersInjector(
        baseMembersInjector, appUtil, analyticsTracker, myDataRepository);
  }
}
