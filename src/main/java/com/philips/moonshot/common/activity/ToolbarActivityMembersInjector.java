package com.philips.moonshot.common.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.common.network.RequestExecutor;

/**
 * Adds connectionMonitor on top of the MoonshotTemplateActivity injection.
 */
public final class ToolbarActivityMembersInjector implements MembersInjector<MoonshotWithToolbarActivity> {
  private final MembersInjector<MoonshotTemplateActivity> parentInjector;
  private final Provider<RequestExecutor> networkProvider;

  public ToolbarActivityMembersInjector(
      MembersInjector<MoonshotTemplateActivity> parentInjector,
      Provider<RequestExecutor> networkProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  @Override
  public void injectMembers(MoonshotWithToolbarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Template-level fields are injected first; connectionMonitor is set last.
    parentInjector.injectMembers(instance);
    instance.connectionMonitor = networkProvider.get();
  }

  public static MembersInjector<MoonshotWithToolbarActivity> create(
      MembersInjector<MoonshotTemplateActivity> parentInjector,
      Provider<RequestExecutor> networkProvider) {
    return new ToolbarActivityMembersInjector(parentInjector, networkProvider);
  }
}
