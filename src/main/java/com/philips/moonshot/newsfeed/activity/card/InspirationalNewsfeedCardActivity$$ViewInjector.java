/*
 * Binds the title, body and image views of InspirationalNewsfeedCardActivity from their ids and
 * clears the three fields in reset.
 */
package com.philips.moonshot.newsfeed.activity.card;

import butterknife.ButterKnife;

/**
 * Each view is cast to its field's type, so an id that points at a view of another class fails
 * with a ClassCastException.
 */
public class InspirationalNewsfeedCardActivity$$ViewInjector{public static void inject(final ButterKnife.Finder finder,final com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity activity,Object source){activity.title=(android.widget.TextView)finder.findRequiredView(source,com.philips.moonshot.R.id.generic_card_title,"field 'title'");activity.body=(android.widget.TextView)finder.findRequiredView(source,com.philips.moonshot.R.id.generic_card_body,"field 'body'");activity.imageView=(android.widget.ImageView)finder.findRequiredView(source,com.philips.moonshot.R.id.generic_card_image,"field 'imageView'");}public static void reset(com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity activity){activity.title=null;activity.body=null;activity.imageView=null;}}
