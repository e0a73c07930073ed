/*
 * Mutable holder pairing one character style with start and end offsets; MarkdownParser moves
 * these in place while editing text, then applies them with the end exclusive.
 */
package com.philips.moonshot.common.text;

import android.text.style.CharacterStyle;

public class StyledRange {
    private CharacterStyle style;
    private int start;
    private int end;

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public CharacterStyle getStyle() {
        return style;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public StyledRange(CharacterStyle style, int start, int end) {
        this.style = style;
        this.start = start;
        this.end = end;
    }

}
