/*
 * Dagger members injector for DashboardFragment. It holds the injector for BaseFragment and one
 * Provider per dependency, and injectMembers fills the fragment's fields from them. The parent
 * injector runs first, so base-class fields are set before the subclass fields. Then each field
 * receives a new get() result from its provider. Instances come from create, which passes its
 * arguments straight to the constructor. Nothing is cached between calls, so whether two
 * injections share objects depends on each Provider.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.new_dashboard.signanimation.SignAnimator;
import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * Fills the fields declared on BaseFragment, and runs before any DashboardFragment field is set.
   */
  private final MembersInjector<BaseFragment> parentMembersInjector;
  /**
   * There is one Provider per injected field, and each is read only inside injectMembers.
   */
  private final Provider<SyncStateHolder> syncStateHolderProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider;
  private final Provider<SignAnimator> signAnimatorProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<MoonshinePreferences> moonshinePreferencesProvider;
  private final Provider<MoonlightPreferences> moonlightPreferencesProvider;
  private final Provider<SettingsPrefs> settingsPrefsProvider;
  private final Provider<NotificationDialogs> notificationDialogsProvider;
  private final Provider<PairingFlowController> pairingFlowControllerProvider;

  public DashboardFragmentMembersInjector(MembersInjector<BaseFragment> parentMembersInjector,
      Provider<SyncStateHolder> syncStateHolderProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<SignAnimator> signAnimatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MoonshinePreferences> moonshinePreferencesProvider,
      Provider<MoonlightPreferences> moonlightPreferencesProvider,
      Provider<SettingsPrefs> settingsPrefsProvider,
      Provider<NotificationDialogs> notificationDialogsProvider,
      Provider<PairingFlowController> pairingFlowControllerProvider) {  
    // These assert checks run only when assertions are enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException inside injectMembers.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert syncStateHolderProvider != null;
    this.syncStateHolderProvider = syncStateHolderProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert firmwareUpdateManagerProvider != null;
    this.firmwareUpdateManagerProvider = firmwareUpdateManagerProvider;
    assert signAnimatorProvider != null;
    this.signAnimatorProvider = signAnimatorProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert moonshinePreferencesProvider != null;
    this.moonshinePreferencesProvider = moonshinePreferencesProvider;
    assert moonlightPreferencesProvider != null;
    this.moonlightPreferencesProvider = moonlightPreferencesProvider;
    assert settingsPrefsProvider != null;
    this.settingsPrefsProvider = settingsPrefsProvider;
    assert notificationDialogsProvider != null;
    this.notificationDialogsProvider = notificationDialogsProvider;
    assert pairingFlowControllerProvider != null;
    this.pairingFlowControllerProvider = pairingFlowControllerProvider;
  }

  /**
   * Calling this again on the same fragment reassigns every field with new get() results.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    // A null fragment fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, following the class hierarchy.
    parentMembersInjector.injectMembers(instance);
    // Field names differ from the provided types: syncController takes a SyncStateHolder and
    // screenTracker takes a PairingFlowController, for example. Each field's type must accept what
    // its Provider returns. Each get() is called once per injection, in the order listed.
    instance.syncController = syncStateHolderProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.firmwareUpgradeChecker = firmwareUpdateManagerProvider.get();
    instance.overlayController = signAnimatorProvider.get();
    instance.defaultSharedPreferences = sharedPreferencesProvider.get();
    instance.moonshinePreferences = moonshinePreferencesProvider.get();
    instance.moonlightPreferences = moonlightPreferencesProvider.get();
    instance.settingsPrefs = settingsPrefsProvider.get();
    instance.bluetoothDialogHelper = notificationDialogsProvider.get();
    instance.screenTracker = pairingFlowControllerProvider.get();
  }

  /**
   * Static factory with the same parameters as the constructor. It adds no checks of its own.
   */
  public static MembersInjector<DashboardFragment> create(
      MembersInjector<BaseFragment> parentMembersInjector,
      Provider<SyncStateHolder> syncStateHolderProvider,
      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
      Provider<FirmwareUpdateManager> firmwareUpdateManagerProvider,
      Provider<SignAnimator> signAnimatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MoonshinePreferences> moonshinePreferencesProvider,
      Provider<MoonlightPreferences> moonlightPreferencesProvider,
      Provider<SettingsPrefs> settingsPrefsProvider,
      Provider<NotificationDialogs> notificationDialogsProvider,
      Provider<PairingFlowController> pairingFlowControllerProvider) {  
    return new DashboardFragmentMembersInjector(parentMembersInjector, syncStateHolderProvider, pairedDevicesManagerProvider, firmwareUpdateManagerProvider, signAnimatorProvider, sharedPreferencesProvider, moonshinePreferencesProvider, moonlightPreferencesProvider, settingsPrefsProvider, notificationDialogsProvider, pairingFlowControllerProvider);
  }
}
