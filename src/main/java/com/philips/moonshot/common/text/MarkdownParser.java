/*
 * Turns a small markdown-like syntax into a SpannableString in three passes: links become their
 * caption with URL and colour spans, TextStyle tag pairs become that style's span, and lines
 * starting with "* " get a " - " bullet. Each pass edits a working string, then moves the recorded
 * ranges so they keep pointing at the same characters. The ranges sit in an instance list cleared
 * per call, so one parser must not run two parses at once.
 */
package com.philips.moonshot.common.text;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class MarkdownParser {
    private List<StyledRange> spans = new ArrayList<>();

    public SpannableString parse(String text) {
        return parse(text, Color.WHITE);
    }

    /**
     * Returns null for null input; an open tag with no close tag after it stays in the text.
     */
    public SpannableString parse(String text, int linkColor) {
        if (text != null) {
            spans.clear();
            String result = text;
            // The matcher runs on the original text, so offset counts characters removed by
            // earlier links; "a [b](c) d" loses 5 at the first link, moving later matches back by
            // 5.
            int offset = 0;

            Matcher matcher = Pattern.compile("\\[[^\\]\\n]*\\]\\s*\\(\\s*(?:[^\\s()]|\\([^\\s()]*\\))*\\s*\\)").matcher(text);
            while (matcher.find()) {
                String link = matcher.group(0);
                int linkStart = matcher.start() - offset;
                int linkEnd = matcher.end() - offset;

                String linkCaption = link.substring(1, link.indexOf("]"));
                String linkUrl = link.substring(link.indexOf("]"));
                linkUrl = linkUrl.substring(linkUrl.indexOf("(") + 1, linkUrl.length() - 1);
                Timber.d("link: %s, label: %s, url: %s", link, linkCaption, linkUrl);

                int resultLength = result.length();
                result = result.substring(0, linkStart) + linkCaption + result.substring(linkEnd);
                collapseSpans(linkStart, linkStart + 1); // open bracket
                collapseSpans(linkStart + 1 + linkCaption.length(), linkEnd - 1); // close bracket and opening parentheses.
                offset += resultLength - result.length();

                spans.add(new StyledRange(new URLSpan(linkUrl.trim()), linkStart, linkStart + linkCaption.length()));
                spans.add(new StyledRange(new ForegroundColorSpan(linkColor), linkStart, linkStart + linkCaption.length()));
            }

            for (TextStyle textStyle : TextStyle.values()) {
                while (result != null && result.contains(textStyle.getOpenTag())) {
                    int startIndex = result.indexOf(textStyle.getOpenTag());
                    int endIndex = result.indexOf(textStyle.getCloseTag(), startIndex + textStyle.getOpenTag().length());
                    // For "**hi**", startIndex is 0 and endIndex is 4; removing the open tag moves
                    // the close tag to 2, giving "hi" with a span from 0 to 2.
                    if (endIndex > startIndex) {
                        result = result.substring(0, startIndex) + result.substring(startIndex + textStyle.getOpenTag().length());
                        collapseSpans(startIndex, startIndex + textStyle.getOpenTag().length());
                        endIndex -= textStyle.getOpenTag().length();
                        result = result.substring(0, endIndex) + result.substring(endIndex + textStyle.getCloseTag().length());
                        collapseSpans(endIndex, endIndex + textStyle.getCloseTag().length());
                        spans.add(new StyledRange(textStyle.createSpan(), startIndex, endIndex));
                    } else {
                        // With no close tag after the first open tag, the remaining open tags of
                        // this style stay as text.
                        break;
                    }
                }
            }

            // Each replacement adds one character, so ranges after the bullet move right by one;
            // the loop ends because "\n - " no longer holds the pattern.
            while (result.contains("\n* ")) {
                int bulletIndex = result.indexOf("\n* ");
                int bulletLength = "\n* ".length();
                result = result.substring(0, bulletIndex) + "\n - " + result.substring(bulletIndex + bulletLength);
                shiftSpans(bulletIndex, "\n - ".length() - "\n* ".length());
            }

            SpannableString sb = new SpannableString(result);
            for (StyledRange range : spans) {
                // Ranges pushed outside the final text are skipped, since setSpan throws for
                // out-of-range offsets.
                if ((range.getStart() >= 0) && (range.getStart() < result.length()) && (range.getEnd() > 0) && (range.getEnd() <= result.length())) {
                    sb.setSpan(range.getStyle(), range.getStart(), range.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return sb;
        } else {
            return null;
        }
    }

    // Move spans if replacing text before it
    private void shiftSpans(int index, int amount) {
        for (StyledRange range : spans) {
            if (index < range.getStart()) {
                range.setStart(range.getStart() + amount);
                range.setEnd(range.getEnd() + amount);
            }
        }
    }

    // Shift spans after deleted text and shrink spans containing it
    private void collapseSpans(int start, int end) {
        for (StyledRange range : spans) {
            if (start < range.getStart()) {
                range.setStart(range.getStart() - (end - start));
                range.setEnd(range.getEnd() - (end - start));
            } else if ((start >= range.getStart()) && (end <= range.getEnd())) {
                range.setEnd(range.getEnd() - (end - start));
            }
        }
    }
}
