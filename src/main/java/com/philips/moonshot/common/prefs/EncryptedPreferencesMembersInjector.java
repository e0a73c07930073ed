package com.philips.moonshot.common.prefs;

import com.philips.moonshot.common.security.CryptoBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EncryptedPreferencesMembersInjector implements MembersInjector<EncryptedPreferences> {
  private final Provider<CryptoBase> cipherProvider;

  public EncryptedPreferencesMembersInjector(Provider<CryptoBase> cipherProvider) {
    assert cipherProvider != null;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public void injectMembers(EncryptedPreferences instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cipher = cipherProvider.get();
  }

  public static MembersInjector<EncryptedPreferences> create(Provider<CryptoBase> cipherProvider) {
    return new EncryptedPreferencesMembersInjector(cipherProvider);
  }
}
