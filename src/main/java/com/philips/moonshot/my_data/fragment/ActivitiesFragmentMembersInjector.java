/*
 * Dagger member injector for ActivitiesFragment. Its injectMembers call first hands the fragment
 * to the BaseFragment injector, so inherited fields are filled before the fragment's own. It then
 * takes one value from each of its three providers and writes them straight into the fragment's
 * package-visible fields. Callers obtain it through the static create factory, and the providers
 * stay in final fields, so every later injection reuses them.
 */
package com.philips.moonshot.my_data.fragment;

import dagger.MembersInjector;

import com.squareup.otto.Bus;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_data.metrics.DataUploader;

import javax.inject.Provider;

/**
 * Fills ActivitiesFragment's injected fields: authTokenStore, bus and dataUploader.
 */
public final class ActivitiesFragmentMembersInjector implements MembersInjector<ActivitiesFragment> {
  /**
   * Injector for the superclass part of the fragment, always run before this class assigns its own
   * fields.
   */
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DataUploader> dataUploaderProvider;

  public ActivitiesFragmentMembersInjector(MembersInjector<BaseFragment> baseMembersInjector,
      Provider<AuthTokenStore> authTokenStoreProvider, Provider<Bus> busProvider,
      Provider<DataUploader> dataUploaderProvider) {
    // These checks run only when the JVM has assertions enabled; with them off, a null argument is
    // stored and first shows up as a NullPointerException inside injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataUploaderProvider != null;
    this.dataUploaderProvider = dataUploaderProvider;
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // Each provider's get() is called once per injection, so whether fragments share an instance
    // depends on how that provider is scoped.
    instance.authTokenStore = authTokenStoreProvider.get();
    instance.bus = busProvider.get();
    instance.dataUploader = dataUploaderProvider.get();
  }

  /**
   * Static factory that only wraps the four arguments in a new injector, so the constructor's
   * assertions apply here too.
   */
  public static MembersInjector<ActivitiesFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector, Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<Bus> busProvider, Provider<DataUploader> dataUploaderProvider) {
    return new ActivitiesFragmentMembersInjector(
        baseMembersInjector, authTokenStoreProvider, busProvider, dataUploaderProvider);
  }
}
