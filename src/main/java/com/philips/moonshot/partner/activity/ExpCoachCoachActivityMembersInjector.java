/*
 * Serves dagger's MembersInjector contract for ExpCoachCoachActivity. The seven collaborators are
 * fixed once in the constructor, so one injector can handle repeated injections of different
 * instances. Each injectMembers call runs a strict sequence: it rejects null, delegates the
 * superclass fields to base, and then makes one get() per provider in declaration order. Nothing
 * here is cached between calls. Any sharing of values across activities comes from the providers
 * themselves. create is a positional shortcut for the constructor.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.partner.model.PartnerPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ExpCoachCoachActivity's six own fields after those of MoonshotWithToolbarActivity, each
 * from the provider named after it.
 */
public final class ExpCoachCoachActivityMembersInjector implements MembersInjector<ExpCoachCoachActivity> {
  /**
   * Typed to MoonshotWithToolbarActivity, so it covers only that superclass's fields, never the
   * six declared below.
   */
  private final MembersInjector<MoonshotWithToolbarActivity> base;
  private final Provider<PartnerPreferences> partnerModelProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<NotificationDialogs> errorNotifierProvider;
  private final Provider<AuthTokenStore> userSessionProvider;
  private final Provider<RestAdapterCache> networkServiceProvider;
  private final Provider<LegalUrlStore> legalUrlStoreProvider;

  public ExpCoachCoachActivityMembersInjector(MembersInjector<MoonshotWithToolbarActivity> base, Provider<PartnerPreferences> partnerModelProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<NotificationDialogs> errorNotifierProvider, Provider<AuthTokenStore> userSessionProvider, Provider<RestAdapterCache> networkServiceProvider, Provider<LegalUrlStore> legalUrlStoreProvider) {    
    // These asserts act only when assertions are enabled. Otherwise a null base or provider is
    // accepted here and fails at its first use in injectMembers with a NullPointerException.
    assert base != null;
    this.base = base;    
    assert partnerModelProvider != null;
    this.partnerModelProvider = partnerModelProvider;    
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;    
    assert errorNotifierProvider != null;
    this.errorNotifierProvider = errorNotifierProvider;    
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;    
    assert networkServiceProvider != null;
    this.networkServiceProvider = networkServiceProvider;    
    assert legalUrlStoreProvider != null;
    this.legalUrlStoreProvider = legalUrlStoreProvider;  
  }

  @Override
  public void injectMembers(ExpCoachCoachActivity instance) {
    // The null target is rejected before base runs, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must come first so that superclass state exists before the own fields. A throw here, or from
    // any get() below, leaves every later field unset.
    base.injectMembers(instance);
    instance.partnerModel = partnerModelProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    // The field named errorNotifier is filled with a NotificationDialogs, whatever that provider
    // returns on this call.
    instance.errorNotifier = errorNotifierProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.networkService = networkServiceProvider.get();
    instance.legalUrlStore = legalUrlStoreProvider.get();
  }

  /**
   * Same positional argument order as the constructor. Two providers swapped in a call would only
   * compile if their types matched, and here all six types differ.
   */
  public static MembersInjector<ExpCoachCoachActivity> create(MembersInjector<MoonshotWithToolbarActivity> base, Provider<PartnerPreferences> partnerModelProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<NotificationDialogs> errorNotifierProvider, Provider<AuthTokenStore> userSessionProvider, Provider<RestAdapterCache> networkServiceProvider, Provider<LegalUrlStore> legalUrlStoreProvider) {    return new ExpCoachCoachActivityMembersInjector(base, partnerModelProvider, deviceInfoProvider, errorNotifierProvider, userSessionProvider, networkServiceProvider, legalUrlStoreProvider);  }
}
