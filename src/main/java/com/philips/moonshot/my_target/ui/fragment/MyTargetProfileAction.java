/*
 * Profile callback bound to one fragment and one weight. When a profile arrives, it is cast to
 * DBUserProfile and passed, with both captured values, to MyTargetFragment.access$5000. The weight
 * is stored as given, including null.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.user.DBUserProfile;

import rx.functions.Action1;

final class MyTargetProfileAction  implements Action1 {
  private final MyTargetFragment fragment;
  private final DBWeight weight;

  public static Action1 create(MyTargetFragment fragment, DBWeight weight) {
    return new MyTargetProfileAction(fragment, weight);
  }

  private MyTargetProfileAction(MyTargetFragment fragment, DBWeight weight) {
    this.fragment = fragment;
    this.weight = weight;
  }

  @Override public void call(Object profile) {
    MyTargetFragment.access$5000(fragment, weight, (DBUserProfile)profile);
  }
}
