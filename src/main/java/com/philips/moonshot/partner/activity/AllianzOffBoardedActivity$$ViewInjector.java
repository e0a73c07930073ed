/*
 * Looks up the required fragment container by id and assigns it to the target's field; reset sets
 * that field back to null.
 */
package com.philips.moonshot.partner.activity;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class AllianzOffBoardedActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AllianzOffBoardedActivity target, Object source) {
    target.fragmentContainer = (FrameLayout) finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
  }

  public static void reset(AllianzOffBoardedActivity target) {
    target.fragmentContainer = null;
  }
}
