package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import rx.functions.Func1;

/**
 * factor and index are fixed at creation and reused for every profile passed in.
 */
final class UserInputProfileFunc implements Func1 {
  private final double factor;

  private final int index;

  private UserInputProfileFunc(double factor, int index) {
    this.factor = factor;
    this.index = index;
  }

  public static Func1 create(double factor, int index) {
    return new UserInputProfileFunc(factor, index);
  }

  @Override
  public Object call(Object p1) {
    return UserInputFragment.access$6600(factor, index, (DBUserProfile) p1);
  }
}
