/*
 * Exposes the module's OS-dependent cipher choice, asking the module again on each get and
 * guarding against a null result.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.security.CryptoBase;

public final class CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory
  implements Factory<CryptoBase>
{
  private final CommonAndroidServicesDaggerModule module;

  public CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory(CommonAndroidServicesDaggerModule module)
  {
    // With assertions disabled, a null module passes here and fails only when get is called.
    assert (module != null);
    this.module = module;
  }

  public CryptoBase get()
  {
    // Each call builds a new cipher object: KeyStoreCipher on API 23 and above, FallbackCipher
    // below that.
    CryptoBase provided = this.module.provideEncryptionManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CryptoBase> create(CommonAndroidServicesDaggerModule module)
  {
    return new CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory(module);
  }
}
