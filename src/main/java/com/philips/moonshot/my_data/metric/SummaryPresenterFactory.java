/*
 * Dagger factory that builds a new SummaryPresenter on each get. It passes the provided Context to
 * the constructor, which fills metricMap, and then runs the members injector to set dataStore and
 * deviceInfo. The constructor is package-private, and this factory can call it because it is in
 * the same package.
 */
package com.philips.moonshot.my_data.metric;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryPresenterFactory implements Factory<SummaryPresenter> {
  private final MembersInjector<SummaryPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  @Override
  public SummaryPresenter get() {
    return createInstance();
  }

  public SummaryPresenterFactory(MembersInjector<SummaryPresenter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SummaryPresenter createInstance() {
    // One Context is taken from the provider for each new presenter.
    SummaryPresenter provided = new SummaryPresenter(contextProvider.get());
    membersInjector.injectMembers(provided);
    return provided;
  }

  public static Factory<SummaryPresenter> create(MembersInjector<SummaryPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new SummaryPresenterFactory(membersInjector, contextProvider);
  }
}
