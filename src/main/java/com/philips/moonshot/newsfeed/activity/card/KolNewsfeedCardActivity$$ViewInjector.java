/*
 * Binds the web view, progress bar and floating close button of KolNewsfeedCardActivity, and
 * routes taps on the close button to the activity's onClick. reset clears the three fields.
 */
package com.philips.moonshot.newsfeed.activity.card;

import butterknife.ButterKnife;

/**
 * The close-button lookup both fills closeButton and attaches the click listener, so a missing id
 * fails for the field and the click binding at once.
 */
public class KolNewsfeedCardActivity$$ViewInjector{public static void inject(final ButterKnife.Finder finder,final com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivity activity,Object source){activity.kolWebView=(android.webkit.WebView)finder.findRequiredView(source,com.philips.moonshot.R.id.kol_webview,"field 'kolWebView'");activity.kolProgressBar=(android.widget.ProgressBar)finder.findRequiredView(source,com.philips.moonshot.R.id.kol_progress_bar,"field 'kolProgressBar'");android.view.View view;view=finder.findRequiredView(source,com.philips.moonshot.R.id.floating_close_button,"field 'closeButton' and method 'onClick'");activity.closeButton=(android.widget.ImageView)view;view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){@Override public void doClick(android.view.View view){activity.onClick();}});}public static void reset(com.philips.moonshot.newsfeed.activity.card.KolNewsfeedCardActivity activity){activity.kolWebView=null;activity.kolProgressBar=null;activity.closeButton=null;}}
