package com.philips.moonshot.device_interactions;

import com.philips.moonshot.data_model.database.DBTargets;

import java.util.Set;

/**
 * Stateless shared instance that wraps the Set first and the DBTargets second in
 * android.support.v4.util.Pair. The raw Set leaves element types unchecked.
 */
final class SetTargetsPairFactory implements rx.functions.Func2 {
  private static final SetTargetsPairFactory INSTANCE = new SetTargetsPairFactory();

  private SetTargetsPairFactory() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object set, Object targets) {
    return new android.support.v4.util.Pair<>((Set) set, (DBTargets) targets);
  }
}
