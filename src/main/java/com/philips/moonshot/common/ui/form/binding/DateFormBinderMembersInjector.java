package com.philips.moonshot.common.ui.form.binding;

import dagger.MembersInjector;

import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;

import javax.inject.Provider;

/**
 * Sets the package-private formatter and dateRules fields of a DateFormBinder from their
 * providers.
 */
public final class DateFormBinderMembersInjector implements MembersInjector<DateFormBinder> {
  private final Provider<AgeCalculator> formatterProvider;
  private final Provider<Clock> dateRulesProvider;

  public DateFormBinderMembersInjector(Provider<AgeCalculator> formatterProvider,
      Provider<Clock> dateRulesProvider) {  
    // Null providers are caught here only when assertions are enabled.
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert dateRulesProvider != null;
    this.dateRulesProvider = dateRulesProvider;
  }

  @Override
  public void injectMembers(DateFormBinder instance) {
    // A null instance fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each provider for every injected instance.
    instance.formatter = formatterProvider.get();
    instance.dateRules = dateRulesProvider.get();
  }

  public static MembersInjector<DateFormBinder> create(Provider<AgeCalculator> formatterProvider,
      Provider<Clock> dateRulesProvider) {  
      return new DateFormBinderMembersInjector(formatterProvider, dateRulesProvider);
  }
}
