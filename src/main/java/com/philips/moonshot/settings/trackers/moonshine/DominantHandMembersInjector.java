package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.pins.shinelib.SHNCentral;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills DominantHandActivity, including its SHNCentral, after running the
 * MoonTrackerSettingBaseActivity injector.
 */
public final class DominantHandMembersInjector implements MembersInjector<DominantHandActivity> {
  private final MembersInjector<MoonTrackerSettingBaseActivity> baseInjector;
  private final Provider<SHNCentral> centralProvider;
  private final Provider<MoonshinePreferences> trackerDataProvider;
  private final Provider<MoonlightPreferences> deviceProvider;
  private final Provider<NotificationDialogs> dialogProvider;
  private final Provider<UserState> settingsProvider;

  public DominantHandMembersInjector(MembersInjector<MoonTrackerSettingBaseActivity> baseInjector,
      Provider<SHNCentral> centralProvider, Provider<MoonshinePreferences> trackerDataProvider,
      Provider<MoonlightPreferences> deviceProvider, Provider<NotificationDialogs> dialogProvider,
      Provider<UserState> settingsProvider) {
    // Checked only with assertions enabled. Without them, a null argument is accepted and surfaces
    // as a NullPointerException at the first get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert centralProvider != null;
    this.centralProvider = centralProvider;
    assert trackerDataProvider != null;
    this.trackerDataProvider = trackerDataProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(DominantHandActivity instance) {
    // Rejects a null target before the base injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, then the five fields declared here, each from one get() call per
    // injection.
    baseInjector.injectMembers(instance);
    instance.central = centralProvider.get();
    instance.moonshineSettings = trackerDataProvider.get();
    instance.moonlightSettings = deviceProvider.get();
    instance.dialogHelper = dialogProvider.get();
    instance.deviceSettings = settingsProvider.get();
  }

  /**
   * Static factory; the argument order matches the constructor.
   */
  public static MembersInjector<DominantHandActivity> create(
      MembersInjector<MoonTrackerSettingBaseActivity> baseInjector, Provider<SHNCentral> centralProvider,
      Provider<MoonshinePreferences> trackerDataProvider, Provider<MoonlightPreferences> deviceProvider,
      Provider<NotificationDialogs> dialogProvider, Provider<UserState> settingsProvider) {
    return new DominantHandMembersInjector(baseInjector, centralProvider, trackerDataProvider, deviceProvider, dialogProvider,
        settingsProvider);
  }
}
