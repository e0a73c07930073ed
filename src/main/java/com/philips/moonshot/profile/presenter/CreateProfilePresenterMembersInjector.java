/*
 * Dagger members injector for CreateProfilePresenter. injectMembers runs the BaseProfilePresenter
 * injector on the instance first, then assigns each of the four @Inject fields from its own
 * Provider. Each Provider.get call happens once per injectMembers call, so whether instances are
 * shared depends on the providers. create is a static factory taking the same arguments as the
 * constructor.
 */
package com.philips.moonshot.profile.presenter;

import dagger.MembersInjector;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import javax.inject.Provider;

public final class CreateProfilePresenterMembersInjector
    implements MembersInjector<CreateProfilePresenter> {
  private final MembersInjector<BaseProfilePresenter> baseInjector;
  private final Provider<UserProfileRepository> userManagerProvider;
  private final Provider<DatabaseHelper> databaseProvider;
  private final Provider<NotificationDialogs> messengerProvider;
  private final Provider<MealEnergyPlanner> mealEnergyPlannerProvider;

  public CreateProfilePresenterMembersInjector(
      MembersInjector<BaseProfilePresenter> baseInjector,
      Provider<UserProfileRepository> userManagerProvider,
      Provider<DatabaseHelper> databaseProvider,
      Provider<NotificationDialogs> messengerProvider,
      Provider<MealEnergyPlanner> mealEnergyPlannerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider surfaces later, inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert messengerProvider != null;
    this.messengerProvider = messengerProvider;
    assert mealEnergyPlannerProvider != null;
    this.mealEnergyPlannerProvider = mealEnergyPlannerProvider;
  }

  @Override
  public void injectMembers(CreateProfilePresenter instance) {
    // A null instance is rejected up front with an explicit NullPointerException before any
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass fields, so base state is in place when
    // the subclass fields are set.
    baseInjector.injectMembers(instance);
    instance.userManager = userManagerProvider.get();
    instance.database = databaseProvider.get();
    instance.messenger = messengerProvider.get();
    instance.mealEnergyPlanner = mealEnergyPlannerProvider.get();
  }

  public static MembersInjector<CreateProfilePresenter> create(
      MembersInjector<BaseProfilePresenter> baseInjector,
      Provider<UserProfileRepository> userManagerProvider,
      Provider<DatabaseHelper> databaseProvider,
      Provider<NotificationDialogs> messengerProvider,
      Provider<MealEnergyPlanner> mealEnergyPlannerProvider) {
    return new CreateProfilePresenterMembersInjector(
        baseInjector,
        userManagerProvider,
        databaseProvider,
        messengerProvider,
        mealEnergyPlannerProvider);
  }
}
