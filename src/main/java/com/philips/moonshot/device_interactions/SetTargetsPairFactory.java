package com.philips.moonshot.device_interactions;

import com.philips.moonshot.data_model.database.DBTargets;

import java.util.Set;

/**
 * Stateless shared instance that wraps the Set first and the DBTargets second in
 * android.support.v4.e.h. The raw Set leaves element types unchecked.
 */
final class SetTargetsPairFactory implements d.c.f_2 {
  private static final SetTargetsPairFactory INSTANCE = new SetTargetsPairFactory();

  private SetTargetsPairFactory() {
  }

  public static d.c.f_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object set, Object targets) {
    return new android.support.v4.e.h<>((Set) set, (DBTargets) targets);
  }
}
