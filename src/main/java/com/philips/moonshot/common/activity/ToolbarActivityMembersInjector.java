/*
 * Injects a MoonshotWithToolbarActivity by running the MoonshotTemplateActivity injector on the
 * same instance, then adding the RequestExecutor. The executor is read from its provider on each
 * injectMembers call, so whether activities share one depends on that provider.
 */
package com.philips.moonshot.common.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.common.network.RequestExecutor;

/**
 * Adds requestExecutor on top of the MoonshotTemplateActivity injection.
 */
public final class ToolbarActivityMembersInjector implements MembersInjector<MoonshotWithToolbarActivity> {
  private final MembersInjector<MoonshotTemplateActivity> parentInjector;
  private final Provider<RequestExecutor> requestExecutorProvider;

  public ToolbarActivityMembersInjector(
      MembersInjector<MoonshotTemplateActivity> parentInjector,
      Provider<RequestExecutor> requestExecutorProvider) {
    // Assertions are checked only when enabled. Otherwise a null provider surfaces later as a
    // NullPointerException.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  @Override
  public void injectMembers(MoonshotWithToolbarActivity instance) {
    // A null instance is rejected before either injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Template-level fields are injected first; requestExecutor is set last.
    parentInjector.injectMembers(instance);
    instance.requestExecutor = requestExecutorProvider.get();
  }

  public static MembersInjector<MoonshotWithToolbarActivity> create(
      MembersInjector<MoonshotTemplateActivity> parentInjector,
      Provider<RequestExecutor> requestExecutorProvider) {
    return new ToolbarActivityMembersInjector(parentInjector, requestExecutorProvider);
  }
}
