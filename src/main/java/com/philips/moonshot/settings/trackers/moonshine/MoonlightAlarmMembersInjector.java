/*
 * Fills the injectable fields of MoonlightAlarmActivity. The MoonTrackerSettingBaseActivity
 * injector runs first, and then the alarm storage, error handler and user state fields are set
 * from their providers. injectMembers has to run before the activity uses these fields.
 */
package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoonlightAlarmMembersInjector implements MembersInjector<MoonlightAlarmActivity> {
  private final MembersInjector<MoonTrackerSettingBaseActivity> baseInjector;
  private final Provider<MoonlightPreferences> alarmStorageProvider;
  private final Provider<NotificationDialogs> errorHandlerProvider;
  private final Provider<UserState> userStateProvider;

  public MoonlightAlarmMembersInjector(MembersInjector<MoonTrackerSettingBaseActivity> baseInjector,
      Provider<MoonlightPreferences> alarmStorageProvider, Provider<NotificationDialogs> errorHandlerProvider,
      Provider<UserState> userStateProvider) {
    // These asserts guard against null providers only when Java assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert alarmStorageProvider != null;
    this.alarmStorageProvider = alarmStorageProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert userStateProvider != null;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public void injectMembers(MoonlightAlarmActivity instance) {
    // Throws a NullPointerException for a null target before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Each get() runs once per injection, and whether instances are shared depends on the
    // provider's binding.
    instance.alarmStorage = alarmStorageProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.userState = userStateProvider.get();
  }

  public static MembersInjector<MoonlightAlarmActivity> create(
      MembersInjector<MoonTrackerSettingBaseActivity> baseInjector, Provider<MoonlightPreferences> alarmStorageProvider,
      Provider<NotificationDialogs> errorHandlerProvider, Provider<UserState> userStateProvider) {
    // Takes the same arguments, in the same order, as the constructor.
    return new MoonlightAlarmMembersInjector(baseInjector, alarmStorageProvider, errorHandlerProvider, userStateProvider);
  }
}
