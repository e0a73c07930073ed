/*
 * Builds a new SignAnimator on each get call, taking a DaySignBinder and an
 * ObservationRangeRepository from their providers at that moment. The providers' own scope decides
 * whether separate animators share those objects.
 */
package com.philips.moonshot.new_dashboard.signanimation;

import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.new_dashboard.ui.day.DaySignBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignAnimatorFactory implements Factory<SignAnimator> {
  private final Provider<DaySignBinder> daySignBinderProvider;

  private final Provider<ObservationRangeRepository> repositoryProvider;

  public SignAnimatorFactory(Provider<DaySignBinder> daySignBinderProvider, Provider<ObservationRangeRepository> repositoryProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert daySignBinderProvider != null;
    this.daySignBinderProvider = daySignBinderProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignAnimator get() {  
    return new SignAnimator(daySignBinderProvider.get(), repositoryProvider.get());
  }

  public static Factory<SignAnimator> create(Provider<DaySignBinder> daySignBinderProvider, Provider<ObservationRangeRepository> repositoryProvider) {  
    return new SignAnimatorFactory(daySignBinderProvider, repositoryProvider);
  }
}
