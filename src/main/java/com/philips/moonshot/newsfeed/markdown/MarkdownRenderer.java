/*
 * Turns markdown into either trimmed Android styled text or a full HTML page for a web view. Both
 * paths first convert markdown to HTML with the one shared converter. The page path rewrites image
 * sources onto the content image prefix and wraps the result in a fixed stylesheet that loads a
 * bundled font.
 */
package com.philips.moonshot.newsfeed.markdown;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.commonsware.cwac.anddown.AndDown;

public class MarkdownRenderer {

    AndDown markdown = new AndDown();

    /**
     * Returns null for null input. Whitespace-only output comes back untrimmed, because neither
     * scan finds a non-whitespace character and so nothing is deleted.
     */
    public Spanned toSpanned(String markdownString) {
        if (markdownString != null) {
            String htmlString = markdown.markdownToHtml(markdownString);
            // Remove trailing and leading whitespace
            SpannableStringBuilder ssb = new SpannableStringBuilder(Html.fromHtml(htmlString));
            int firstNonWhitespaceCharIndex = -1;
            for (int i = 0; i < ssb.length(); i++) {
                if (!Character.isWhitespace(ssb.charAt(i))) {
                    firstNonWhitespaceCharIndex = i;
                    break;
                }
            }
            int lastNonWhitespaceCharIndex = ssb.length();
            for (int i = ssb.length() - 1; i >= 0; i--) {
                if (!Character.isWhitespace(ssb.charAt(i))) {
                    lastNonWhitespaceCharIndex = i + 1;
                    break;
                }
            }
            // The tail is cut before the head so that the head index stays valid. For example, "
            // ab \n" gives head 2 and tail 4; deleting 4..6 and then 0..2 leaves "ab".
            if (lastNonWhitespaceCharIndex < ssb.length()) {
                ssb.delete(lastNonWhitespaceCharIndex, ssb.length());
            }
            if (firstNonWhitespaceCharIndex >= 0) {
                ssb.delete(0, firstNonWhitespaceCharIndex);
            }

            return ssb;
        }

        return null;
    }

    /**
     * Every src=" in the produced HTML gets the prefix put in front of it, so an image source such
     * as x.png becomes the prefix followed by x.png. Null input returns null.
     */
    public String renderWithImageBase(String markdownString) {
        if (markdownString == null) {
            return null;
        }

        // basic markdown to html
        String html = markdown.markdownToHtml(markdownString);

        // edit img src tags to include webapp content image url
        html = html.replace("src=\"", "src=\"" + ContentImageUrls.PREFIX);

        return wrapInDocument(html);
    }

    /**
     * Embeds bodyContent as is in a page whose style scales images to full width and loads the
     * font from the app's assets.
     */
    public String wrapInDocument(String bodyContent) {

        String html =
                "<html>\n" +
                "<head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\"/>\n" +
                "<style type=\"text/css\">\n" +
                "@font-face {\n" +
                "    font-family: 'moonshot';\n" +
                "    src: url('file:///android_asset/fonts/CentraleSans-Book.otf');\n" +
                "}\n" +
                "body {\n" +
                "    font-family: 'moonshot';\n" +
                "    color: #5d5d5d;\n" +
                "    font-size: small;\n" +
                "    line-height: 150%;\n" +
                "}\n" +
                "img {\n" +
                " width: 100%;\n" +
                " padding-bottom: 0.5cm;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>" +
                bodyContent +
                "</body>\n" +
                "</html>";

        return html;
    }

}
