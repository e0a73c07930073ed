// Stand-in for CWAC AndDown (com.commonsware.cwac.anddown.AndDown), a native markdown library that no
// registry serves. It hands the work on to the served org.commonmark parser and HTML renderer.
package com.commonsware.cwac.anddown;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class AndDown {

    private final Parser parser = Parser.builder().build();
    private final HtmlRenderer renderer = HtmlRenderer.builder().build();

    public String markdownToHtml(String raw) {
        return renderer.render(parser.parse(raw));
    }
}
