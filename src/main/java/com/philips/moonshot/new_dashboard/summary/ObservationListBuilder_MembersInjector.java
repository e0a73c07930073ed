/*
 * Sets an ObservationListBuilder's goal prefs, paired-device manager and manual-tracker prefs from
 * three providers. The constructor stores the providers, injectMembers reads each one once per
 * call and writes the package-visible fields, and create is a static shortcut for the constructor.
 */
package com.philips.moonshot.new_dashboard.summary;

import dagger.MembersInjector;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefs;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import javax.inject.Provider;

public final class ObservationListBuilder_MembersInjector implements MembersInjector<ObservationListBuilder> {
  private final Provider<GoalProgressPrefs> goalProgressPrefsProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<ManualTrackerPrefs> manualTrackerProvider;

  public ObservationListBuilder_MembersInjector(Provider<GoalProgressPrefs> goalProgressPrefsProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<ManualTrackerPrefs> manualTrackerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert goalProgressPrefsProvider != null;
    this.goalProgressPrefsProvider = goalProgressPrefsProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert manualTrackerProvider != null;
    this.manualTrackerProvider = manualTrackerProvider;
  }

  @Override
  public void injectMembers(ObservationListBuilder instance) {
    // A null target fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks the providers again, so sharing across builders depends on the
    // providers.
    instance.goalProgressPrefs = goalProgressPrefsProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.manualTracker = manualTrackerProvider.get();
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static MembersInjector<ObservationListBuilder> create(Provider<GoalProgressPrefs> goalProgressPrefsProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<ManualTrackerPrefs> manualTrackerProvider) {  
    return new ObservationListBuilder_MembersInjector(goalProgressPrefsProvider, pairedDevicesManagerProvider, manualTrackerProvider);
  }
}
