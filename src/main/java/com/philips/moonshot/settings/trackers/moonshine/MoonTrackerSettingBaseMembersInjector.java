package com.philips.moonshot.settings.trackers.moonshine;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields declared by MoonTrackerSettingBaseActivity. The settings injectors in this
 * package take an injector of this type as their base.
 */
public final class MoonTrackerSettingBaseMembersInjector implements MembersInjector<MoonTrackerSettingBaseActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> baseInjector;
  private final Provider<PairedDevicesManager> userProfileProvider;
  private final Provider<NotificationDialogs> dialogProvider;

  public MoonTrackerSettingBaseMembersInjector(MembersInjector<MoonshotWithToolbarActivity> baseInjector,
      Provider<PairedDevicesManager> userProfileProvider, Provider<NotificationDialogs> dialogProvider) {
    // Checked only when assertions are enabled at runtime.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public void injectMembers(MoonTrackerSettingBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The toolbar activity's fields are injected before the two fields declared here.
    baseInjector.injectMembers(instance);
    // The PairedDevicesManager is stored in the field named sedentaryRepository.
    instance.sedentaryRepository = userProfileProvider.get();
    instance.errorDialogHelper = dialogProvider.get();
  }

  public static MembersInjector<MoonTrackerSettingBaseActivity> create(
      MembersInjector<MoonshotWithToolbarActivity> baseInjector, Provider<PairedDevicesManager> userProfileProvider,
      Provider<NotificationDialogs> dialogProvider) {
    return new MoonTrackerSettingBaseMembersInjector(baseInjector, userProfileProvider, dialogProvider);
  }
}
