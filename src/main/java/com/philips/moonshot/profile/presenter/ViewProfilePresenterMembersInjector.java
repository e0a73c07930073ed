/*
 * Dagger members injector for ViewProfilePresenter. injectMembers runs the BaseProfilePresenter
 * injector first, then assigns userManager from its Provider, calling get once per injection.
 */
package com.philips.moonshot.profile.presenter;

import dagger.MembersInjector;

import com.philips.moonshot.user_management.session.UserProfileRepository;

import javax.inject.Provider;

public final class ViewProfilePresenterMembersInjector
    implements MembersInjector<ViewProfilePresenter> {
  private final MembersInjector<BaseProfilePresenter> baseInjector;
  private final Provider<UserProfileRepository> userManagerProvider;

  public ViewProfilePresenterMembersInjector(
      MembersInjector<BaseProfilePresenter> baseInjector,
      Provider<UserProfileRepository> userManagerProvider) {
    // These asserts check for null only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(ViewProfilePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first, then the repository field.
    baseInjector.injectMembers(instance);
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<ViewProfilePresenter> create(
      MembersInjector<BaseProfilePresenter> baseInjector,
      Provider<UserProfileRepository> userManagerProvider) {
    return new ViewProfilePresenterMembersInjector(baseInjector, userManagerProvider);
  }
}
