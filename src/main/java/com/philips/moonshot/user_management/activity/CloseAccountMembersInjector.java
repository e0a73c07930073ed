package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.pins.shinelib.SHNCentral;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects AuthTokenStore, PairedDevicesManager, NotificationDialogs, DeviceInfo and SHNCentral
 * into CloseAccountActivity, after the base-class injector.
 */
public final class CloseAccountMembersInjector implements MembersInjector<CloseAccountActivity> {
  private final MembersInjector<MoonshotWithToolbarActivity> membersInjector;
  private final Provider<AuthTokenStore> appUtilProvider;
  private final Provider<PairedDevicesManager> moonshotProvider;
  private final Provider<DeviceInfo> userServiceProvider;
  private final Provider<NotificationDialogs> uiProvider;
  private final Provider<SHNCentral> shinePlatformProvider;

  /**
   * uiProvider comes before userServiceProvider here, unlike the field order. create() depends on
   * this order. The two types differ, so swapping the arguments fails to compile rather than
   * crossing the fields.
   */
  public CloseAccountMembersInjector(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                     Provider<AuthTokenStore> appUtilProvider,
                                     Provider<PairedDevicesManager> moonshotProvider,
                                     Provider<NotificationDialogs> uiProvider,
                                     Provider<DeviceInfo> userServiceProvider,
                                     Provider<SHNCentral> shinePlatformProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException from get() in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
    assert moonshotProvider != null;
    this.moonshotProvider = moonshotProvider;
    assert uiProvider != null;
    this.uiProvider = uiProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert shinePlatformProvider != null;
    this.shinePlatformProvider = shinePlatformProvider;
  }

  @Override
  public void injectMembers(CloseAccountActivity instance) {
    // Rejects a null target before any provider is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, then this class's five fields.
    membersInjector.injectMembers(instance);
    instance.userSession = appUtilProvider.get();
    instance.pairingManager = moonshotProvider.get();
    instance.dialogs = uiProvider.get();
    instance.connectivity = userServiceProvider.get();
    // get() is called on every injection. Whether instances are shared depends on each provider's
    // scope.
    instance.bleCentral = shinePlatformProvider.get();
  }

  public static MembersInjector<CloseAccountActivity> create(MembersInjector<MoonshotWithToolbarActivity> membersInjector,
                                                             Provider<AuthTokenStore> appUtilProvider,
                                                             Provider<PairedDevicesManager> moonshotProvider,
                                                             Provider<NotificationDialogs> uiProvider,
                                                             Provider<DeviceInfo> userServiceProvider,
                                                             Provider<SHNCentral> shinePlatformProvider) {
    return new CloseAccountMembersInjector(membersInjector, appUtilProvider, moonshotProvider, uiProvider, userServiceProvider, shinePlatformProvider);
  }
}
