/*
 * Fills the fields SignViewFragment declares for database access, profile lookup, session, age,
 * error dialogs and paired-device checks. The HeaderFragment injector runs first, then each of
 * seven providers captured at construction is asked once for its field's value. Subclass injectors
 * such as MyHabitsSignViewFragmentMembersInjector take a MembersInjector<SignViewFragment> as
 * their parent, so when given this one, it runs before their own assignments.
 */
package com.philips.moonshot.my_target.ui.fragment;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import javax.inject.Provider;

public final class SignViewFragmentMembersInjector implements MembersInjector<SignViewFragment> {
  /**
   * Handles the fields inherited from HeaderFragment; injectMembers calls it unconditionally, so
   * it must be set.
   */
  private final MembersInjector<HeaderFragment> parentInjector;
  private final Provider<DatabaseRequestRunner> dataTaskRunnerProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;
  private final Provider<UserProfileRepository> userManagerProvider;
  private final Provider<AuthTokenStore> sessionProvider;
  private final Provider<AgeCalculator> ageCalculatorProvider;
  private final Provider<NotificationDialogs> errorDialogsProvider;
  /**
   * Its value decides in onViewCreated which of the two buttons the page shows, so it must be
   * injected before the view is created.
   */
  private final Provider<PairedDevicesManager> deviceTypeCheckerProvider;

  public SignViewFragmentMembersInjector(
      MembersInjector<HeaderFragment> parentInjector,
      Provider<DatabaseRequestRunner> dataTaskRunnerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<UserProfileRepository> userManagerProvider,
      Provider<AuthTokenStore> sessionProvider,
      Provider<AgeCalculator> ageCalculatorProvider,
      Provider<NotificationDialogs> errorDialogsProvider,
      Provider<PairedDevicesManager> deviceTypeCheckerProvider
  ) {
    // These checks run only when assertions are enabled, so they do not stop a null argument in
    // normal runs; it would then surface as a NullPointerException on the first injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dataTaskRunnerProvider != null;
    this.dataTaskRunnerProvider = dataTaskRunnerProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert ageCalculatorProvider != null;
    this.ageCalculatorProvider = ageCalculatorProvider;
    assert errorDialogsProvider != null;
    this.errorDialogsProvider = errorDialogsProvider;
    assert deviceTypeCheckerProvider != null;
    this.deviceTypeCheckerProvider = deviceTypeCheckerProvider;
  }

  @Override
  public void injectMembers(SignViewFragment instance) {
    // A null fragment is rejected before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Each assignment reads exactly one provider, once per injection.
    instance.dataTaskRunner = dataTaskRunnerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.session = sessionProvider.get();
    instance.ageCalculator = ageCalculatorProvider.get();
    instance.errorDialogs = errorDialogsProvider.get();
    instance.deviceTypeChecker = deviceTypeCheckerProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor and returns the new object as
   * the MembersInjector interface.
   */
  public static MembersInjector<SignViewFragment> create(
      MembersInjector<HeaderFragment> parentInjector,
      Provider<DatabaseRequestRunner> dataTaskRunnerProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<UserProfileRepository> userManagerProvider,
      Provider<AuthTokenStore> sessionProvider,
      Provider<AgeCalculator> ageCalculatorProvider,
      Provider<NotificationDialogs> errorDialogsProvider,
      Provider<PairedDevicesManager> deviceTypeCheckerProvider) {
    return new SignViewFragmentMembersInjector(parentInjector, dataTaskRunnerProvider, databaseHelperProvider, userManagerProvider, sessionProvider, ageCalculatorProvider, errorDialogsProvider, deviceTypeCheckerProvider);
  }
}
