/*
 * Binds the icon text view of an IconCircleView by its layout id for ButterKnife, and reset sets
 * it back to null.
 */
package com.philips.moonshot.common.ui.sign.input;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class IconCircleView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IconCircleView target, Object source) {
    target.iconTextView = (TextView) finder.findRequiredView(source, R.id.circle_view_icon, "field 'iconTextView'");
  }

  public static void reset(IconCircleView target) {
    target.iconTextView = null;
  }
}
