/*
 * Checks the two outputs of MarkdownRenderer. toSpanned gives styled card text with the blank
 * lines around it removed. renderWithImageBase gives a whole HTML page whose relative image paths
 * are joined onto ContentImageUrls.PREFIX.
 */
package com.philips.moonshot.newsfeed.markdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card's markdown becomes the text and page that the card shows. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownRendererTest {

    private final MarkdownRenderer renderer = new MarkdownRenderer();

    @Test
    public void cardTextIsStyledAndTrimmed() {
        Spanned text = renderer.toSpanned("\n\nWalk **10,000** steps\n\n");

        assertEquals("Walk 10,000 steps", text.toString());
        // Exactly one StyleSpan is expected, because the one pair of double asterisks becomes a
        // single bold span and the markers are dropped from the text.
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        // The span's bounds are read back as a substring, so a span still offset by the removed
        // newlines or asterisks fails here; in "Walk 10,000 steps" it must cover characters 5 to
        // 11.
        assertEquals("10,000", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void cardPageLoadsItsImagesFromTheContentServer() {
        String page = renderer.renderWithImageBase("# Sleep\n\n![night](moon.png)");

        assertTrue(page, page.contains("<h1>Sleep</h1>"));
        // moon.png is relative, so the src must be exactly the prefix with the file name appended
        // to it.
        assertTrue(page, page.contains("src=\"" + ContentImageUrls.PREFIX + "moon.png\""));
        // trim lets a trailing newline follow the closing tag.
        assertTrue(page, page.startsWith("<html>") && page.trim().endsWith("</html>"));
    }
}
