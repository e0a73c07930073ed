/*
 * Fills the injected fields of a CloseAccountActivity. create() passes a base-class injector and
 * five providers to the constructor, which stores them. Each injectMembers call runs the
 * MoonshotWithToolbarActivity injector and then takes one value from every provider for
 * userSession, pairedDevicesManager, dialogs, connectivity and bleCentral. Nothing else is kept
 * between calls, so one injector can be reused for many activities.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.pins.shinelib.SHNCentral;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CloseAccountMembersInjector implements MembersInjector<CloseAccountActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> membersInjector;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
  private final Provider<DeviceInfo> connectivityProvider;
  private final Provider<NotificationDialogs> dialogsProvider;
  /**
   * Supplies the activity's bleCentral field. CloseAccountRunnable later reaches the per-user
   * persistent storage through that field and clears it.
   */
  private final Provider<SHNCentral> bleCentralProvider;

  /**
   * dialogsProvider comes before connectivityProvider here, unlike the field order. create() depends on
   * this order. The two types differ, so swapping the arguments fails to compile rather than
   * crossing the fields.
   */
  public CloseAccountMembersInjector(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                     Provider<AuthTokenStore> userSessionProvider,
                                     Provider<PairedDevicesManager> pairedDevicesManagerProvider,
                                     Provider<NotificationDialogs> dialogsProvider,
                                     Provider<DeviceInfo> connectivityProvider,
                                     Provider<SHNCentral> bleCentralProvider) {
    // Assertions are checked only when enabled at run time. With them off, a null provider is
    // stored here and the failure appears later as a NullPointerException from its get() in
    // injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert pairedDevicesManagerProvider != null;
    this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert bleCentralProvider != null;
    this.bleCentralProvider = bleCentralProvider;
  }

  @Override
  public void injectMembers(CloseAccountActivity instance) {
    // A null activity is rejected before anything runs, so the base injector is never called with
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first. The five subclass fields then follow in constructor-parameter
    // order, with one get() call on each provider per injected activity.
    membersInjector.injectMembers(instance);
    instance.userSession = userSessionProvider.get();
    instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    instance.dialogs = dialogsProvider.get();
    instance.connectivity = connectivityProvider.get();
    instance.bleCentral = bleCentralProvider.get();
  }

  public static MembersInjector<CloseAccountActivity> create(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                                             Provider<AuthTokenStore> userSessionProvider,
                                                             Provider<PairedDevicesManager> pairedDevicesManagerProvider,
                                                             Provider<NotificationDialogs> dialogsProvider,
                                                             Provider<DeviceInfo> connectivityProvider,
                                                             Provider<SHNCentral> bleCentralProvider) {
    return new CloseAccountMembersInjector(membersInjector, userSessionProvider, pairedDevicesManagerProvider, dialogsProvider, connectivityProvider, bleCentralProvider);
  }
}
