/*
 * Implements e_2 as a mapping that binds a double and an int at creation. For each DBUserProfile
 * argument it returns whatever UserInputFragment.access$6600 computes from those three values.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import d.c.e_2;

final class UserInputProfileFunc implements e_2 {
  private final double factor;

  private final int index;

  private UserInputProfileFunc(double factor, int index) {
    this.factor = factor;
    this.index = index;
  }

  public static e_2 create(double factor, int index) {
    return new UserInputProfileFunc(factor, index);
  }

  @Override
  public Object a(Object p1) {
    return UserInputFragment.access$6600(factor, index, (DBUserProfile) p1);
  }
}
