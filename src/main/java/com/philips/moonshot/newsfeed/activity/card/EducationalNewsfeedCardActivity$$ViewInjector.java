/*
 * Binds the web view field of EducationalNewsfeedCardActivity by looking up the web_view id in the
 * given source, and clears that field again in reset.
 */
package com.philips.moonshot.newsfeed.activity.card;

import butterknife.ButterKnife;

public class EducationalNewsfeedCardActivity$$ViewInjector{public static void inject(final ButterKnife.Finder finder,final com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity activity,Object source){activity.webView=(android.webkit.WebView)finder.findRequiredView(source,com.philips.moonshot.R.id.web_view,"field 'webView'");}public static void reset(com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity activity){activity.webView=null;}}
