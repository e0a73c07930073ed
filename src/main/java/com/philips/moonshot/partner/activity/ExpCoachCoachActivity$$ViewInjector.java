/*
 * Binds the coach screen's views into an ExpCoachCoachActivity. inject looks up the days-left
 * text, the web view and the stop button in source, casts each one and stores it in the target. It
 * then wires the stop button's click to onStopCoachingClicked. reset clears the three fields
 * again.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.webview.LoadingWebview;

public class ExpCoachCoachActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.partner.activity.ExpCoachCoachActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message if the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.expcoach_days_left_text, "field 'daysLeftText'");
    target.daysLeftText = (TextView) view;
    view = finder.findRequiredView(source, R.id.expcoach_coach_webView, "field 'coachWebView'");
    target.coachWebView = (LoadingWebview) view;
    view = finder.findRequiredView(source, R.id.id_btn_expcoach_stop_coach, "field 'btnStopCoach' and method 'onStopCoachingClicked'");
    target.btnStopCoach = (Button) view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens only one stop
    // confirmation.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onStopCoachingClicked();
        }
      });
  }
  /**
   * Only the field references are cleared; the click listener stays attached to the button view.
   */
  public static void reset(com.philips.moonshot.partner.activity.ExpCoachCoachActivity target) {
    target.daysLeftText = null;
    target.coachWebView = null;
    target.btnStopCoach = null;
  }
}
