/*
 * Shows an inspirational card full screen. The card is parsed from the JSON "card" extra with the
 * injected Gson, and its long title and body text fill two text views. When the card names an
 * image, Picasso fetches it into the image view.
 */
package com.philips.moonshot.newsfeed.activity.card;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.newsfeed.markdown.ContentImageUrls;
import com.philips.moonshot.newsfeed.model.card.InspirationalCard;

import javax.inject.Inject;

public class InspirationalNewsfeedCardActivity extends MoonshotWithoutToolbarCancelActivity {

    @InjectView(R.id.generic_card_title)
    TextView title;

    @InjectView(R.id.generic_card_body)
    TextView body;

    @InjectView(R.id.generic_card_image)
    ImageView imageView;

    @Inject
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(InspirationalNewsfeedCardActivity.this);
        // Both binding and injection must finish before gson and the views are used below.
        MoonshotApp.daggerComponent.inject(this);

        String jsonCard = getIntent().getStringExtra("card");
        InspirationalCard inspirationalCard = gson.fromJson(jsonCard, InspirationalCard.class);

        // The long title is shown here, not a shorter title.
        title.setText(inspirationalCard.getLongTitle());
        body.setText(inspirationalCard.getBodyText());

        String image = inspirationalCard.getImageSource();

        // Without an image source nothing is loaded, and the image view keeps the visibility the
        // layout gave it.
        if (image != null) {
            imageView.setVisibility(View.VISIBLE);

            // The image name is expanded to a full URL by ContentImageUrls before it is loaded into
            // imageView.
            Picasso.with(this).load(ContentImageUrls.imageUrl(inspirationalCard.getImageSource()))
                   .into(imageView);
        }
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.newsfeed_inspirational_card_full);
    }

}
