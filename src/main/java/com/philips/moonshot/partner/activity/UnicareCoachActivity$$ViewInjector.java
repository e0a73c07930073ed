/*
 * Binds the coach screen's views and its click handler onto a UnicareCoachActivity. inject first
 * lets the toolbar base binder run, then looks up the days-left text, the web view and the stop
 * button, casts each one and assigns it to the target's fields. It also wires the button to
 * onStopCoachingClicked. reset runs the base reset, then nulls the same three fields.
 */
package com.philips.moonshot.partner.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;

public class UnicareCoachActivity$$ViewInjector {
  public static void inject(Finder finder, final UnicareCoachActivity target, Object source) {
    MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
    
    View view;
    // findRequiredView reports the quoted description if the layout lacks the id, so the layout
    // and these ids must stay in step.
    view = finder.findRequiredView(source, R.id.unicare_days_left_text, "field 'daysLeftText'");
    target.daysLeftText = (TextView) view;
    view = finder.findRequiredView(source, R.id.unicare_coach_webView, "field 'coachWebView'");
    target.coachWebView = (WebView) view;
    view = finder.findRequiredView(source, R.id.id_btn_unicare_stop_coach, "field 'btnStopCoach' and method 'onStopCoachingClicked'");
    target.btnStopCoach = (Button) view;
    // The debouncing listener drops a repeat tap that comes before the first one has been handled,
    // so one quick double tap does not stack two confirm dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onStopCoachingClicked();
        }
      });
  }

  public static void reset(UnicareCoachActivity target) {
    MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    
    target.daysLeftText = null;
    target.coachWebView = null;
    target.btnStopCoach = null;
  }
}
