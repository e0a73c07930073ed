/*
 * Shows one educational newsfeed card full screen. The card arrives as JSON in the "card" intent
 * extra, and the injected Gson turns it into an EducationalCard. Its body is then rendered from
 * Markdown to HTML and loaded into the bound web view.
 */
package com.philips.moonshot.newsfeed.activity.card;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.newsfeed.markdown.MarkdownRenderer;
import com.philips.moonshot.newsfeed.model.card.EducationalCard;

import javax.inject.Inject;

public class EducationalNewsfeedCardActivity extends MoonshotWithoutToolbarCancelActivity {

    @InjectView(R.id.web_view)
    WebView webView;

    @Inject
    Gson gson;

    MarkdownRenderer cardHtmlBuilder = new MarkdownRenderer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and gson injected before the card is parsed, because both fields are
        // used below.
        ButterKnife.inject(EducationalNewsfeedCardActivity.this);
        MoonshotApp.daggerComponent.inject(this);

        String jsonCard = getIntent().getStringExtra("card");
        EducationalCard educationalCard = gson.fromJson(jsonCard, EducationalCard.class);

        String body = educationalCard.getLongBody();

        // The long body is preferred; the short body text is the fallback when the card has none.
        if (body == null) {
            body = educationalCard.getBodyText();
        }
        webView.setPadding(0, 0, 0, 0);

        WebSettings webSettings = webView.getSettings();

        // Together these let the rendered page use a wide viewport and start zoomed out so that
        // its width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webView.loadDataWithBaseURL("", cardHtmlBuilder.renderWithImageBase(body), "text/html; charset=utf-8", "UTF-8", "");
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.newsfeed_educational_card_full);
    }
}
