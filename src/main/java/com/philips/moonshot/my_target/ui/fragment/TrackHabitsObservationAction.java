/*
 * Applies a loaded observation tile to a TrackHabitsFragment. The tile's value text, formatted for
 * the device locale, is wrapped in the habits progress text and set as HTML on the big text.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.text.Html;

import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.my_target.model.GoalProgress;

import rx.functions.Action1;

final class TrackHabitsObservationAction implements Action1 {
  private final TrackHabitsFragment fragment;

  public static Action1 create(TrackHabitsFragment fragment) {
    return new TrackHabitsObservationAction(fragment);
  }

  private TrackHabitsObservationAction(TrackHabitsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void call(Object tile1) {
    final DashboardTileBase tile = (DashboardTileBase) tile1;
    final String valueText = tile.getValueText(fragment.deviceInfo.getLocaleInfo());

    // A null value text leaves the placeholder that onViewCreated set.
    if (valueText != null)
      fragment.bigText.setText(Html.fromHtml(GoalProgress.HABITS_GOAL_PROGRESS.getText(fragment.getActivity(), valueText)));
  }
}
