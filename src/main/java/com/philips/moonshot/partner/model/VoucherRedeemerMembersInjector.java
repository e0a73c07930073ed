package com.philips.moonshot.partner.model;

import com.philips.moonshot.common.app_util.AuthTokenStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills VoucherRedeemer's package-private fields. Both must be set before redeemPairedVoucher
 * runs, since it reads the user id and partner preferences immediately.
 */
public final class VoucherRedeemerMembersInjector implements MembersInjector<VoucherRedeemer> {

  private final Provider<AuthTokenStore> appUtilsProvider;

  private final Provider<PartnerPreferences> partnerProvider;

  public VoucherRedeemerMembersInjector(
      Provider<AuthTokenStore> appUtilsProvider,
      Provider<PartnerPreferences> partnerProvider) {
    // These asserts only run when assertions are enabled.
    assert appUtilsProvider != null;
    this.appUtilsProvider = appUtilsProvider;
    assert partnerProvider != null;
    this.partnerProvider = partnerProvider;
  }

  @Override
  public void injectMembers(VoucherRedeemer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appUtils = appUtilsProvider.get();
    // Each injection takes a fresh value from the provider. Whether this is the same
    // PartnerPreferences as elsewhere depends on that provider.
    instance.partnerModel = partnerProvider.get();
  }

  public static MembersInjector<VoucherRedeemer> create(
      Provider<AuthTokenStore> appUtilsProvider,
      Provider<PartnerPreferences> partnerProvider) {
    return new VoucherRedeemerMembersInjector(appUtilsProvider, partnerProvider);
  }
}
