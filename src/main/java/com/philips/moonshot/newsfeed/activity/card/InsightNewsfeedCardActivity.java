/*
 * Shows an insight card full screen by reusing all of FeedbackNewsfeedCardActivity's parsing and
 * chart building. It swaps in a single insight sign, white title text and a coloured root
 * background.
 */
package com.philips.moonshot.newsfeed.activity.card;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.decoration.SignWithLabelView;
import com.philips.moonshot.common.ui.sign.standard.complex.concrete.InsightSignView;
import com.philips.moonshot.newsfeed.model.observation.ObservationItem;

import java.util.List;

public class InsightNewsfeedCardActivity extends FeedbackNewsfeedCardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after the parent's onCreate has bound the title view, so the colour overrides
        // the one the layout set.
        title.setTextColor(Color.WHITE);
    }

    @Override
    protected void addSigns(List<ObservationItem> feedbackItems) {
        // Always shows only the first item, whatever the count, and never reads weightImproved.
        // The parent's seven-item weekly rows and its full-progress override therefore never apply
        // here.
        ObservationItem observationItem = feedbackItems.get(0);

        SignWithLabelView signWithLabel = new SignWithLabelView<InsightSignView>(this);

        InsightSignView signView = new InsightSignView(this);
        signWithLabel.setSignView(signView);
        signWithLabel.setLabelFontColorResId(R.color.philips_white);
        signWithLabel.setLabelFontPathResId(R.string.font_centrale_sans_book_otf);
        signWithLabel.setLabelFontSizeResId(R.dimen.text_medium_size);
        signWithLabel.setLabel(observationItem.getFootnote());
        signView.setSignSymbol(observationItem.getIcon());
        signView.setMajorText(observationItem.getMajorText());
        signView.setMinorText(observationItem.getTargetText());
        signView.setProgress(observationItem.getProgress());

        signContainer.addView(signWithLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                           ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onRootContainerReady(ViewGroup rootView) {
        super.onRootContainerReady(rootView);
        // The whole root view gets the insight colour resource as its background, behind the white
        // title and labels.
        rootView.setBackgroundResource(R.color.sign_view_insight_text_color);
    }

}
