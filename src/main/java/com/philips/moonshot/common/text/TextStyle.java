/*
 * Lists the tag pairs MarkdownParser strips and the span each yields; the parser walks the
 * constants in declaration order, so BOLD's "**" is consumed before ITALICS looks for "_".
 */
package com.philips.moonshot.common.text;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

public enum TextStyle {
    BOLD("**", "**") {
        @Override
        public CharacterStyle createSpan() {
            return new StyleSpan(Typeface.BOLD);
        }
    }, ITALICS("_", "_") {
        @Override
        public CharacterStyle createSpan() {
            return new StyleSpan(Typeface.ITALIC);
        }
    }, UNDERLINED("<u>", "</u>") {
        @Override
        public CharacterStyle createSpan() {
            return new UnderlineSpan();
        }
    }, FOOTNOTE("<footnote>", "</footnote>") {
        @Override
        public CharacterStyle createSpan() {
            // Footnote text is drawn at 80% of the surrounding size.
            return new RelativeSizeSpan(0.8f);
        }
    }, SUPERSCRIPT("<sup>", "</sup>") {
        @Override
        public CharacterStyle createSpan() {
            return new SuperscriptSpan();
        }
    };

    public String getOpenTag() {
        return openTag;
    }

    public String getCloseTag() {
        return closeTag;
    }

    private String openTag;
    private String closeTag;

    TextStyle(String openTag, String closeTag) {
        this.openTag = openTag;
        this.closeTag = closeTag;
    }

    /**
     * Returns a new span on each call, because setting one span object twice on a Spannable moves
     * it instead of adding a second range.
     */
    public abstract CharacterStyle createSpan();
}
