/*
 * Fills five fields of the main data fragment from providers, after the support Fragment injector
 * handles anything the base class declares. Each provider is stored at construction and is asked
 * for a value only inside injectMembers, once per injected fragment. Two providers feed fields
 * with different names: dataProvider fills dataManager, and listAdapter fills adapter.
 */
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
 * Sets MyDataFragment's injectable fields. dataProvider yields the SummaryPresenter.
 */
public final class MyDataFragmentMembersInjector implements MembersInjector<MyDataFragment> {
  /**
   * Handles the fields of the Fragment superclass and runs before this class's own assignments.
   */
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<FullMetricsReader> fullMetricsReader;
  private final Provider<SummaryPresenter> dataProvider;
  private final Provider<AuthTokenStore> authTokenStore;
  private final Provider<RestAdapterCache> restAdapterCache;
  private final Provider<MainMyDataListAdapter> listAdapter;

  /**
   * Each assert checks only when assertions are enabled; with them off, a null provider is
   * accepted here and fails once injectMembers calls get on it.
   */
  public MyDataFragmentMembersInjector(MembersInjector<Fragment> parentInjector, Provider<FullMetricsReader> fullMetricsReader, Provider<SummaryPresenter> dataProvider, Provider<AuthTokenStore> authTokenStore, Provider<RestAdapterCache> restAdapterCache, Provider<MainMyDataListAdapter> listAdapter)  {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert fullMetricsReader != null;
    this.fullMetricsReader = fullMetricsReader;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert authTokenStore != null;
    this.authTokenStore = authTokenStore;
    assert restAdapterCache != null;
    this.restAdapterCache = restAdapterCache;
    assert listAdapter != null;
    this.listAdapter = listAdapter;
  }

  @Override
  public void injectMembers(MyDataFragment instance) {
    // Throws before any provider is asked, so a null fragment never leaves some fields set and
    // others not.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.fullMetricsReader = fullMetricsReader.get();
    // The provider named dataProvider fills the field named dataManager.
    instance.dataManager = dataProvider.get();
    instance.authTokenStore = authTokenStore.get();
    instance.restAdapterCache = restAdapterCache.get();
    // The listAdapter provider fills the field named adapter.
    instance.adapter = listAdapter.get();
  }

  public static MembersInjector<MyDataFragment> create(MembersInjector<Fragment> parentInjector, Provider<FullMetricsReader> fullMetricsReader, Provider<SummaryPresenter> dataProvider, Provider<AuthTokenStore> authTokenStore, Provider<RestAdapterCache> restAdapterCache, Provider<MainMyDataListAdapter> listAdapter)  {
    return new MyDataFragmentMembersInjector(parentInjector, fullMetricsReader, dataProvider, authTokenStore, restAdapterCache, listAdapter);
  }
}
