/*
 * Binds GoalFormFragment's three numeric fields, the calories row, the form and the button, and
 * routes the button's clicks to onGoToDashboardButtonClick. Header views are bound first. reset
 * clears the same six fields after resetting the header ones, so no view stays referenced after
 * the view is gone.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.element.FormLabelValueWithUnitRow;
import com.philips.moonshot.common.ui.form.element.value.NumericValueFormElement;

public class GoalFormFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.my_target.ui.fragment.GoalFormFragment target, Object source) {
    com.philips.moonshot.my_target.ui.fragment.HeaderFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.my_goal_form_steps, "field 'steps'");
    target.steps = (NumericValueFormElement) view;
    view = finder.findRequiredView(source, R.id.my_goal_form_active_minutes, "field 'activeMinutes'");
    target.activeMinutes = (NumericValueFormElement) view;
    view = finder.findRequiredView(source, R.id.my_goal_form_active_calories, "field 'activeCalories'");
    target.activeCalories = (NumericValueFormElement) view;
    view = finder.findRequiredView(source, R.id.my_goal_form_active_calories_row, "field 'activeCaloriesRow'");
    target.activeCaloriesRow = (FormLabelValueWithUnitRow) view;
    view = finder.findRequiredView(source, R.id.my_goal_form, "field 'form'");
    target.form = (Form) view;
    // The description names both the field and the click method, so the error thrown for a missing
    // view points at both uses of this id.
    view = finder.findRequiredView(source, R.id.fragment_goal_form_button, "field 'button' and method 'onGoToDashboardButtonClick'");
    target.button = (Button) view;
    // DebouncingOnClickListener ignores clicks that follow each other too closely, so a quick
    // double tap calls onGoToDashboardButtonClick, and through it saveTargets, once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onGoToDashboardButtonClick();
        }
      });
  }

  public static void reset(com.philips.moonshot.my_target.ui.fragment.GoalFormFragment target) {
    com.philips.moonshot.my_target.ui.fragment.HeaderFragment$$ViewInjector.reset(target);
    target.steps = null;
    target.activeMinutes = null;
    target.activeCalories = null;
    target.activeCaloriesRow = null;
    target.form = null;
    target.button = null;
  }
}
