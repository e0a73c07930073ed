/*
 * Binds the four child views of SignSlotView by resource id, and reset clears them again. Three of
 * the children are cast to concrete layout classes, and the pointer stays a plain View.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class SignSlotView$$ViewInjector {
  /**
   * Each lookup fails with an error naming the field if its id is missing. A matching view of
   * another type fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.new_dashboard.ui.day.SignSlotView target, Object source) {
    target.signLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.dashboard_sign_slot_layout, "field 'signLayout'");
    target.externalViewLayout = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.dashboard_external_view_layout, "field 'externalViewLayout'");
    target.signPointer = finder.findRequiredView(source, R.id.dashboard_sign_pointer, "field 'signPointer'");
    target.animatedLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.dashboard_sign_slot_animated_layout, "field 'animatedLayout'");
  }

  /**
   * Nulls all four references so the slot no longer holds its children.
   */
  public static void reset(com.philips.moonshot.new_dashboard.ui.day.SignSlotView target) {
    target.signLayout = null;
    target.externalViewLayout = null;
    target.signPointer = null;
    target.animatedLayout = null;
  }
}
