/*
 * Binds the four views of FeedbackNewsfeedCardActivity from their ids: the title, the sign
 * container, the chart container and the chart title. reset sets all four back to null.
 */
package com.philips.moonshot.newsfeed.activity.card;

import butterknife.ButterKnife;

/**
 * Each findRequiredView call carries a field description for its error message, so a missing id
 * reports which field it was meant for.
 */
public class FeedbackNewsfeedCardActivity$$ViewInjector{public static void inject(final ButterKnife.Finder finder,final com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity activity,Object source){activity.title=(android.widget.TextView)finder.findRequiredView(source,com.philips.moonshot.R.id.generic_card_title,"field 'title'");activity.signContainer=(android.widget.LinearLayout)finder.findRequiredView(source,com.philips.moonshot.R.id.generic_card_sign_view_container,"field 'signContainer'");activity.chartContainer=(android.widget.LinearLayout)finder.findRequiredView(source,com.philips.moonshot.R.id.chart_container,"field 'chartContainer'");activity.chartTitleTextView=(android.widget.TextView)finder.findRequiredView(source,com.philips.moonshot.R.id.chart_title,"field 'chartTitleTextView'");}public static void reset(com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity activity){activity.title=null;activity.signContainer=null;activity.chartContainer=null;activity.chartTitleTextView=null;}}
