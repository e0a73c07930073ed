/*
 * Returns a calendar from the module on every get and throws NullPointerException if the module
 * returns null.
 */
package com.philips.moonshot.common.dependency_injection;

import dagger.internal.Factory;

import java.util.Calendar;

public final class CommonAppUtilsModule_ProvideCalendarFactory
  implements Factory<Calendar>
{
  private final CommonAppUtilsModule module;

  public CommonAppUtilsModule_ProvideCalendarFactory(CommonAppUtilsModule module)
  {
    // Checked only when the JVM runs with assertions on.
    assert (module != null);
    this.module = module;
  }

  public Calendar get()
  {
    // The calendar holds the time of this get call, so an instance kept for later goes stale and
    // must be fetched again for the current time.
    Calendar provided = this.module.provideCalendar();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Calendar> create(CommonAppUtilsModule module)
  {
    return new CommonAppUtilsModule_ProvideCalendarFactory(module);
  }
}
