package com.philips.moonshot.my_data.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.my_data.adapter.MainMyDataListAdapter;
import com.philips.moonshot.my_data.metric.SummaryPresenter;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MyDataFragment's injectable fields. The provider names do not match the types they supply:
 * presenter yields a FullMetricsReader and dataProvider a SummaryPresenter.
 */
public final class MyDataFragmentMembersInjector implements MembersInjector<MyDataFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<FullMetricsReader> presenter;
  private final Provider<SummaryPresenter> dataProvider;
  private final Provider<AuthTokenStore> preferences;
  private final Provider<RestAdapterCache> networkService;
  private final Provider<MainMyDataListAdapter> listAdapter;

  public MyDataFragmentMembersInjector(MembersInjector<Fragment> parentInjector, Provider<FullMetricsReader> presenter, Provider<SummaryPresenter> dataProvider, Provider<AuthTokenStore> preferences, Provider<RestAdapterCache> networkService, Provider<MainMyDataListAdapter> listAdapter)  {
    // Java assertions only run when enabled, so otherwise a null provider shows up later as a
    // NullPointerException in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenter != null;
    this.presenter = presenter;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert preferences != null;
    this.preferences = preferences;
    assert networkService != null;
    this.networkService = networkService;
    assert listAdapter != null;
    this.listAdapter = listAdapter;
  }

  @Override
  public void injectMembers(MyDataFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Fragment-level injector runs first, so inherited fields are set before this class's own.
    parentInjector.injectMembers(instance);
    // Each get() is called once per injection; whether it returns a shared or a new instance
    // depends on the provider's binding.
    instance.presenter = presenter.get();
    instance.dataManager = dataProvider.get();
    instance.appSettings = preferences.get();
    instance.networkMonitor = networkService.get();
    instance.adapter = listAdapter.get();
  }

  public static MembersInjector<MyDataFragment> create(MembersInjector<Fragment> parentInjector, Provider<FullMetricsReader> presenter, Provider<SummaryPresenter> dataProvider, Provider<AuthTokenStore> preferences, Provider<RestAdapterCache> networkService, Provider<MainMyDataListAdapter> listAdapter)  {
    return new MyDataFragmentMembersInjector(parentInjector, presenter, dataProvider, preferences, networkService, listAdapter);
  }
}
