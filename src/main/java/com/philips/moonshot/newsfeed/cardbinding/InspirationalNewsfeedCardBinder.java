/*
 * Binds inspirational cards, which show either an image background or a quotation. A card without
 * an image source gets the M_I2 format, and its text is rewritten as a quote. A card with an image
 * gets S_I1 and rendered markdown; the image load later swaps the white background and may invert
 * the title colour. Body text wins over the title when both exist.
 */
package com.philips.moonshot.newsfeed.cardbinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.typography.TypefaceSpan;
import com.philips.moonshot.newsfeed.markdown.ContentImageUrls;
import com.philips.moonshot.newsfeed.markdown.MarkdownRenderer;
import com.philips.moonshot.newsfeed.model.card.InspirationalCard;
import com.philips.moonshot.newsfeed.ui.card.InspirationalNewsfeedCardView;

public class InspirationalNewsfeedCardBinder implements NewsfeedCardBinder<InspirationalNewsfeedCardView, InspirationalCard> {

    MarkdownRenderer textFormatter;

    public InspirationalNewsfeedCardBinder() {
        textFormatter = new MarkdownRenderer();
    }

    @Override
    public int resolveFormat(InspirationalCard model) {
        return inspirationalFormatId(model);
    }

    @Override
    public CardPresenter<InspirationalNewsfeedCardView> bind(InspirationalNewsfeedCardView view, InspirationalCard model) {
        return bindInspirational(view, model);
    }

    @Override
    public InspirationalNewsfeedCardView createView(Context context, int formatId) {
        return createInspirationalView(context, formatId);
    }

    public int inspirationalFormatId(InspirationalCard model) {
        return model.getImageSource() == null ? InspirationalNewsfeedCardView.CardFormat.M_I2.layoutId : InspirationalNewsfeedCardView.CardFormat.S_I1.layoutId;
    }

    /**
     * Create Inspirational Cards
     */
    public InspirationalNewsfeedCardView createInspirationalView(Context context, int formatId) {
        InspirationalNewsfeedCardView.CardFormat fmt = InspirationalNewsfeedCardView.CardFormat.fromLayoutId(formatId);
        return new InspirationalNewsfeedCardView(context, fmt);
    }

    public CardPresenter<InspirationalNewsfeedCardView> bindInspirational(InspirationalNewsfeedCardView view, InspirationalCard model) {
        // The format must be set before the text, because applyText reads the view's current
        // format to choose between quote and markdown.
        view.setCardFormat(InspirationalNewsfeedCardView.CardFormat.fromLayoutId(inspirationalFormatId(model)));

        if (model.getBodyText() != null) {
            applyText(view, model.getBodyText());
        } else if (model.getTitle() != null) {
            applyText(view, model.getTitle());
        }

        view.setBookmark(model.getFavourite());
        // Reset to the normal colour; only the bitmap callback may invert it, after an image
        // arrives.
        view.setTitleColorInverted(false);

        CardPresenter<InspirationalNewsfeedCardView> presenter;
        ColorDrawable initialDrawable = new ColorDrawable(Color.WHITE);
        view.setBackground(initialDrawable);
        if (model.getImageSource() != null) {
            presenter = new ImageCardPresenter<InspirationalNewsfeedCardView>(view, InspirationalBitmapCallback.create(view, initialDrawable, model))
                    .loadUrl(ContentImageUrls.imageUrl(model.getImageSource()));
        } else {
            presenter = new ImageCardPresenter<InspirationalNewsfeedCardView>(view);
        }
        return presenter;
    }


    private void applyText(InspirationalNewsfeedCardView view, String titleText) {
        if (view.getCardFormat() == InspirationalNewsfeedCardView.CardFormat.M_I2) {
            // cards without an image show the text as a quotation
            applyQuotedTitle(view, titleText);
        } else {
            view.setTitle(textFormatter.toSpanned(titleText));
        }
    }

    private void applyQuotedTitle(InspirationalNewsfeedCardView view, String titleText) {
        // position is reused for three things: first the index of the opening markup, then the
        // index of the closing markup, then the end of the quoted text that receives the span. A
        // negative value at the end means no span.
        int position;

        String openingQuote = "**_\u201c_**";
        String closingQuote = "**_\u201d_**";
        String doubleQuoteStandIn = "**_\"_**";

        // drop everything up to and including the opening quote markup
        position = titleText.indexOf(openingQuote);
        // If the curly opening markup is absent, fall back to a straight double quote wrapped in
        // the same bold italic markdown.
        if(position < 0) {
            openingQuote = doubleQuoteStandIn;
            position = titleText.indexOf(openingQuote);
        }
        if(position >= 0) {
            // Example: with the text **_“_**Be kind **_”_**!, the opening markup is cut and "Be
            // kind **_”_**!" remains.
            titleText = titleText.substring(position + openingQuote.length(), titleText.length());
        }
        // The closing markup is searched from the end, with the same straight-quote fallback.
        position = titleText.lastIndexOf(closingQuote);
        if(position < 0) {
            closingQuote = doubleQuoteStandIn;
            position = titleText.lastIndexOf(closingQuote);
        }
        // remove trailing space, patch up closing quotes and delete the closing markdown characters
        if(position >= 0) {
            // Continuing the example: "Be kind " trims to "Be kind" and gains a curly closing
            // quote. The "!" after the markup is then appended, giving the title "Be kind”!" with
            // position 8.
            String quotedText = titleText.substring(0,position).trim() + "\u201d";
            titleText = quotedText + titleText.substring(position+closingQuote.length(),titleText.length());
            // the bold italic span covers the quoted text
            position = quotedText.length();
        }
        SpannableString sText = new SpannableString(titleText);
        // When neither closing form is found, position is still -1 and the text is shown unstyled,
        // with the opening markup already removed.
        if(position >= 0) {
            Context context = view.getContext();
            // The span runs from the start up to position, exclusive at both ends, in the bold
            // italic face named by the string resource.
            sText.setSpan(new TypefaceSpan(context.getAssets(),context.getString(R.string.font_centrale_sans_bold_italic_otf)), 0, position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        view.setTitle(sText);
    }
}
