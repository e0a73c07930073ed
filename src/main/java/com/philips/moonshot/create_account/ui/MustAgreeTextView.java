/*
 * A text view that makes one phrase of its own text clickable and opens a screen chosen by a
 * string attribute. The constructor reads two styled attributes, the phrase given as HTML and a
 * link type. It then builds a spannable copy of the view's text and covers the first
 * case-insensitive occurrence of the phrase with a clickable span. The result is set back with a
 * link movement method so that taps reach the span. A tap compares the link type with string
 * resources and starts the matching activity.
 */
package com.philips.moonshot.create_account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.create_account.activity.TermsPrivacyFullScreenActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentWebViewActivity;
import com.philips.moonshot.user_management.activity.ConsentActivity;
import com.philips.moonshot.user_management.activity.MarketingOptExplanationActivity;

import com.philips.moonshot.common.ui.form.TextViewBook;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class MustAgreeTextView extends TextViewBook {

    String linkType;

    Typeface linkTypeface;

    SpannableStringBuilder displayText;

    public MustAgreeTextView(final Context context, final AttributeSet attributeSet) {
        super(context,attributeSet);

        final TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.MustAgreeTextView, 0, 0);

        // Attribute index 0 holds the phrase to make clickable, written as HTML; index 1 holds the
        // link type that handleLinkClick compares.
        final String htmlText = array.getString(0);

        linkType = array.getString(1);

        // Recycled only after both values are read, since the TypedArray must not be used once
        // recycled.
        array.recycle();

        linkTypeface = TypefaceUtils.load(getContext().getAssets(), "fonts/CentraleSans-XBold.otf");

        // This copy comes from the same text that linkifyText searches, so the indices found there
        // line up with this builder.
        displayText = new SpannableStringBuilder(Html.fromHtml(getText().toString()));

        linkifyText(Html.fromHtml(htmlText).toString());

        setText(displayText, TextView.BufferType.SPANNABLE);

        // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void linkifyText(String clickable) {
        // Both sides are lowercased, so a phrase "Terms" matches "terms" in the text; only the
        // first occurrence is linked, and indexOf gives -1 when the phrase is absent.
        int startIndex = Html.fromHtml(getText().toString()).toString().toLowerCase().indexOf(clickable.toLowerCase());

        int endIndex = startIndex + clickable.length();

        // When the phrase is not found, no span is added and the text stays plain.
        if (startIndex >= 0) {

            displayText.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    handleLinkClick(linkType);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    // The linked phrase is drawn in the bold font loaded in the constructor,
                    // without the default link underline.
                    textPaint.setTypeface(linkTypeface);
                    textPaint.setUnderlineText(false);
                }

            }, startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private void handleLinkClick(String type) {
        if (type == null) {
            return;
        }
        // The checks run in order and the first resource string equal to the type, ignoring case,
        // decides the screen; a type matching none of them does nothing.
        if (type.equalsIgnoreCase(getResources().getString(R.string.clickable_link_type_termsConditions))) {
            TermsPrivacyFullScreenActivity.startTerms(getContext(), false);
        } else if (type.equalsIgnoreCase(getResources().getString(R.string.clickable_link_type_privacyConsent))) {
            TermsPrivacyFullScreenActivity.startPrivacy(getContext(), false);
        } else if (type.equalsIgnoreCase(getResources().getString(R.string.clickable_link_type_marketopt))) {
            MarketingOptExplanationActivity.start(getContext(), false);
        } else if (type.equalsIgnoreCase(getResources().getString(R.string.clickable_link_type_expCoachTc))) {
            TermsPrivacyFullScreenActivity.startExpCoachTerms(getContext());
        } else if (type.equalsIgnoreCase(getResources().getString(R.string.clickable_link_type_apptentive_consent))) {
            ConsentActivity.start(getContext());
        } else if (type.equalsIgnoreCase(getResources().getString(R.string.clickable_link_type_apptentive_consent_web))) {
            AnalyticsConsentWebViewActivity.start(getContext());
        }

    }

}
