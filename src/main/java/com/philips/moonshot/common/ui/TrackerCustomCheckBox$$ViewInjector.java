/*
 * Binds and clears the three child views of a TrackerCustomCheckBox by id.
 */
package com.philips.moonshot.common.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class TrackerCustomCheckBox$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.common.ui.TrackerCustomCheckBox target, Object source) {
    // findRequiredView fails, naming the field, when no view has the id; the cast fails when the
    // view has another type.
    target.checkBox = (android.widget.CheckBox) finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkboxIcon = (android.widget.TextView) finder.findRequiredView(source, R.id.checkbox_icon, "field 'checkboxIcon'");
    target.checkboxDescriptionText = (android.widget.TextView) finder.findRequiredView(source, R.id.checkbox_textview, "field 'checkboxDescriptionText'");
  }

  /**
   * Nulls the view fields so the target no longer references those views.
   */
  public static void reset(com.philips.moonshot.common.ui.TrackerCustomCheckBox target) {
    target.checkBox = null;
    target.checkboxIcon = null;
    target.checkboxDescriptionText = null;
  }
}
