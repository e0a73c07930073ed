/*
 * Binds the header image and text views onto a HeaderFragment and clears them on reset. Both
 * lookups are required, so a layout without either id fails at bind time naming the field.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class HeaderFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.philips.moonshot.my_target.ui.fragment.HeaderFragment target, Object source) {
    target.headerImage = ((ImageView) finder.findRequiredView(source, R.id.goal_header_image, "field 'headerImage'"));
    target.headerText = ((TextView) finder.findRequiredView(source, R.id.goal_header_text, "field 'headerText'"));
  }

  public static void reset(com.philips.moonshot.my_target.ui.fragment.HeaderFragment target) {
    target.headerImage = null;
    target.headerText = null;
  }
}
