/*
 * Returns the module's Bus on each get and rejects a null result with NullPointerException.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import com.squareup.otto.Bus;

public final class CommonAppUtilsModule_ProvideBusFactory
  implements Factory<Bus>
{
  private final CommonAppUtilsModule module;

  public CommonAppUtilsModule_ProvideBusFactory(CommonAppUtilsModule module)
  {
    // Assertion only; it has no effect without assertions enabled.
    assert (module != null);
    this.module = module;
  }

  public Bus get()
  {
    // Every get builds a separate Bus, so components must be handed the same result to exchange
    // events.
    Bus provided = this.module.provideBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(CommonAppUtilsModule module)
  {
    return new CommonAppUtilsModule_ProvideBusFactory(module);
  }
}
