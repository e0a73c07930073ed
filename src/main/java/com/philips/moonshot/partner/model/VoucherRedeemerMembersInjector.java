/*
 * Dagger members injector that sets the authTokenStore and partnerModel fields of VoucherRedeemer
 * from their providers.
 */
package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.app_util.AuthTokenStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherRedeemerMembersInjector implements MembersInjector<VoucherRedeemer> {

  private final Provider<AuthTokenStore> authTokenStoreProvider;

  private final Provider<PartnerPreferences> partnerModelProvider;

  public VoucherRedeemerMembersInjector(
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<PartnerPreferences> partnerModelProvider) {
    // These null checks only run when Java assertions are enabled.
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert partnerModelProvider != null;
    this.partnerModelProvider = partnerModelProvider;
  }

  @Override
  public void injectMembers(VoucherRedeemer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authTokenStore = authTokenStoreProvider.get();
    // Whether partnerModel is shared or new depends on how its provider is scoped; an unscoped
    // PartnerPreferencesFactory would build a fresh instance on each injection.
    instance.partnerModel = partnerModelProvider.get();
  }

  public static MembersInjector<VoucherRedeemer> create(
      Provider<AuthTokenStore> authTokenStoreProvider,
      Provider<PartnerPreferences> partnerModelProvider) {
    return new VoucherRedeemerMembersInjector(authTokenStoreProvider, partnerModelProvider);
  }
}
