/*
 * Row view offering two links, a quick guide and a manual, whose URLs come from XML attributes on
 * the view. The constructor inflates the row layout into itself, binds the two text views, reads
 * both links and hides the text view of any link left unset. Tapping a visible text sends an
 * analytics event with the link, then opens the link with an ACTION_VIEW intent.
 */
package com.philips.moonshot.help.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.R;

public class QuickGuideManualRowLayout extends LinearLayout {

    @Bind("quick_guide_text")
    TextView quickGuideTextView;

    @Bind("manual_text")
    TextView manualTextView;

    String quickGuideLink;
    String manualLink;

    public QuickGuideManualRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.guides_manual_row, this, true);
        ButterFork.bind(this, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QuickGuideManualRowLayout, 0, 0);

        quickGuideLink = a.getString(R.styleable.QuickGuideManualRowLayout_quick_guide_link);
        manualLink = a.getString(R.styleable.QuickGuideManualRowLayout_manual_link);
        // Must run after ButterFork.bind, since it touches the bound text views.
        updateLinkVisibility();

        // The TypedArray is recycled only after both strings have been read from it.
        a.recycle();
    }

    void updateLinkVisibility() {
        // An attribute missing from XML gives null from getString. Its text view is then set to
        // GONE, so a null link cannot be tapped.
        if (quickGuideLink == null) {
            quickGuideTextView.setVisibility(View.GONE);
        }
        if (manualLink == null) {
            manualTextView.setVisibility(View.GONE);
        }
    }

    @OnClick("quick_guide_text")
    void onQuickGuideClick() {
        openLink(quickGuideLink);
    }

    @OnClick("manual_text")
    void onManualClick() {
        openLink(manualLink);
    }

    private void openLink(final String link) {
        // The analytics event is sent before the intent, so it is recorded even if starting the
        // activity throws.
        AnalyticsTracker.trackEvent("sendData", "exitLinkName", link);
        Intent browserIntent =  new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        getContext().startActivity(browserIntent);
    }
}
