/*
 * Dagger members injector for DateFormBinder, built through create() from an AgeCalculator
 * provider and a Clock provider. injectMembers calls get() once on each provider per instance, so
 * whether binders share these objects depends on those providers.
 */
package com.philips.moonshot.common.ui.form.binding;

import dagger.MembersInjector;

import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.Clock;

import javax.inject.Provider;

/**
 * Sets the package-private ageCalculator and clock fields of a DateFormBinder from their
 * providers.
 */
public final class DateFormBinderMembersInjector implements MembersInjector<DateFormBinder> {
  private final Provider<AgeCalculator> ageCalculatorProvider;
  private final Provider<Clock> clockProvider;

  public DateFormBinderMembersInjector(Provider<AgeCalculator> ageCalculatorProvider,
      Provider<Clock> clockProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails at the
    // first injectMembers call.
    assert ageCalculatorProvider != null;
    this.ageCalculatorProvider = ageCalculatorProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public void injectMembers(DateFormBinder instance) {
    // A null target fails with a named NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.ageCalculator = ageCalculatorProvider.get();
    instance.clock = clockProvider.get();
  }

  public static MembersInjector<DateFormBinder> create(Provider<AgeCalculator> ageCalculatorProvider,
      Provider<Clock> clockProvider) {  
      return new DateFormBinderMembersInjector(ageCalculatorProvider, clockProvider);
  }
}
