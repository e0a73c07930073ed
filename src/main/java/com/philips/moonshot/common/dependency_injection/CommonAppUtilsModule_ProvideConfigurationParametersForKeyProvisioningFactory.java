/*
 * Supplies a new client configuration object from the module on each get and throws
 * NullPointerException if none comes back.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.philips.moonshot.common.config3.IcpClientConfig;

public final class CommonAppUtilsModule_ProvideConfigurationParametersForKeyProvisioningFactory
  implements Factory<IcpClientConfig>
{
  private final CommonAppUtilsModule module;

  public CommonAppUtilsModule_ProvideConfigurationParametersForKeyProvisioningFactory(CommonAppUtilsModule module)
  {
    // With assertions off, a null module is accepted here and only fails when get runs.
    assert (module != null);
    this.module = module;
  }

  public IcpClientConfig get()
  {
    // The module builds the object with its no-argument constructor, so each get returns a
    // separate instance.
    IcpClientConfig provided = this.module.provideConfigurationParametersForKeyProvisioning();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IcpClientConfig> create(CommonAppUtilsModule module)
  {
    return new CommonAppUtilsModule_ProvideConfigurationParametersForKeyProvisioningFactory(module);
  }
}
